/*
 * Integration tests for the app's account edges: completing a kid profile, guest sign-in by device
 * or by partner uid, third-party accounts bound to a mobile and later unbound, free picture books,
 * and sessions and evaluation counts shared with the partner. Request bodies come from
 * SignUpAndSignInTest.body. Random ids and fresh mobiles keep each run's rows apart, and results
 * are checked through reply codes and by reading the tables directly.
 */
package com.garraro.user;

import static com.garraro.user.SignUpAndSignInTest.body;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;

/**
 * Kid profile, guests, third-party accounts, gift books, session hand-off and
 * evaluation counts.
 */
public class GuestAndPlatformTest extends ServiceTestSupport {

    @Test
    public void kidProfileIsSavedAndTemplateCounted() {
        String uid = signUp(newMobile());
        String nick = "Kid" + UUID.randomUUID().toString().substring(0, 8);
        // A nickname row is seeded with use_num 2, so picking it as a template name should raise
        // the count to 3.
        jdbc.update("insert into nickname_cfg (e_name, use_num, status) values (?, 2, 'NORMAL')", nick);
        JSONObject kid = body("uid", uid, "nickName", nick, "birthday", "2018-03-01", "isTemplate", "1");
        assertEquals("200", post("/v1/perfectKidInfo", kid).getString("code"));
        Map<String, Object> row = jdbc.queryForMap("select en_name, birthday, age from user where uid = ?", uid);
        assertEquals(nick, row.get("en_name"));
        assertEquals("2018-03-01", row.get("birthday").toString());
        // The age is expected as the whole years between the birthday and today, as
        // Period.getYears counts them.
        assertEquals(Period.between(LocalDate.of(2018, 3, 1), LocalDate.now()).getYears(), row.get("age"));
        assertEquals(3, (int) jdbc.queryForObject("select use_num from nickname_cfg where e_name = ?", Integer.class, nick));

        kid.put("birthday", "");
        // An empty birthday is refused with 400, and an unknown uid is answered 401012.
        assertEquals("400", post("/v1/perfectKidInfo", kid).getString("code"));
        kid.put("birthday", "2018-03-01");
        kid.put("uid", "no-such-uid");
        assertEquals("401012", post("/v1/perfectKidInfo", kid).getString("code"));
    }

    @Test
    public void guestsGetSessions() {
        String device = "dev-" + UUID.randomUUID();
        // Guest sign-in with a device number returns a visitor user that has a session key.
        JSONObject guest = post("/v1/visitorsLogin", body("deviceNo", device)).getJSONObject("data").getJSONObject("user");
        assertEquals("Y", guest.getString("isVisitor"));
        assertFalse(guest.getString("sessionKey").isEmpty());
        String uid = guest.getString("uid");
        // Signing in again from the same device returns the same uid, with only one user row and
        // one account row for it.
        assertEquals(uid, post("/v1/visitorsLogin", body("deviceNo", device)).getJSONObject("data").getJSONObject("user").getString("uid"));
        assertEquals(1, count("select count(*) from user where uid = ? and is_visitor = 'Y'", uid));
        assertEquals(1, count("select count(*) from account where uid = ?", uid));
        // A body without deviceNo is answered 10001002.
        assertEquals("10001002", post("/v1/visitorsLogin", body()).getString("code"));

        String ellaUid = "guest-" + UUID.randomUUID();
        // For a partner guest uid the reply is a bare session key; the mobile stored on that guest
        // row then signs in through enVisitorsLogin with password 123456.
        String key = rest.postForObject("/v1/visitorsLoginElla?uid=" + ellaUid, null, String.class);
        assertFalse(key.isEmpty());
        String fakeMobile = jdbc.queryForObject("select mobile from user where uid = ? and is_visitor = 'Y'", String.class, ellaUid);
        JSONObject session = post("/v1/enVisitorsLogin", body("customerName", fakeMobile, "password", "123456")).getJSONObject("data");
        assertEquals(ellaUid, session.getString("uid"));
    }

    @Test
    public void thirdPartyAccountBindsSignsInAndUnbinds() {
        String openId = "wx-" + UUID.randomUUID();
        // An unknown open id is not signed in: the code is 401019, and data holds the id of the
        // other_platform_info row created for it.
        JSONObject registered = post("/v1/otherPlatformLogin", platform(openId, "WEIXIN"));
        assertEquals("401019", registered.getString("code"));
        long id = registered.getLongValue("data");
        String mobile = newMobile();
        JSONObject bind = body("customerName", mobile, "uid", openId, "platformType", "WEIXIN", "chekCode", "0");
        // A wrong check code is refused with 401010.
        assertEquals("401010", post("/v1/platformBindMobile", bind).getString("code"));
        bind.put("chekCode", sendCode(mobile));
        // With a valid code a new user is made for the mobile (isAdd true), and the platform row
        // now points to that uid.
        JSONObject bound = post("/v1/platformBindMobile", bind).getJSONObject("data");
        assertTrue(bound.getBoolean("isAdd"));
        String uid = bound.getJSONObject("user").getString("uid");
        assertEquals(uid, jdbc.queryForObject("select uid from other_platform_info where id = ?", String.class, id));

        // A second platform login finds the binding, signs in the same user and makes no new one.
        JSONObject signedIn = post("/v1/otherPlatformLogin", platform(openId, "WEIXIN")).getJSONObject("data");
        assertFalse(signedIn.getBoolean("isAdd"));
        assertEquals(uid, signedIn.getJSONObject("user").getString("uid"));

        // Unbinding by row id clears the uid and sets the status to EXCEPTION, so the next
        // platform login again answers 401019.
        assertEquals("200", post("/v1/unBind", body("thirdId", String.valueOf(id))).getString("code"));
        Map<String, Object> row = jdbc.queryForMap("select uid, status from other_platform_info where id = ?", id);
        assertNull(row.get("uid"));
        assertEquals("EXCEPTION", row.get("status"));
        assertEquals("401019", post("/v1/otherPlatformLogin", platform(openId, "WEIXIN")).getString("code"));
    }

    @Test
    public void bindAnswersByWhatTheUserHas() {
        // 2: a fresh mobile is registered and bound
        String openId = "qq-" + UUID.randomUUID();
        post("/v1/otherPlatformLogin", platform(openId, "QQ"));
        String mobile = newMobile();
        // This bind endpoint is called without a check code.
        JSONObject fresh = post("/v1/newPlatformBindMobile", body("customerName", mobile, "uid", openId, "platformType", "QQ"));
        assertTrue(fresh.getJSONObject("data").getBoolean("isAdd"));
        // 1: that user already has a QQ account
        String other = "qq-" + UUID.randomUUID();
        post("/v1/otherPlatformLogin", platform(other, "QQ"));
        JSONObject bind = body("customerName", mobile, "uid", other, "platformType", "QQ", "chekCode", sendCode(mobile));
        assertEquals("401027", post("/v1/platformBindMobile", bind).getString("code"));
        // 0: no such WEIXIN account to bind
        bind.put("platformType", "WEIXIN");
        assertEquals("401021", post("/v1/platformBindMobile", bind).getString("code"));
        // Only the first QQ account ended up bound; both refused binds left the second one
        // unbound.
        assertEquals(1, count("select count(*) from other_platform_info where uid is not null and platform_id in (?, ?)", openId, other));
    }

    @Test
    public void giftBooksLandOncePerCode() {
        String tag = UUID.randomUUID().toString().substring(0, 8);
        // Four goods are seeded: two normal picture books, one deleted picture book and one
        // course, and only the normal picture books should be given.
        jdbc.update("insert into goods (goods_code, goods_type, status) values (?, 'PIC_BOOK', 'NORMAL'), (?, 'PIC_BOOK', 'NORMAL'),"
                + " (?, 'PIC_BOOK', 'DELETE'), (?, 'COURSE', 'NORMAL')", "pb1-" + tag, "pb2-" + tag, "pb3-" + tag, "c1-" + tag);
        // The expected list is every normal picture book in the table, rows from other runs
        // included, not just the two seeded here.
        List<String> expected = jdbc.queryForList("select goods_code from goods where goods_type = 'PIC_BOOK' and status = 'NORMAL' order by goods_code", String.class);
        String uid = signUp(newMobile());
        // Calling twice must not give any book twice, since the given list has to equal the
        // expected list exactly.
        for (int i = 0; i < 2; i++) {
            rest.postForObject("/v1/verifyUserBook?uid=" + uid, null, String.class);
        }
        List<String> given = new ArrayList<>(jdbc.queryForList("select book_code from user_book where uid = ? and fetch_type = 'GIVE' order by book_code", String.class, uid));
        assertEquals(expected, given);
        assertTrue(given.contains("pb1-" + tag) && !given.contains("pb3-" + tag) && !given.contains("c1-" + tag));
    }

    @Test
    public void sessionHandOffAndEvaluationCounts() {
        String uid = "ella-" + UUID.randomUUID();
        String mobile = newMobile();
        String path = "/v1/apploginElla?uid=" + uid + "&mobile=" + mobile;
        // The hand-off returns a session key; calling again with the same uid and mobile returns
        // the same key and creates no second user or account row.
        String key = rest.postForObject(path, null, String.class);
        assertFalse(key.isEmpty());
        assertEquals(key, rest.postForObject(path, null, String.class));
        assertEquals(1, count("select count(*) from user where uid = ? and mobile = ?", uid, mobile));
        assertEquals(1, count("select count(*) from account where uid = ?", uid));

        String guest = "ella-" + UUID.randomUUID();
        // role=V registers a guest and replies with its stored mobile; role=U for the existing
        // user replies with that user's real mobile.
        String fake = rest.postForObject("/v1/registerByEllabook?uid=" + guest + "&role=V", null, String.class);
        assertEquals(fake, jdbc.queryForObject("select mobile from user where uid = ? and is_visitor = 'Y'", String.class, guest));
        assertEquals(mobile, rest.postForObject("/v1/registerByEllabook?uid=" + uid + "&role=U", null, String.class));

        // After setting the count to 3, it reads back as plain text and as evaluationTime in the
        // user-info reply; an unknown uid gets false, and an empty uid gets 400.
        assertTrue(post("/v1/updateEvaluationTime?num=3&uid=" + uid, null).getBoolean("data"));
        assertEquals("3", rest.postForObject("/v1/getEvaluationTime?uid=" + uid, null, String.class));
        assertEquals(3, post("/v1/user-info/getEvaluationTime?uid=" + uid, null).getJSONObject("data").getIntValue("evaluationTime"));
        assertFalse(post("/v1/updateEvaluationTime?num=3&uid=no-such-uid", null).getBoolean("data"));
        assertEquals("400", post("/v1/user-info/getEvaluationTime?uid=", null).getString("code"));
    }

    private String signUp(String mobile) {
        // Registers through the public sign-up with a code from sendCode and returns the new uid.
        JSONObject reply = post("/v1/register", body("customerName", mobile, "password", "pw", "checkCode", sendCode(mobile)));
        return reply.getJSONObject("data").getString("uid");
    }

    private static JSONObject platform(String openId, String type) {
        // The open id goes in as uid, unionID is derived from it, and loginFrom is sent as the
        // number 0.
        JSONObject vo = body("uid", openId, "platformType", type, "idname", "Kid", "unionID", "u-" + openId);
        vo.put("loginFrom", 0);
        return vo;
    }

    /**
     * Runs a count query with positional arguments and returns the result as an int.
     */
    private int count(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }
}
