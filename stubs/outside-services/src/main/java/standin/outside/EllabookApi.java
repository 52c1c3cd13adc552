/*
 * Stand-in for the partner "ellabook" user API: POST /ellabook/api with the form fields
 * "method" and "content" (the JSON of the request object). Answers
 * {"status","code","message","data"}, status "1" for success and "0" for failure.
 */
package standin.outside;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;

final class EllabookApi implements HttpHandler {

    static final String OK = "10001000";
    static final String USER_NOT_FOUND = "10001001";
    static final String PARAM_MISSING = "10001002";
    static final String PASSWORD_WRONG = "10001003";
    static final String ALREADY_REGISTERED = "10001004";
    static final String BALANCE_NOT_ENOUGH = "10001010";
    static final String GUEST_LOGIN = "10001016";
    static final String UNKNOWN_METHOD = "10009999";

    private final EllabookUsers users;

    EllabookApi(EllabookUsers users) {
        this.users = users;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                Http.send(exchange, 405, Http.TEXT_TYPE, "POST only");
                return;
            }
            Map<String, String> form = Http.params(exchange);
            String method = form.get("method");
            String content = form.get("content");
            JSONObject req = content == null || content.trim().isEmpty() ? new JSONObject() : JSON.parseObject(content);
            Http.sendJson(exchange, answer(method, req));
        } finally {
            exchange.close();
        }
    }

    private JSONObject answer(String method, JSONObject req) {
        if ("ella.user.register".equals(method)) {
            return register(req);
        } else if ("ella.user.login".equals(method)) {
            return login(req);
        } else if ("ella.user.resetPasswordEnglish".equals(method)) {
            return resetPassword(req);
        } else if ("ella.user.getAccountBalance".equals(method)) {
            return getAccountBalance(req);
        } else if ("ella.user.modifyAccountBalance".equals(method)) {
            return modifyAccountBalance(req);
        }
        return result("0", UNKNOWN_METHOD, "未知方法: " + method, null);
    }

    /** customerName (mobile), password. */
    private JSONObject register(JSONObject req) {
        String mobile = req.getString("customerName");
        if (isBlank(mobile)) {
            return result("0", PARAM_MISSING, "手机号为空", null);
        }
        EllabookUsers.Account account = users.register(mobile, req.getString("password"));
        if (account == null) {
            return result("0", ALREADY_REGISTERED, "该账号已注册!", uidData(users.find(mobile).uid));
        }
        return result("1", OK, "注册成功", uidData(account.uid));
    }

    /** By customerName and password; without customerName, a guest login by deviceNo. */
    private JSONObject login(JSONObject req) {
        String mobile = req.getString("customerName");
        if (isBlank(mobile)) {
            String deviceNo = req.getString("deviceNo");
            if (isBlank(deviceNo)) {
                return result("0", PARAM_MISSING, "设备号为空", null);
            }
            return result("1", GUEST_LOGIN, "游客登录成功", uidData(users.guestUid(deviceNo)));
        }
        EllabookUsers.Account account = users.find(mobile);
        if (account == null) {
            return result("0", USER_NOT_FOUND, "用户不存在", null);
        }
        String password = req.getString("password");
        if (password == null || !password.equals(account.password)) {
            return result("0", PASSWORD_WRONG, "密码错误", null);
        }
        return result("1", OK, "登录成功", uidData(account.uid));
    }

    /** customerName, password. */
    private JSONObject resetPassword(JSONObject req) {
        String mobile = req.getString("customerName");
        String password = req.getString("password");
        if (isBlank(mobile) || isBlank(password)) {
            return result("0", PARAM_MISSING, "手机号或密码为空", null);
        }
        if (!users.resetPassword(mobile, password)) {
            return result("0", USER_NOT_FOUND, "用户不存在", null);
        }
        return result("1", OK, "修改成功", null);
    }

    /** uid; data {balance, iosBalance}. */
    private JSONObject getAccountBalance(JSONObject req) {
        String uid = req.getString("uid");
        if (isBlank(uid)) {
            return result("0", PARAM_MISSING, "uid为空", null);
        }
        EllabookUsers.Balance b = users.balanceOf(uid);
        JSONObject data = new JSONObject(true);
        data.put("balance", b.balance);
        data.put("iosBalance", b.iosBalance);
        return result("1", OK, "成功", data);
    }

    /** uid, changeMoney, changeType ADD/MINUS, applicableObject IOS_ACCOUNT/ELLA_ACCOUNT; data true/false. */
    private JSONObject modifyAccountBalance(JSONObject req) {
        String uid = req.getString("uid");
        BigDecimal money = req.getBigDecimal("changeMoney");
        String changeType = req.getString("changeType");
        String applicable = req.getString("applicableObject");
        if (isBlank(uid) || money == null || money.signum() < 0
                || !("ADD".equals(changeType) || "MINUS".equals(changeType))
                || !("IOS_ACCOUNT".equals(applicable) || "ELLA_ACCOUNT".equals(applicable))) {
            return result("0", PARAM_MISSING, "参数错误", false);
        }
        boolean done = users.change(uid, money, "MINUS".equals(changeType), "IOS_ACCOUNT".equals(applicable));
        if (!done) {
            return result("0", BALANCE_NOT_ENOUGH, "余额不足", false);
        }
        return result("1", OK, "成功", true);
    }

    private static JSONObject uidData(String uid) {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        return data;
    }

    private static JSONObject result(String status, String code, String message, Object data) {
        JSONObject res = new JSONObject(true);
        res.put("status", status);
        res.put("code", code);
        res.put("message", message);
        res.put("data", data);
        return res;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
