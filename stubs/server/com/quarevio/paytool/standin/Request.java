// Stand-in of the app's own server: one parsed request (path, parameters from the query string and
// a form or multipart body, headers such as userId, and uploaded file parts with their bytes).
package com.quarevio.paytool.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Request {

    /** One file part of a multipart body. */
    public static class FilePart {
        public final String name;
        public final String filename;
        public final byte[] bytes;

        FilePart(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** The path with repeated slashes made single and no trailing slash ("//app/x/" -> "/app/x"). */
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public final Map<String, FilePart> files = new LinkedHashMap<>();
    /** The raw body (also kept when it was parsed into params). */
    public final byte[] body;
    private final String base;

    Request(HttpExchange ex, String base) throws IOException {
        this.base = base;
        method = ex.getRequestMethod();
        path = normalise(ex.getRequestURI().getRawPath());
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            headers.put(h.getKey(), h.getValue().isEmpty() ? "" : h.getValue().get(0));
        }
        parseForm(ex.getRequestURI().getRawQuery());
        body = ex.getRequestBody().readAllBytes();
        String type = headers.getOrDefault("Content-Type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, boundary(type));
        }
    }

    static String normalise(String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    /** The parameter, or "" when absent. */
    public String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The header, or "" when absent. */
    public String header(String name) {
        String v = headers.get(name);
        return v == null ? "" : v;
    }

    /** The user: parameter userId, else header userId. */
    public String userId() {
        return param("userId").isEmpty() ? header("userId") : param("userId");
    }

    /** A link to this server: "/x" -> "http://127.0.0.1:port/x"; other values as they are. */
    public String url(String pathOrUrl) {
        return pathOrUrl.startsWith("/") ? base + pathOrUrl : pathOrUrl;
    }

    /** A copy of the data (JSON, or a list of it) with url() applied to each text of the given fields (all when none), at any depth. */
    public JsonElement withUrls(Object data, String... fields) {
        JsonElement copy = Reply.GSON.toJsonTree(data);
        link(copy, Arrays.asList(fields));
        return copy;
    }

    private void link(JsonElement e, List<String> fields) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(item -> link(item, fields));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (f.getValue().isJsonPrimitive() && f.getValue().getAsJsonPrimitive().isString()
                        && (fields.isEmpty() || fields.contains(f.getKey()))) {
                    f.setValue(new JsonPrimitive(url(f.getValue().getAsString())));
                } else {
                    link(f.getValue(), fields);
                }
            }
        }
    }

    /** Parameters and file names for the log line, each value cut short. */
    String summary() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            String v = e.getValue();
            sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(v.length() > 40 ? v.substring(0, 40) + "…" : v);
        }
        for (FilePart f : files.values()) {
            sb.append(" [file ").append(f.name).append('=').append(f.filename).append(", ").append(f.bytes.length).append(" bytes]");
        }
        String user = header("userId");
        return sb + (user.isEmpty() ? "" : " (userId " + user + ")");
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            if (!k.isEmpty()) {
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
    }

    private static String boundary(String type) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        return m.find() ? m.group(1) : "";
    }

    private void parseMultipart(byte[] b, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(b, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 >= b.length || (b[start] == '-' && b[start + 1] == '-')) {
                return;
            }
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = headEnd < 0 ? -1 : indexOf(b, next, headEnd + 4);
            if (end < 0) {
                return;
            }
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(b, headEnd + 4, end);
            String name = find(head, "(?i)[;\\s]name=\"([^\"]*)\"");
            String filename = find(head, "(?i)filename=\"([^\"]*)\"");
            if (name != null && filename != null) {
                files.put(name, new FilePart(name, filename, content));
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = end + 2;
        }
    }

    private static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
