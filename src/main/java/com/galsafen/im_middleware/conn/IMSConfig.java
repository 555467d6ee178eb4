/*
 * Holds process-wide service addresses as mutable statics and builds resource URLs from them.
 * format joins a base and a path with exactly one slash. withParams appends
 * sysParamsForGetUploadUrl as a query string. trimEnd drops at most one trailing slash and turns a
 * null base into an empty one.
 */
package com.galsafen.im_middleware.conn;

/**
 * 服务地址与资源地址配置，由登录后的系统配置填写
 */
public class IMSConfig {
    public static String ImBasePMQURl = "";
    public static String access_token = "";
    public static String aid = "";
    public static String resourceUrl = "";
    public static String resourceDownloadUrl = "";
    public static String resourceCtiUrl = "";
    public static String web_file_url = "";
    public static String seeJqUrl = "";
    public static String caseUrl = "";
    public static String ttsPlayUrl = "";
    public static String gpsUrl = "";
    public static String webUrl = "";
    public static String proxyUrl = "";
    public static String videoUrl = "";
    public static String videoStreamUrl = "";
    public static String liveStreamUrl = "";
    public static String qjUrl = "";
    public static String cityNo = "";
    public static String privacyAgreementUrl = "";
    public static String userAgreementUrl = "";
    /** 拼在上传、下载地址后的系统参数（key=value&...） */
    public static String sysParamsForGetUploadUrl = "";

    /** 已上传文件的下载地址；完整地址原样返回 */
    public static String getDownloadFormatUrl(String path) {
        return format(resourceDownloadUrl, path);
    }

    /** 按文件编号取资源服务器上的地址 */
    public static String getUploadFormatUrl(String id) {
        return format(resourceUrl, id);
    }

    /** 终端（应用图标等）资源地址 */
    public static String getZdUploadFormatUrl(String id) {
        return format(resourceUrl, id);
    }

    /** 上传接口地址，path 为 /uploader 或 /upbase64 */
    public static String getUploadFormatUrlForPost(String path) {
        // path is appended as it is, so it must begin with a slash.
        return withParams(trimEnd(resourceUrl) + path);
    }

    private static String format(String base, String path) {
        // A null or empty path gives an empty string, not the bare base URL.
        if (path == null || path.isEmpty()) return "";
        // Absolute http or https URLs are returned untouched, so the system parameters are not
        // added to them.
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        // Example: a base ending in "/res/" and the path "/a.png" give ".../res/a.png", and "?k=v"
        // follows when the parameters are "k=v".
        return withParams(trimEnd(base) + "/" + (path.startsWith("/") ? path.substring(1) : path));
    }

    private static String withParams(String url) {
        if (sysParamsForGetUploadUrl == null || sysParamsForGetUploadUrl.isEmpty()) return url;
        // Uses "&" when the URL already has a query, so "x?a=1" becomes "x?a=1&k=v".
        return url + (url.contains("?") ? "&" : "?") + sysParamsForGetUploadUrl;
    }

    private static String trimEnd(String url) {
        return url == null ? "" : url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
