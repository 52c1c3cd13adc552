/*
 * Drives registration, sign-in by password and SMS code, the generic login for app and OTS users,
 * sign-out and password reset through the HTTP endpoints. Codes come from sendCode(), which reads
 * them out of the delivered text, so each test must send a code before any request that checks
 * one. Tokens are checked in the token store directly to show a session was issued or ended, and
 * database queries confirm the user and account rows. The static body() builds requests from
 * alternating name and value strings.
 */
package com.garraro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.oauth2.provider.token.TokenStore;

/**
 * Register, sign in by password, SMS code and /v1/login, sign out, reset password.
 */
public class SignUpAndSignInTest extends ServiceTestSupport {

    /**
     * Read directly so tests can tell a live token from one that sign-out removed.
     */
    @Autowired
    private TokenStore tokenStore;

    @Test
    public void registerGivesUserAccountAndSession() {
        String mobile = newMobile();
        JSONObject session = register(mobile, "pw1");
        String uid = session.getString("uid");
        assertEquals(uid, jdbc.queryForObject("select uid from user where mobile = ? and status = 'NORMAL'", String.class, mobile));
        assertEquals(1, count("select count(*) from account where uid = ?", uid));
        // The sessionKey from registration must already be a readable access token.
        assertNotNull(tokenStore.readAccessToken(session.getString("sessionKey")));
    }

    @Test
    public void registerRefusesBadCodeAndKnownMobile() {
        String mobile = newMobile();
        // Without a checkCode, registration is refused with 401010.
        assertEquals("401010", post("/v1/register", body("customerName", mobile, "password", "pw")).getString("code"));
        // a request body can't turn the code check off
        assertEquals("401010", post("/v1/register", body("customerName", mobile, "password", "pw", "codeIsRequired", "false")).getString("code"));
        sendCode(mobile);
        // The sent code is four digits, so the five-digit 12345 can never match and gets 401011.
        assertEquals("401011", post("/v1/register", body("customerName", mobile, "checkCode", "12345")).getString("code"));
        String uid = register(mobile, "pw").getString("uid");
        // Registering a known mobile answers 10001004 and the uid it already has.
        JSONObject again = post("/v1/register", body("customerName", mobile, "checkCode", sendCode(mobile)));
        assertEquals("10001004", again.getString("code"));
        assertEquals(uid, again.getJSONObject("data").getString("uid"));
    }

    @Test
    public void signInByPasswordAndByCode() {
        String mobile = newMobile();
        String uid = register(mobile, "pw1").getString("uid");
        JSONObject user = appLogin(body("customerName", mobile, "password", "pw1"), false);
        assertEquals(uid, user.getString("uid"));
        // A wrong password answers 401009 and an unregistered mobile 401006.
        assertEquals("401009", post("/v1/applogin", body("customerName", mobile, "password", "pw2")).getString("code"));
        assertEquals("401006", post("/v1/applogin", body("customerName", newMobile(), "password", "pw1")).getString("code"));

        // a code sign-in of a new mobile registers it; the next one signs it in
        String fresh = newMobile();
        String code = sendCode(fresh);
        // Picking 1001 when the real code is 1000, and 1000 otherwise, gives a four-digit code
        // that is always wrong.
        assertEquals("401011", post("/v1/applogin", codeLogin(fresh, code.equals("1000") ? "1001" : "1000")).getString("code"));
        String newUid = appLogin(codeLogin(fresh, code), true).getString("uid");
        assertEquals(newUid, jdbc.queryForObject("select uid from user where mobile = ?", String.class, fresh));
        assertEquals(1, count("select count(*) from account where uid = ?", newUid));
        // The same code signs in a second time, now with isAdd false and the same uid.
        assertEquals(newUid, appLogin(codeLogin(fresh, code), false).getString("uid"));
    }

    @Test
    public void loginOfAppAndOtsUsers() {
        String mobile = newMobile();
        String uid = register(mobile, "pw1").getString("uid");
        // This login accepts 123456 for an app user and refuses its registered password with
        // 401005.
        JSONObject app = post("/v1/login", body("customerName", mobile, "password", "123456"));
        assertEquals(uid, app.getJSONObject("data").getString("uid"));
        assertEquals("401005", post("/v1/login", body("customerName", mobile, "password", "pw1")).getString("code"));

        String phone = newMobile();
        // The OTS user is written straight to its table, with the password stored as its MD5 hex
        // digest.
        jdbc.update("insert into user_ots (uid, phone, password, name, status) values (?, ?, md5('staffpw'), 'Staff', 'NORMAL')", "ots" + phone, phone);
        JSONObject ots = post("/v1/login", body("customerName", phone, "password", "staffpw", "clientRole", "OTS"));
        assertEquals("ots" + phone, ots.getJSONObject("data").getString("uid"));
        assertEquals("Staff", ots.getJSONObject("data").getString("username"));
        assertEquals("401005", post("/v1/login", body("customerName", phone, "password", "123456", "clientRole", "OTS")).getString("code"));
        // the role may come from the clientRole header alone
        JSONObject byHeader = post("/v1/login", body("customerName", phone, "password", "staffpw"), "clientRole", "OTS");
        assertEquals("ots" + phone, byHeader.getJSONObject("data").getString("uid"));
    }

    @Test
    public void logoutEndsToken() {
        String mobile = newMobile();
        String token = register(mobile, "pw1").getString("sessionKey");
        // Logout is a GET with the token as a parameter; once the token is gone a second logout
        // answers 400.
        assertEquals("200", JSONObject.parseObject(rest.getForObject("/v1/logout?token=" + token, String.class)).getString("code"));
        assertNull(tokenStore.readAccessToken(token));
        assertEquals("400", JSONObject.parseObject(rest.getForObject("/v1/logout?token=" + token, String.class)).getString("code"));

        // logoutForInner ends the last token of the user and role
        token = post("/v1/login", body("customerName", mobile, "password", "123456", "clientRole", "APP")).getJSONObject("data").getString("sessionKey");
        assertNotNull(tokenStore.readAccessToken(token));
        // The inner logout finds the token by role and user name; WEB holds no token for this
        // user, so that call answers 400.
        assertTrue(post("/v1/logoutForInner?clientRole=APP&username=" + mobile, null).getBoolean("data"));
        assertNull(tokenStore.readAccessToken(token));
        assertEquals("400", post("/v1/logoutForInner?clientRole=WEB&username=" + mobile, null).getString("code"));
    }

    @Test
    public void resetPasswordReplacesOldOne() {
        String mobile = newMobile();
        register(mobile, "old1");
        String code = sendCode(mobile);
        // Appending 9 makes a five-character code that can't match and gets 401011.
        assertEquals("401011", post("/v1/resetPassword", body("customerName", mobile, "password", "new1", "checkCode", code + "9")).getString("code"));
        assertEquals("200", post("/v1/resetPassword", body("customerName", mobile, "password", "new1", "checkCode", code)).getString("code"));
        assertEquals("401009", post("/v1/applogin", body("customerName", mobile, "password", "old1")).getString("code"));
        appLogin(body("customerName", mobile, "password", "new1"), false);
        // An unregistered mobile is refused with 401028 even before any code is given.
        assertEquals("401028", post("/v1/resetPassword", body("customerName", newMobile(), "password", "new1")).getString("code"));
    }

    private JSONObject register(String mobile, String password) {
        JSONObject reply = post("/v1/register", body("customerName", mobile, "password", password, "checkCode", sendCode(mobile)));
        assertEquals("200", reply.getString("code"));
        return reply.getJSONObject("data");
    }

    /**
     * The user object sits under data.user, next to isAdd, which tells whether the call created
     * the user.
     */
    private JSONObject appLogin(JSONObject request, boolean isAdd) {
        JSONObject reply = post("/v1/applogin", request);
        assertEquals("200", reply.getString("code"));
        assertEquals(isAdd, reply.getJSONObject("data").getBoolean("isAdd"));
        JSONObject user = reply.getJSONObject("data").getJSONObject("user");
        assertFalse(user.getString("sessionKey").isEmpty());
        return user;
    }

    private static JSONObject codeLogin(String mobile, String code) {
        // loginVerificationType 1 with a checkCode asks for a code sign-in instead of a password
        // one.
        return body("customerName", mobile, "loginVerificationType", "1", "checkCode", code);
    }

    private int count(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    /**
     * Pairs alternate name and value; an odd count throws on the missing value.
     */
    static JSONObject body(String... pairs) {
        JSONObject body = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            body.put(pairs[i], pairs[i + 1]);
        }
        return body;
    }
}
