// Part of the server stand-in: one request, with its path and query parameters and its parsed body.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The body may be JSON, form-urlencoded or multipart/form-data. Form and multipart text fields
 * land in {@link #body()} as strings; multipart files are read with {@link #file}.
 */
final class Request {
    /**
     * One uploaded file of a multipart body.
     */
    static final class Part {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final HttpExchange exchange;
    private final Map<String, String> params;
    private final Map<String, String> query;
    private final JsonObject body = new JsonObject();
    private final Map<String, Part> files = new HashMap<>();

    Request(HttpExchange exchange, Map<String, String> params) throws IOException {
        this.exchange = exchange;
        this.params = params;
        this.query = parseForm(exchange.getRequestURI().getRawQuery());
        byte[] raw = readAll(exchange.getRequestBody());
        String type = header("Content-Type") == null ? "" : header("Content-Type");
        if (raw.length == 0) {
            return;
        }
        if (type.startsWith("multipart/form-data")) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!boundary.find()) {
                throw new HttpError(400, "请求格式错误");
            }
            parseMultipart(raw, boundary.group(1));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(raw, StandardCharsets.UTF_8)).forEach(body::addProperty);
        } else {
            try {
                JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject()
                        .entrySet().forEach(e -> body.add(e.getKey(), e.getValue()));
            } catch (JsonParseException | IllegalStateException e) {
                throw new HttpError(400, "请求格式错误");
            }
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /**
     * A numeric path parameter; a path with anything else names nothing, so it is a 404.
     */
    long id(String name) {
        try {
            return Long.parseLong(params.get(name));
        } catch (NumberFormatException e) {
            throw new HttpError(404, "Not Found");
        }
    }

    /**
     * A path parameter as it was written in the path.
     */
    String param(String name) {
        return params.get(name);
    }

    String query(String name) {
        return query.get(name);
    }

    long queryLong(String name, long fallback) {
        String value = query.get(name);
        try {
            return value == null || value.isEmpty() ? fallback : Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw HttpError.invalid(name, "参数格式错误");
        }
    }

    JsonObject body() {
        return body;
    }

    /**
     * A body field as text, or null.
     */
    String string(String field) {
        JsonElement value = body.get(field);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    /**
     * A body field that must be given: its trimmed text, or a 422 with the message.
     */
    String required(String field, String message) {
        String value = string(field);
        if (value == null || value.trim().isEmpty()) {
            throw HttpError.invalid(field, message);
        }
        return value.trim();
    }

    Part file(String field) {
        return files.get(field);
    }

    private void parseMultipart(byte[] raw, String boundary) {
        // ISO-8859-1 maps each byte to one char, so the parts' bytes come back unchanged.
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(Pattern.quote("--" + boundary))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = new String(chunk.substring(0, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = chunk.substring(headEnd + 4, chunk.endsWith("\r\n") ? chunk.length() - 2 : chunk.length());
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            String name = headValue(head, "[;\\s]name=\"([^\"]*)\"");
            String fileName = headValue(head, "filename=\"([^\"]*)\"");
            if (name == null) {
                continue;
            }
            if (fileName == null) {
                body.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
            } else {
                String type = headValue(head, "(?i)content-type:\\s*([^\\r\\n;]+)");
                files.put(name, new Part(fileName, type == null ? "application/octet-stream" : type.trim(), bytes));
            }
        }
    }

    private static String headValue(String head, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(head);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> fields = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            fields.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return fields;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
