/*
 * Stand-in for the SMS gateway: POST /sms/send with the form fields "phone" and "text" keeps the
 * text for the phone; GET /sms/inbox?phone= answers the JSON array of that phone's texts, newest
 * last.
 */
package standin.outside;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SmsGateway implements HttpHandler {

    private final Map<String, List<String>> inbox = new HashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if ("/sms/send".equals(path) && "POST".equalsIgnoreCase(method)) {
                send(exchange);
            } else if ("/sms/inbox".equals(path) && "GET".equalsIgnoreCase(method)) {
                inbox(exchange);
            } else {
                Http.notFound(exchange);
            }
        } finally {
            exchange.close();
        }
    }

    private void send(HttpExchange exchange) throws IOException {
        Map<String, String> form = Http.params(exchange);
        String phone = form.get("phone");
        String text = form.get("text");
        JSONObject res = new JSONObject(true);
        if (phone == null || phone.trim().isEmpty() || text == null || text.isEmpty()) {
            res.put("success", false);
            res.put("message", "phone and text are required");
            Http.send(exchange, 400, Http.JSON_TYPE, res.toJSONString());
            return;
        }
        synchronized (inbox) {
            inbox.computeIfAbsent(phone.trim(), p -> new ArrayList<>()).add(text);
        }
        res.put("success", true);
        Http.sendJson(exchange, res);
    }

    private void inbox(HttpExchange exchange) throws IOException {
        String phone = Http.params(exchange).get("phone");
        List<String> texts;
        synchronized (inbox) {
            texts = new ArrayList<>(phone == null ? new ArrayList<>() : inbox.getOrDefault(phone.trim(), new ArrayList<>()));
        }
        Http.sendJson(exchange, texts);
    }
}
