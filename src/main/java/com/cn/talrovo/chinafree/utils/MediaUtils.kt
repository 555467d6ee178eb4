/*
 * Builds a download URL: paths starting with "http" pass through, IMS resource bases use
 * IMSConfig, and anything else is appended to baseUrl.
 */
package com.cn.talrovo.chinafree.utils

import com.galsafen.im_middleware.conn.IMSConfig

fun getImageDownloadUrl(path: String, baseUrl: String): String {

    // 已是完整地址，直接返回
    if (path.startsWith("http")) {
        return path;
    }
    if (baseUrl.contains(IMSConfig.resourceDownloadUrl)) {
        return IMSConfig.getDownloadFormatUrl(path);
    }
    return baseUrl + path;
}
