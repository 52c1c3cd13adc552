/*
 * Integration tests for the back-office endpoints: roles and their menus, user feedback with its
 * handling records, staff accounts with sign-in and token removal, and book reviews in the admin
 * and app lists. Checks post JSON and compare the reply code or data, then confirm the effect in
 * the database or the TokenStore. Names carry a random base-36 tag so tests don't share rows.
 * Helpers at the end build request bodies and find role codes by name.
 */
package com.garraro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.oauth2.provider.token.TokenStore;
import org.springframework.util.DigestUtils;

/**
 * Roles, feedback, staff (OTS) users with their sign-in, reviews.
 */
public class AdminTest extends ServiceTestSupport {

    /**
     * Used to see whether a staff user's access token can still be read after an edit.
     */
    @Autowired
    private TokenStore tokenStore;

    @Test
    public void roleIsAddedListedEditedAndDeleted() {
        String name = "role" + tag();
        // Menus M_A, M_B, M_B are sent and M_A, M_B are stored, so a repeated menu is kept once,
        // in first-seen order.
        assertTrue(post("/v1/role/add", role(name, "M_A", "M_B", "M_B")).getBoolean("data"));
        // The add reply holds only a boolean, so the generated code is found by listing all roles
        // and matching the name.
        String code = roleCode(name);
        assertEquals(Arrays.asList("M_A", "M_B"), menus(code));

        // The edit renames the role and sends M_C, M_C, M_A; the code stays the same, and the
        // menus become M_C, M_A in place of the old ones, not merged with them.
        JSONObject edit = role(name + "x", "M_C", "M_C", "M_A");
        edit.put("roleCode", code);
        assertEquals("200", post("/v1/role/edit", edit).getString("code"));
        assertEquals(code, roleCode(name + "x"));
        assertEquals(Arrays.asList("M_C", "M_A"), menus(code));

        // Deleting drops the role from the list and removes all its menu rows.
        assertTrue(post("/v1/role/delete?roleCode=" + code + "&uid=admin", null).getBoolean("data"));
        assertNull(roleCode(name + "x"));
        assertTrue(menus(code).isEmpty());
    }

    @Test
    public void roleRules() {
        // A role without a name is refused with 400; deleting or editing an unknown role code
        // gives 404.
        assertEquals("400", post("/v1/role/add", role(null, "M_A")).getString("code"));
        assertEquals("404", post("/v1/role/delete?roleCode=RC-none&uid=admin", null).getString("code"));
        JSONObject edit = role("x", "M_A");
        edit.put("roleCode", "RC-none");
        assertEquals("404", post("/v1/role/edit", edit).getString("code"));
        // an edit without menus leaves the role with none
        String name = "role" + tag();
        post("/v1/role/add", role(name, "M_A"));
        // The edit body carries only the role code, with no name and no menus.
        JSONObject clear = new JSONObject();
        clear.put("roleCode", roleCode(name));
        post("/v1/role/edit", clear);
        assertTrue(menus(roleCode(name)).isEmpty());
    }

    @Test
    public void feedbackIsGivenListedHandledAndShown() {
        String uid = "FB" + tag();
        // Both entries use one random uid, so the list below holds only these two.
        assertTrue(post("/v1/user-feedback/feedback", feedback(uid, "Pages load slowly")).getBoolean("data"));
        assertTrue(post("/v1/user-feedback/feedback", feedback(uid, "Sound too quiet")).getBoolean("data"));
        JSONArray all = post("/v1/user-feedback/listUserFeedback", JSON.parseObject("{\"uid\":\"" + uid + "\"}"))
                .getJSONObject("data").getJSONArray("list");
        assertEquals(2, all.size());
        // The list comes back newest first, so the second entry is at index 0.
        assertEquals("Sound too quiet", all.getJSONObject(0).getString("content"));
        // The content filter matches part of the text: "slow" finds only "Pages load slowly".
        JSONArray slow = post("/v1/user-feedback/listUserFeedback", JSON.parseObject("{\"uid\":\"" + uid + "\",\"content\":\"slow\"}"))
                .getJSONObject("data").getJSONArray("list");
        assertEquals(1, slow.size());
        long id = slow.getJSONObject(0).getLongValue("id");
        // New feedback starts in status WAIT_APPROVA, and its id is used for the handling calls
        // below.
        assertEquals("WAIT_APPROVA", slow.getJSONObject(0).getString("approvalStatus"));

        // Each handle call returns the handling record it created, with its id.
        JSONObject record = post("/v1/user-feedback/handle", handle(id, "RECEIVED")).getJSONObject("data");
        assertNotNull(record.getLong("id"));
        post("/v1/user-feedback/handle", handle(id, "RESOLVED"));
        // After two handlings the detail shows the latest status, RESOLVED, with updateBy taken
        // from the handle body's createBy, OTS1, and the records listed oldest first.
        JSONObject detail = post("/v1/user-feedback/detail", JSON.parseObject("{\"id\":" + id + "}")).getJSONObject("data");
        assertEquals("RESOLVED", detail.getString("approvalStatus"));
        assertEquals("OTS1", detail.getString("updateBy"));
        JSONArray records = detail.getJSONArray("handleRecord");
        assertEquals(2, records.size());
        assertEquals("RECEIVED", records.getJSONObject(0).getString("approvalStatus"));
        assertEquals("RESOLVED", records.getJSONObject(1).getString("approvalStatus"));
    }

    @Test
    public void feedbackRules() {
        String uid = "FB" + tag();
        // Content of a single space is refused with 400, so blank text counts as missing.
        assertEquals("400", post("/v1/user-feedback/feedback", feedback(uid, " ")).getString("code"));
        post("/v1/user-feedback/feedback", feedback(uid, "hello"));
        long id = jdbc.queryForObject("select id from user_feedback where uid = ?", Long.class, uid);
        // The unknown status DONE is refused with 400, and the feedback keeps WAIT_APPROVA.
        assertEquals("400", post("/v1/user-feedback/handle", handle(id, "DONE")).getString("code"));
        assertEquals("WAIT_APPROVA", jdbc.queryForObject("select approval_status from user_feedback where id = ?", String.class, id));
        // Handling a feedback id with no row gives 404.
        assertEquals("404", post("/v1/user-feedback/handle", handle(-7, "RESOLVED")).getString("code"));
        // A negative detail id is 400, while a positive id with no row, here one million past a
        // real id, is 200 with null data.
        assertEquals("400", post("/v1/user-feedback/detail", JSON.parseObject("{\"id\":-1}")).getString("code"));
        JSONObject none = post("/v1/user-feedback/detail", JSON.parseObject("{\"id\":" + (id + 1000000) + "}"));
        assertEquals("200", none.getString("code"));
        assertNull(none.get("data"));
    }

    @Test
    public void staffUserIsAddedListedSignsInAndIsSignedOutOnRoleChange() {
        // Two roles with one menu each; both staff users start in role A, and one is later moved
        // to role B.
        String roleA = "roleA" + tag();
        String roleB = "roleB" + tag();
        post("/v1/role/add", role(roleA, "M_A"));
        post("/v1/role/add", role(roleB, "M_B"));
        String codeA = roleCode(roleA);
        String phone = newMobile();
        assertTrue(post("/v1/user-ots/add", staff(phone, "Ann", codeA)).getBoolean("data"));
        assertTrue(post("/v1/user-ots/add", staff(newMobile(), "Bob", codeA)).getBoolean("data"));
        // The stored password is the MD5 hex of the plain password, which staff() builds as "pw-"
        // plus the name.
        assertEquals(DigestUtils.md5DigestAsHex("pw-Ann".getBytes()),
                jdbc.queryForObject("select password from user_ots where phone = ?", String.class, phone));
        JSONArray list = post("/v1/user-ots/list", JSON.parseObject("{\"roleCode\":\"" + codeA + "\"}"))
                .getJSONObject("data").getJSONArray("list");
        // Listing by role A returns both staff users, each with the role name joined in.
        assertEquals(2, list.size());
        assertEquals(roleA, list.getJSONObject(0).getString("roleName"));
        String uid = jdbc.queryForObject("select uid from user_ots where phone = ?", String.class, phone);

        // Staff sign in with the phone as customerName and clientRole OTS; the returned sessionKey
        // is the access token value the TokenStore knows.
        String token = signIn(phone, "pw-Ann").getJSONObject("data").getString("sessionKey");
        // A wrong password is answered 401005.
        assertEquals("401005", signIn(phone, "wrong").getString("code"));
        JSONObject sameRole = JSON.parseObject("{\"name\":\"Ann Lee\",\"roleCode\":\"" + codeA + "\"}");
        sameRole.put("uid", uid);
        // An edit that keeps the same role code leaves the token readable.
        assertTrue(post("/v1/user-ots/edit", sameRole).getBoolean("data"));
        assertNotNull(tokenStore.readAccessToken(token));

        JSONObject newRole = JSON.parseObject("{\"roleCode\":\"" + roleCode(roleB) + "\"}");
        newRole.put("uid", uid);
        // Moving the user to role B removes the access token; the list then shows the new name and
        // role B.
        assertTrue(post("/v1/user-ots/edit", newRole).getBoolean("data"));
        assertNull(tokenStore.readAccessToken(token));
        JSONObject row = post("/v1/user-ots/list", JSON.parseObject("{\"phone\":\"" + phone + "\"}"))
                .getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("Ann Lee", row.getString("name"));
        assertEquals(roleB, row.getString("roleName"));
    }

    @Test
    public void staffUserRules() {
        String phone = newMobile();
        post("/v1/user-ots/add", staff(phone, "Cid", "RC1"));
        // A second add with the same phone is refused with 409.
        assertEquals("409", post("/v1/user-ots/add", staff(phone, "Cid2", "RC1")).getString("code"));
        String uid = jdbc.queryForObject("select uid from user_ots where phone = ?", String.class, phone);
        // Status LOCKED is refused with 412, an unknown staff uid gives 404, and an empty name on
        // add gives 400.
        assertEquals("412", post("/v1/user-ots/edit", JSON.parseObject("{\"uid\":\"" + uid + "\",\"status\":\"LOCKED\"}")).getString("code"));
        assertEquals("404", post("/v1/user-ots/edit", JSON.parseObject("{\"uid\":\"UOTS-none\",\"name\":\"x\"}")).getString("code"));
        assertEquals("400", post("/v1/user-ots/add", staff(newMobile(), "", "RC1")).getString("code"));
    }

    @Test
    public void reviewsAreAddedApprovedAndListedForAdminAndApp() {
        String uid = "RV" + tag();
        String book = "BOOK" + tag();
        // The user row is written straight to the table so the app list has an English name and
        // avatar to show for the reviewer.
        jdbc.update("insert into user (uid, en_name, avatar, status) values (?, 'Lucy', 'http://img/lucy.png', 'NORMAL')", uid);
        assertEquals("200", post("/v1/user-review/add", review(uid, book, "TEXT", 5)).getString("code"));
        assertEquals("200", post("/v1/user-review/add", review(uid, book, "VOICE", 3)).getString("code"));
        JSONArray list = post("/v1/user-review/list", JSON.parseObject("{\"resId\":\"" + book + "\"}"))
                .getJSONObject("data").getJSONArray("list");
        assertEquals(2, list.size());
        // The admin list comes back newest first, so the VOICE review added second is at index 0;
        // new reviews wait for approval and are not marked perfect.
        JSONObject voice = list.getJSONObject(0);
        assertEquals("VOICE", voice.getString("reviewType"));
        assertEquals(uid, voice.getString("userId"));
        assertEquals("WAIT_APPROVAL", voice.getString("approvalStatus"));
        assertEquals("N", voice.getString("isPerfect"));

        // The update returns the changed review; here the TEXT review at index 1 is approved and
        // marked perfect.
        JSONObject approved = post("/v1/user-review/update", JSON.parseObject(
                "{\"id\":" + list.getJSONObject(1).getLong("id") + ",\"approvalStatus\":\"APPROVAL_YES\",\"isPerfect\":\"Y\"}")).getJSONObject("data");
        assertEquals("APPROVAL_YES", approved.getString("approvalStatus"));
        assertEquals("Y", approved.getString("isPerfect"));
        // Setting status DELETE on the VOICE review means the APPROVAL_YES filter then finds only
        // the TEXT review.
        post("/v1/user-review/update", JSON.parseObject("{\"id\":" + voice.getLong("id") + ",\"status\":\"DELETE\"}"));
        assertEquals(1, post("/v1/user-review/list", JSON.parseObject("{\"resId\":\"" + book + "\",\"approvalStatus\":\"APPROVAL_YES\"}"))
                .getJSONObject("data").getJSONArray("list").size());

        // Only the TEXT review shows in the app list for the book, along with the reviewer's
        // English name and avatar.
        JSONArray app = post("/v1/user-review/applist", JSON.parseObject("{\"resId\":\"" + book + "\"}"))
                .getJSONObject("data").getJSONArray("list");
        assertEquals(1, app.size());
        assertEquals("TEXT", app.getJSONObject(0).getString("reviewType"));
        assertEquals("Lucy", app.getJSONObject(0).getString("enName"));
        assertEquals("http://img/lucy.png", app.getJSONObject(0).getString("avatar"));
    }

    @Test
    public void reviewRules() {
        String book = "BOOK" + tag();
        // Levels 7 and -1 and type IMAGE are refused with 412, a missing level with 400, and none
        // of them stores a row.
        assertEquals("412", post("/v1/user-review/add", review("u1", book, "TEXT", 7)).getString("code"));
        assertEquals("412", post("/v1/user-review/add", review("u1", book, "TEXT", -1)).getString("code"));
        assertEquals("412", post("/v1/user-review/add", review("u1", book, "IMAGE", 4)).getString("code"));
        assertEquals("400", post("/v1/user-review/add", review("u1", book, "TEXT", null)).getString("code"));
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from user_review where res_id = ?", Integer.class, book));
        // An unknown approvalStatus, or isPerfect given as YES instead of Y, is refused with 412.
        assertEquals("412", post("/v1/user-review/update", JSON.parseObject("{\"id\":1,\"approvalStatus\":\"MAYBE\"}")).getString("code"));
        assertEquals("412", post("/v1/user-review/update", JSON.parseObject("{\"id\":1,\"isPerfect\":\"YES\"}")).getString("code"));
        // An update for an id with no review gives 404.
        assertEquals("404", post("/v1/user-review/update", JSON.parseObject("{\"id\":-5,\"isPerfect\":\"Y\"}")).getString("code"));
        // The app list needs a resId, so an empty body is answered 400.
        assertEquals("400", post("/v1/user-review/applist", new JSONObject()).getString("code"));
    }

    /**
     * Signs in through the common login endpoint as a staff (OTS) client and returns the whole
     * reply.
     */
    private JSONObject signIn(String phone, String password) {
        return post("/v1/login", JSON.parseObject("{\"customerName\":\"" + phone + "\",\"password\":\"" + password + "\",\"clientRole\":\"OTS\"}"));
    }

    /**
     * Returns the code of the first role with that name, or null when none matches, which lets the
     * delete test check removal.
     */
    private String roleCode(String name) {
        for (Object r : post("/v1/role/all", null).getJSONArray("data")) {
            if (name.equals(((JSONObject) r).getString("roleName"))) {
                return ((JSONObject) r).getString("roleCode");
            }
        }
        return null;
    }

    /**
     * Menu codes ordered by row id, so tests can check both the content and the order in which
     * they were stored.
     */
    private List<String> menus(String roleCode) {
        return jdbc.queryForList("select menu_code from role_menu_relation where role_code = ? order by id", String.class, roleCode);
    }

    /**
     * Menus go in exactly as given, repeats included, so the service's handling of repeats can be
     * checked.
     */
    private static JSONObject role(String name, String... menus) {
        JSONObject body = new JSONObject();
        body.put("roleName", name);
        body.put("menus", Arrays.asList(menus));
        return body;
    }

    private static JSONObject feedback(String uid, String content) {
        JSONObject body = new JSONObject();
        body.put("uid", uid);
        body.put("content", content);
        body.put("contact", "13800000000");
        return body;
    }

    /**
     * The createBy value OTS1 is what later appears as the feedback's updateBy.
     */
    private static JSONObject handle(long feedbackId, String status) {
        JSONObject body = new JSONObject();
        body.put("feedbackId", feedbackId);
        body.put("approvalStatus", status);
        body.put("content", "handled: " + status);
        body.put("createBy", "OTS1");
        body.put("uname", "Ann");
        return body;
    }

    /**
     * The password is "pw-" plus the name, which both the MD5 check and sign-in depend on.
     */
    private static JSONObject staff(String phone, String name, String roleCode) {
        JSONObject body = new JSONObject();
        body.put("phone", phone);
        body.put("password", "pw-" + name);
        body.put("name", name);
        body.put("roleCode", roleCode);
        return body;
    }

    /**
     * The level is an Integer so a request with no level can be sent.
     */
    private static JSONObject review(String uid, String book, String type, Integer level) {
        JSONObject body = new JSONObject();
        body.put("uid", uid);
        body.put("resId", book);
        body.put("resType", "BOOK");
        body.put("resName", "The Hungry Cat");
        body.put("reviewType", type);
        body.put("reviewLevel", level);
        body.put("reviewContent", type + " review");
        return body;
    }

    /**
     * A random number below 2^40 written in base 36, so at most eight characters, which keeps
     * names apart across runs.
     */
    private static String tag() {
        return Long.toString(ThreadLocalRandom.current().nextLong(1L << 40), 36);
    }
}
