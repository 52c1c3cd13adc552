/*
 * Stand-in for the outside servers of the user service: request and answer helpers shared by
 * its handlers.
 */
package standin.outside;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Http {

    static final String JSON_TYPE = "application/json;charset=UTF-8";
    static final String TEXT_TYPE = "text/plain;charset=UTF-8";

    private Http() {
    }

    static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** Query parameters plus, for a form post, the form fields of the body. */
    static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        decodeInto(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            decodeInto(body(exchange), params);
        }
        return params;
    }

    /** The JSON object of the body; an empty body counts as {}. */
    static JSONObject jsonBody(HttpExchange exchange) throws IOException {
        String body = body(exchange);
        if (body.trim().isEmpty()) {
            return new JSONObject();
        }
        return JSON.parseObject(body);
    }

    static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void sendJson(HttpExchange exchange, Object value) throws IOException {
        send(exchange, 200, JSON_TYPE, JSON.toJSONString(value));
    }

    static void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, TEXT_TYPE, "no such path: " + exchange.getRequestURI().getPath());
    }

    /** The answer envelope of the sibling services: {"code","message","data"}. */
    static JSONObject responseParams(String code, String message, Object data) {
        JSONObject res = new JSONObject(true);
        res.put("code", code);
        res.put("message", message);
        if (data != null) {
            res.put("data", data);
        }
        return res;
    }

    private static void decodeInto(String raw, Map<String, String> params) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }
}
