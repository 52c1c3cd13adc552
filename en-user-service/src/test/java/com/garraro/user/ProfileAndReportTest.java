/*
 * Checks the profile, learning-report and area endpoints and the admin user list by writing rows
 * straight into the user, course, follow, query, book and question tables, then comparing the
 * service's figures with what those rows imply. Users come from registerUser(), so each test
 * starts from fresh accounts, and the private helpers insert NORMAL rows stamped with now(),
 * shifted by days where ordering or the weekly window matters. Report figures are gathered into
 * lists of strings by report() and wordWall() so one assertEquals covers a whole reply.
 */
package com.garraro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;

/**
 * Profile, learning report and its details, areas, admin user list.
 */
public class ProfileAndReportTest extends ServiceTestSupport {

    @Test
    public void profileIsEditedAndShown() {
        String uid = registerUser();
        String other = registerUser();
        // The edit is parsed from JSON and the uid added after, so the request carries a birthday
        // string the user row must store as given.
        JSONObject edit = JSON.parseObject("{\"name\":\"小明\",\"enName\":\"Tom\",\"age\":6,\"birthday\":\"2020-05-01\"}");
        edit.put("uid", uid);
        assertTrue(post("/v1/user-info/updateUser", edit).getBoolean("data"));
        assertEquals("2020-05-01", jdbc.queryForObject("select birthday from user where uid = ?", String.class, uid));
        // Lexile and stone count are set directly so the profile reply can only show them by
        // reading those rows.
        jdbc.update("update user set lexile_level = '450L' where uid = ?", uid);
        jdbc.update("update account set stone_num = 7 where uid = ?", uid);

        JSONObject info = post("/v1/user-info/getUserInfoById", byId(uid)).getJSONObject("data");
        assertEquals("Tom", info.getString("enName"));
        assertEquals(7, info.getIntValue("stoneNum"));
        assertEquals("3", info.getString("level"));
        assertTrue(info.getBoolean("newMapUser"));
        // the same profile through UserController and the Feign client
        assertEquals(info, JSON.parseObject(rest.getForObject("/v1/user-info/getUserInfo?uid=" + uid, String.class)).getJSONObject("data"));
        // without an English name the partner's mobile stands in
        String otherMobile = mobileOf(other);
        // The other user never set an English name, so enName equals its mobile.
        assertEquals(otherMobile, post("/v1/user-info/selectUserByUid?uid=" + other, null).getJSONObject("data").getString("enName"));
        assertEquals(other, post("/v1/user-info/getUserByMobile?mobile=" + otherMobile, null).getString("uid"));
        // The mobile look-up replies with the user object itself, not wrapped in data; for an
        // unknown mobile it still carries a uid key whose value is null.
        JSONObject nobody = post("/v1/user-info/getUserByMobile?mobile=" + newMobile(), null);
        assertTrue(nobody.containsKey("uid"));
        assertNull(nobody.getString("uid"));

        // Learning time 10 plus 15 gives 25; Hello was created today and Say Hi a day ago, so
        // Hello is the latest course.
        course(uid, "0", "Say Hi", 10, 1);
        course(uid, "1", "Hello", 15, 0);
        follow(uid, "1", "C1", "apple", 80);
        follow(uid, "1", "C1", "cat", 91);
        // wordCount 86 matches the mean of the follow scores 80 and 91, which is 85.5, rounded up.
        JSONObject detail = post("/v1/user-info/detail?uid=" + uid, null).getJSONObject("data");
        assertEquals(25, detail.getIntValue("sumLearningTime"));
        assertEquals("Hello", detail.getString("latestCourseName"));
        assertEquals(86, detail.getIntValue("wordCount"));
        assertEquals(7, post("/v1/user-info/getUserAccountInfo?uid=" + uid, null).getJSONObject("data").getIntValue("stoneNum"));

        // An unknown uid gets 401004 from the profile call and 404 from the detail call.
        assertEquals("401004", post("/v1/user-info/getUserInfoById", byId("no-such-uid")).getString("code"));
        assertEquals("404", post("/v1/user-info/detail?uid=no-such-uid", null).getString("code"));
    }

    @Test
    public void learnReportFiguresComeFromRows() {
        String u1 = registerUser();
        String u2 = registerUser();
        // Both users get the same random age so learnRank compares them with each other and not
        // with users of other tests.
        jdbc.update("update user set age = ? where uid in (?, ?)", 1000 + ThreadLocalRandom.current().nextInt(1000000), u1, u2);
        course(u1, "0", "Say Hi", 10, 0);
        course(u1, "1", "Hello", 20, 0);
        // This course is 60 days old: its 15 minutes count in learnTime 45 but it is left out of
        // the rank.
        course(u1, "0", "Numbers", 15, 60); // learn time, not this week's rank
        course(u2, "0", "Say Hi", 5, 0);
        follow(u1, "1", "C1", "apple", 80);
        follow(u1, "1", "C1", "I eat an apple.", 91);
        follow(u2, "0", "C0", "dog", 70);
        query(u1, "1", "C1", "apple");
        query(u1, "0", "C0", "cat");
        for (String book : new String[]{"B1", "B2"}) {
            // Book rows need an explicit id, drawn below 2 to the 53rd.
            jdbc.update("insert into user_book (id, uid, book_code, status, create_time) values (?, ?, ?, 'NORMAL', now())",
                    ThreadLocalRandom.current().nextLong(1L << 53), u1, book);
        }
        // Three right answers out of four give the expected testAccuracyRate of 75%.
        for (String right : new String[]{"Y", "Y", "N", "Y"}) {
            jdbc.update("insert into user_question_record (uid, is_right, create_time) values (?, ?, now())", u1, right);
        }

        // u1: 10+20+15 minutes, three courses, follow accuracy 86% from 80 and 91, two books, two
        // look-ups; u2 has one course of 5 minutes, one follow at 70, and no questions, so its
        // test rate is a bare 0.
        assertEquals(Arrays.asList("45", "3", "86%", "2", "2", "75%", "50%"), report(u1));
        assertEquals(Arrays.asList("5", "1", "70%", "0", "0", "0", "0%"), report(u2));
    }

    @Test
    public void reportDetailsListCoursesFollowsAndLookups() {
        String uid = registerUser();
        JSONObject req = new JSONObject();
        req.put("uid", uid);
        assertNull(post("/v1/user-info/getLearnReportMainDetail", req).get("data")); // no level yet
        // The main detail only answers once the user has a level; level 2 makes levelList run 0 to
        // 2.
        jdbc.update("update user set level = '2' where uid = ?", uid);
        course(uid, "0", "Say Hi", 10, 0);
        course(uid, "1", "Hello", 20, 0);
        JSONObject main = post("/v1/user-info/getLearnReportMainDetail", req).getJSONObject("data");
        assertEquals(Arrays.asList("0", "1", "2"), main.getJSONArray("levelList").toJavaList(String.class));
        assertEquals("Say Hi", main.getJSONArray("dtoList").getJSONObject(0).getString("courseName"));
        // Only the level 0 course appears in dtoList, though a level 1 course exists too.
        assertEquals(1, main.getJSONArray("dtoList").size());
        req.put("levelCode", "1");
        JSONArray lv1 = post("/v1/user-info/getLearnReportLVDetail", req).getJSONArray("data");
        assertEquals("Hello", lv1.getJSONObject(0).getString("courseName"));
        assertEquals("课程", lv1.getJSONObject(0).getString("resourceType"));
        req.put("levelCode", "2");
        // No course was stored at level 2, so its detail answers without data.
        assertNull(post("/v1/user-info/getLearnReportLVDetail", req).get("data"));

        follow(uid, "1", "C1", "apple", 80);
        follow(uid, "1", "C1", "I eat an apple.", 91);
        follow(uid, "0", "C0", "cat", 60);
        req.put("levelCode", "1");
        // pageSize 1 trims the list while followNum still counts both level 1 follows; the one
        // shown is the later insert.
        req.put("pageSize", 1);
        JSONObject follows = post("/v1/user-info/getLearnReportFollowDetail", req).getJSONObject("data");
        assertEquals(2, follows.getIntValue("followNum"));
        assertEquals(1, follows.getJSONArray("recordList").size());
        assertEquals("I eat an apple.", follows.getJSONArray("recordList").getJSONObject(0).getString("content"));

        query(uid, "1", "C1", "apple");
        query(uid, "1", "C1", "red");
        query(uid, "0", "C0", "cat");
        // Word-wall rows for apple and cat are what make inWordWall true in the replies below.
        jdbc.update("insert into user_word (uid, word, create_time) values (?, 'apple', now()), (?, 'cat', now())", uid, uid);
        req.put("pageSize", 10);
        // Level 1 has two looked-up words; red comes first as the later insert and is not on the
        // word wall.
        JSONObject words = post("/v1/user-info/getLearnReportQueryDetail", req).getJSONObject("data");
        assertEquals(2, words.getIntValue("wordNum"));
        assertEquals("[{\"word\":\"red\",\"inWordWall\":false},{\"word\":\"apple\",\"inWordWall\":true}]", wordWall(words));
        req.remove("levelCode");
        // Dropping levelCode and passing courseCode C0 narrows the look-ups to that course,
        // leaving only cat.
        req.put("courseCode", "C0");
        assertEquals("[{\"word\":\"cat\",\"inWordWall\":true}]", wordWall(post("/v1/user-info/getLearnReportQueryDetail", req).getJSONObject("data")));
    }

    @Test
    public void areasListProvincesThenTheCitiesOfAProvince() {
        JSONArray provinces = post("/v1/user-info/getAreaInfo", new JSONObject()).getJSONArray("data");
        // Without an area code every entry is a province with areaType 2.
        assertTrue(provinces.stream().allMatch(a -> "2".equals(((JSONObject) a).getString("areaType"))));
        assertTrue(codes(provinces).containsAll(Arrays.asList("110000", "320000", "440000")));
        // The cities under province 320000 come back in code order.
        assertEquals(Arrays.asList("320100", "320200", "320500"), codes(post("/v1/user-info/getAreaInfo", JSON.parseObject("{\"areaCode\":\"320000\"}")).getJSONArray("data")));
        // a city code keeps type 2 and no province starts with its four digits
        assertEquals(0, post("/v1/user-info/getAreaInfo", JSON.parseObject("{\"areaCode\":\"320100\"}")).getJSONArray("data").size());
    }

    @Test
    public void adminListSearchesAndOrders() {
        String u1 = registerUser();
        String u2 = registerUser();
        // u1 registered before u2; u2 signed in before u1
        jdbc.update("update user set create_time = create_time - interval 1 second where uid = ?", u1);
        jdbc.update("update user set last_login_time = last_login_time - interval 2 second where uid = ?", u2);
        // The search key matches a uid as well as a mobile.
        assertEquals(Arrays.asList(u1), listUids(u1, 1));
        assertEquals(Arrays.asList(u2), listUids(mobileOf(u2), 1));
        // orderBy 2 puts the newer registration first, so u2 comes before u1.
        List<String> newest = listUids(null, 2);
        assertTrue(newest.indexOf(u2) >= 0 && newest.indexOf(u2) < newest.indexOf(u1));
        // orderBy 4 puts the later sign-in first, so u1 comes before u2.
        List<String> lastSignIn = listUids(null, 4);
        assertTrue(lastSignIn.indexOf(u1) >= 0 && lastSignIn.indexOf(u1) < lastSignIn.indexOf(u2));
    }

    private List<String> listUids(String searchKey, int orderBy) {
        JSONObject req = new JSONObject();
        req.put("searchKey", searchKey);
        req.put("orderBy", orderBy);
        // A page of 50 leaves room for the users other tests registered around these two.
        req.put("pageSize", 50);
        List<String> uids = new ArrayList<>();
        post("/v1/user-info/listUserInfo", req).getJSONObject("data").getJSONArray("list").forEach(row -> uids.add(((JSONObject) row).getString("uid")));
        return uids;
    }

    private List<String> report(String uid) {
        JSONObject req = new JSONObject();
        req.put("uid", uid);
        JSONObject r = post("/v1/user-info/getLearnReport", req).getJSONObject("data");
        return Arrays.asList(r.getString("learnTime"), r.getString("learnCount"), r.getString("wordFollowAccuracyRate"),
                r.getString("readBookCount"), r.getString("queryRecords"), r.getString("testAccuracyRate"), r.getString("learnRank"));
    }

    private static String wordWall(JSONObject words) {
        JSONArray out = new JSONArray();
        words.getJSONArray("recordList").forEach(w -> {
            // An ordered JSONObject keeps word before inWordWall so the serialized text is stable
            // for a string comparison.
            JSONObject o = new JSONObject(true);
            o.put("word", ((JSONObject) w).getString("word"));
            o.put("inWordWall", ((JSONObject) w).getBoolean("inWordWall"));
            out.add(o);
        });
        return out.toJSONString();
    }

    private static List<String> codes(JSONArray areas) {
        List<String> codes = new ArrayList<>();
        areas.forEach(a -> codes.add(((JSONObject) a).getString("areaCode")));
        return codes;
    }

    private static JSONObject byId(String uid) {
        JSONObject req = new JSONObject();
        req.put("uid", uid);
        req.put("isIos", 0);
        return req;
    }

    private String mobileOf(String uid) {
        return jdbc.queryForObject("select mobile from user where uid = ?", String.class, uid);
    }

    private void course(String uid, String level, String name, int minutes, int daysAgo) {
        // The course code is C followed by the level, and create_time is pushed back by daysAgo
        // days.
        jdbc.update("insert into user_course (uid, level_code, course_code, course_name, learn_time, status, create_time) "
                + "values (?, ?, ?, ?, ?, 'NORMAL', now() - interval ? day)", uid, level, "C" + level, name, minutes, daysAgo);
    }

    private void follow(String uid, String level, String course, String content, int score) {
        // Every follow row is typed WORD and its test_score is the score the report figures use.
        jdbc.update("insert into word_follow_record (uid, content, content_type, test_score, level_code, course_code, status, create_time) "
                + "values (?, ?, 'WORD', ?, ?, ?, 'NORMAL', now())", uid, content, score, level, course);
    }

    private void query(String uid, String level, String course, String word) {
        // Every look-up row gets the same explanation, since the tests only check words and
        // counts.
        jdbc.update("insert into word_query_record (uid, word, `desc`, level_code, course_code, status, create_time) "
                + "values (?, ?, 'n.', ?, ?, 'NORMAL', now())", uid, word, level, course);
    }
}
