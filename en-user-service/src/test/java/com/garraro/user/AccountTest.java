/*
 * Integration tests for the user-account endpoints. Coin changes are checked by reply code and
 * then by the balances the partner API reports. Energy-stone changes are checked by code, stored
 * count, change records and the consumed check, and VIP days by the is_vip and vip_end columns.
 * Each test registers fresh users, and every timestamp check allows one minute of drift.
 */
package com.garraro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.sql.Timestamp;

import org.junit.Test;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Ella coins (kept by the partner API), energy stones, VIP days.
 */
public class AccountTest extends ServiceTestSupport {

    /**
     * One day in milliseconds, 86,400,000; because it is a long, products such as 30 * DAY do not
     * overflow int.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Test
    public void ellaCoinsGoUpAndDownOncePerOrder() {
        String u1 = registerUser();
        String u2 = registerUser();
        // The nanoTime suffix gives each run its own order number, because a repeated order number
        // is refused.
        String order = "O" + System.nanoTime();
        assertEquals("200", coin(u1, 100, "ADD", "ELLA_ACCOUNT", order));
        // The same user and order number again is answered 401013 and adds nothing, which the
        // final balance of 70 (100 − 30) confirms.
        assertEquals("401013", coin(u1, 100, "ADD", "ELLA_ACCOUNT", order));
        assertEquals("200", coin(u1, 30, "MINUS", "ELLA_ACCOUNT", order + "b"));
        // The balance is 70 here, so taking 80 fails with 401016 and leaves it unchanged.
        assertEquals("401016", coin(u1, 80, "MINUS", "ELLA_ACCOUNT", order + "c"));
        assertEquals("200", coin(u2, 5, "ADD", "IOS_ACCOUNT", order)); // an order number counts per user
        assertEquals("401016", coin(u2, 6, "MINUS", "IOS_ACCOUNT", order + "b"));
        // The two account kinds are kept apart: u1 has 70 in balance and 0 in iOS, u2 the reverse,
        // and u2's iOS balance of 5 is why taking 6 failed.
        assertEquals("70 0", balances(u1));
        assertEquals("0 5", balances(u2));
    }

    @Test
    public void stonesGoUpAndDownAndSpendingIsRecorded() {
        String uid = registerUser();
        String test = "EV" + System.nanoTime();
        assertEquals("200", stone(uid, 10, "ADD", "PASS_MISSION", "M0101"));
        assertEquals("200", stone(uid, 4, "MINUS", "LEXILE_TEST", test));
        // Adding 10 and spending 4 leaves 6, so spending 7 fails with 401017 and records nothing.
        assertEquals("401017", stone(uid, 7, "MINUS", "LEXILE_TEST", test + "x"));
        // A stone change for an unknown uid is answered 400.
        assertEquals("400", stone("no-such-uid", 1, "ADD", "PASS_MISSION", "M0101"));
        assertEquals(6, post("/v1/user-account/queryUserEllaCoin?uid=" + uid, null).getIntValue("stoneNum"));
        // For an unknown uid the query reply is expected to be null.
        assertNull(post("/v1/user-account/queryUserEllaCoin?uid=no-such-uid", null));
        // Only the ADD and the successful MINUS leave change records, so there are two rows.
        assertEquals(2, jdbc.queryForObject("select count(*) from user_stone_change_record where uid = ?", Integer.class, uid).intValue());

        // The relationId test was spent under LEXILE_TEST, so the check answers 200 true; test +
        // "x" was refused, so it answers 404 false.
        JSONObject yes = post("/v1/user-account/checkStoneHasConsumed?uid=" + uid + "&eventType=LEXILE_TEST&relationId=" + test, null);
        assertEquals("200 true", yes.getString("code") + " " + yes.getBoolean("data"));
        JSONObject no = post("/v1/user-account/checkStoneHasConsumed?uid=" + uid + "&eventType=LEXILE_TEST&relationId=" + test + "x", null);
        assertEquals("404 false", no.getString("code") + " " + no.getBoolean("data"));
    }

    @Test
    public void vipDaysExtendTheEndDate() {
        String fresh = registerUser();
        String expired = registerUser();
        assertTrue(vip(fresh, 30));
        assertEquals("Y", jdbc.queryForObject("select is_vip from user where uid = ?", String.class, fresh));
        // A user with no VIP period gets an end of now plus 30 days, give or take a minute.
        assertNear(System.currentTimeMillis() + 30 * DAY, vipEnd(fresh));
        long end = vipEnd(fresh);
        assertTrue(vip(fresh, 10)); // still running: added to the end date
        assertEquals(end + 10 * DAY, vipEnd(fresh));

        // Forcing a VIP period that ended in the past sets up the expired case.
        jdbc.update("update user set is_vip = 'Y', vip_begin = '2020-01-01', vip_end = '2020-02-01' where uid = ?", expired);
        assertTrue(vip(expired, 7)); // run out: counted from now
        assertNear(System.currentTimeMillis() + 7 * DAY, vipEnd(expired));
        // For an expired period the begin time is reset to now as well.
        assertNear(System.currentTimeMillis(), jdbc.queryForObject("select vip_begin from user where uid = ?", Timestamp.class, expired).getTime());

        // A negative day count and an unknown uid both return false, and the fresh user's end date
        // stays as it was.
        assertFalse(vip(fresh, -1));
        assertFalse(vip("no-such-uid", 3));
        assertEquals(end + 10 * DAY, vipEnd(fresh));
    }

    /**
     * Builds a coin-change request, with timex as the current time in milliseconds, and returns
     * only the reply code.
     */
    private String coin(String uid, int money, String type, String account, String orderNo) {
        JSONObject req = new JSONObject();
        req.put("uid", uid);
        req.put("changeMoney", money);
        req.put("changeType", type);
        req.put("applicableObject", account);
        req.put("timex", System.currentTimeMillis());
        req.put("orderNo", orderNo);
        return post("/v1/user-account/modifyUserEllaCoin", req).getString("code");
    }

    /** "balance iosBalance" as the partner API keeps them. */
    private String balances(String uid) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("method", "ella.user.getAccountBalance");
        form.add("content", "{\"uid\":\"" + uid + "\"}");
        // Posts straight to the partner endpoint on OUTSIDE_PORT rather than to this service;
        // getIntValue reads a missing field as 0.
        JSONObject data = JSON.parseObject(rest.postForObject("http://localhost:" + OUTSIDE_PORT + "/ellabook/api", form, String.class)).getJSONObject("data");
        return data.getIntValue("balance") + " " + data.getIntValue("iosBalance");
    }

    /**
     * Builds a stone-change request; the description repeats the event type, and only the reply
     * code is returned.
     */
    private String stone(String uid, int num, String type, String event, String relationId) {
        JSONObject req = new JSONObject();
        req.put("uid", uid);
        req.put("stoneNum", num);
        req.put("opperType", type);
        req.put("eventType", event);
        req.put("timex", System.currentTimeMillis());
        req.put("relationId", relationId);
        req.put("description", event);
        return post("/v1/user-account/modifyUserStone", req).getString("code");
    }

    private boolean vip(String uid, int day) {
        // The endpoint replies with a bare boolean body read as text; any body other than "true"
        // (ignoring case) counts as false.
        return Boolean.parseBoolean(rest.postForObject("/v1/user-account/updateUserVipInfo?userId=" + uid + "&day=" + day, null, String.class));
    }

    private long vipEnd(String uid) {
        return jdbc.queryForObject("select vip_end from user where uid = ?", Timestamp.class, uid).getTime();
    }

    /**
     * Passes when the times differ by less than 60,000 ms, and on failure shows both as
     * timestamps.
     */
    private static void assertNear(long expected, long actual) {
        assertTrue("expected about " + new Timestamp(expected) + ", got " + new Timestamp(actual), Math.abs(expected - actual) < 60000);
    }
}
