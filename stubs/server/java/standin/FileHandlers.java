// Part of the backend stand-in: file uploads (multipart or base64) and serving the files back by GET.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps uploads in the folder of system property standin.files (else a new temporary folder) and
 * answers their URLs, <base>/file/<stored name>; a GET whose last path segment is a stored name
 * gets the file.
 */
class FileHandlers {
    private static final Pattern STORED = Pattern.compile("[0-9a-f]{32}(\\.[A-Za-z0-9]{1,8})?");
    private final Path dir;

    FileHandlers(StandIn s) throws IOException {
        String setting = System.getProperty("standin.files");
        dir = setting == null ? Files.createTempDirectory("standin-files") : Files.createDirectories(Paths.get(setting));
        s.route("uploader", this::multipart);
        s.route("upbase64", this::base64);
    }

    /** Multipart body; every part named "files" is one file. */
    private Object multipart(StandIn.Call c) throws IOException {
        String type = c.exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!m.find()) throw new StandIn.Fail(400, "不是 multipart 请求");
        byte[] delimiter = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = new byte[c.raw.length + 2];
        body[0] = '\r';
        body[1] = '\n';
        System.arraycopy(c.raw, 0, body, 2, c.raw.length);
        List<String> urls = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find() && name.group(1).equals("files")) {
                byte[] content = new byte[next - headersEnd - 4];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                urls.add(store(c.base, file.find() ? file.group(1) : "", content));
            }
            at = next;
        }
        return urls;
    }

    /** {"files": [{"index", "name", "data": base64}]}. */
    private Object base64(StandIn.Call c) throws IOException {
        if (!c.body.has("files")) throw new StandIn.Fail(400, "没有文件");
        List<String> urls = new ArrayList<>();
        for (JsonElement e : c.body.getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject();
            String data = f.get("data").getAsString();
            if (data.startsWith("data:")) data = data.substring(data.indexOf(',') + 1);
            urls.add(store(c.base, f.has("name") ? f.get("name").getAsString() : "", Base64.getMimeDecoder().decode(data)));
        }
        return urls;
    }

    private String store(String base, String originalName, byte[] content) throws IOException {
        Matcher ext = Pattern.compile("\\.[A-Za-z0-9]{1,8}$").matcher(originalName);
        String name = UUID.randomUUID().toString().replace("-", "") + (ext.find() ? ext.group() : "");
        Files.write(dir.resolve(name), content);
        return base + "/file/" + name;
    }

    /** Sends the stored file of that name; false when there is none. */
    boolean serve(HttpExchange ex, String name) throws IOException {
        if (!STORED.matcher(name).matches() || !Files.isRegularFile(dir.resolve(name))) return false;
        byte[] content = Files.readAllBytes(dir.resolve(name));
        String type = URLConnection.guessContentTypeFromName(name);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, content.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(content);
        }
        return true;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }
}
