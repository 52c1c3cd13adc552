/*
 * Exercises the word look-up, follow-reading and Lexile-history endpoints over HTTP, then checks
 * both the JSON replies and the rows the service wrote by querying tables through the inherited
 * jdbc template. Each test builds its own uid from a letter prefix plus tag(), so its queries by
 * uid only see rows it wrote itself. The static helpers build request bodies: follow() starts from
 * userFollow() and adds course fields and the scoring XML, so both save endpoints share the same
 * uid, content, content type and voice URL shape. The two XML constants are sent as the test
 * result and expected back unchanged in the stored response column.
 */
package com.garraro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/**
 * Word look-up, follow reading scored by iFlytek XML, Lexile history.
 */
public class LearnTest extends ServiceTestSupport {

    /**
     * A one-word scoring result whose read_word element carries positions 0 to 95, is_rejected
     * false, total 4.125, accuracy 3.6 and standard 3.5 but no word_count, fluency or integrity,
     * which is why those three columns are expected null in the first stored row.
     */
    private static final String WORD_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><xml_result><read_word lan=\"en\" type=\"study\">"
            + "<rec_paper><read_word beg_pos=\"0\" content=\"teacher\" end_pos=\"95\" except_info=\"0\" is_rejected=\"false\""
            + " total_score=\"4.125\" accuracy_score=\"3.6\" standard_score=\"3.5\"><word beg_pos=\"28\" content=\"teacher\" end_pos=\"95\" total_score=\"4.125\"/>"
            + "</read_word></rec_paper></read_word></xml_result>";
    /**
     * A sentence result whose read_chapter element does carry word_count 4, fluency 3.7 and
     * integrity 4.8, so the second stored row has every score column filled.
     */
    private static final String SENTENCE_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><xml_result><read_sentence lan=\"en\" type=\"study\">"
            + "<rec_paper><read_chapter beg_pos=\"0\" content=\"Our teacher is kind.\" end_pos=\"310\" except_info=\"0\" is_rejected=\"false\""
            + " total_score=\"3.86\" word_count=\"4\" accuracy_score=\"3.9\" fluency_score=\"3.7\" standard_score=\"4.1\" integrity_score=\"4.8\">"
            + "<sentence beg_pos=\"0\" content=\"our teacher is kind\" end_pos=\"310\" index=\"0\" total_score=\"3.86\" word_count=\"4\">"
            + "<word beg_pos=\"20\" content=\"our\" end_pos=\"60\" global_index=\"0\" index=\"0\" total_score=\"4.1\"/>"
            + "<word beg_pos=\"60\" content=\"teacher\" end_pos=\"310\" global_index=\"1\" index=\"1\" total_score=\"3.7\"/>"
            + "</sentence></read_chapter></rec_paper></read_sentence></xml_result>";

    @Test
    public void wordsAreLookedUpIntoTheWordBookAndInACourse() {
        String uid = "LW" + tag();
        // A type 0 look-up answers the explanation and reports isCollected false for a word the
        // user has not collected.
        JSONObject apple = post("/v1/dictionaryService/queryWord", query(uid, "apple", 0)).getJSONObject("data");
        assertEquals("n. 苹果；苹果树", apple.getString("explains"));
        assertEquals(Boolean.FALSE, apple.getBoolean("isCollected"));
        post("/v1/dictionaryService/queryWord", query(uid, "family", 0));
        // Apple is looked up a second time, yet the expected list holds one apple row, so a
        // repeated look-up adds no second word-book row; the trailing 0 and 1 are is_know and the
        // sourceType that query() always sends.
        post("/v1/dictionaryService/queryWord", query(uid, "apple", 0));
        assertEquals(Arrays.asList("apple|n. 苹果；苹果树|0|1", "family|n. 家庭；家人|0|1"), jdbc.queryForList(
                "select concat_ws('|', word, explains, is_know, source_type) from user_word where uid = ? order by id", String.class, uid));

        // The in-course look-up records the word's example sentence with the map and level of the
        // mission: M0201 is expected as MAP02 level 2 and M0102 as MAP01 level 1.
        JSONObject inCourse = post("/v1/dictionaryService/queryWordAndUserVoiceInCourse", inCourse(uid, "dog", "M0201", "C0201")).getJSONObject("data");
        assertEquals("n. 狗", inCourse.getString("explains"));
        post("/v1/dictionaryService/queryWordAndUserVoiceInCourse", inCourse(uid, "red", "M0102", "C0102"));
        assertEquals(Arrays.asList("dog|My dog likes to run.|MAP02|2", "red|The apple is red.|MAP01|1"), jdbc.queryForList(
                "select concat_ws('|', word, `desc`, map_code, level_code) from word_query_record where uid = ? order by id", String.class, uid));
    }

    @Test
    public void lookUpRules() {
        String uid = "LW" + tag();
        // An unknown word answers code 404 and an empty word 400, with no data to read.
        assertEquals("404", post("/v1/dictionaryService/queryWord", query(uid, "zebra", 0)).getString("code"));
        assertEquals("400", post("/v1/dictionaryService/queryWord", query(uid, "", 0)).getString("code"));
        // without type 0 the word book is left alone; a collected word says so
        post("/v1/dictionaryService/queryWord", query(uid, "cat", null));
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from user_word where uid = ?", Integer.class, uid));
        // The collected row is written straight to the table, so the next look-up can only report
        // isCollected true by reading it from there.
        jdbc.update("insert into user_word (uid, word, is_collected) values (?, 'cat', 1)", uid);
        assertTrue(post("/v1/dictionaryService/queryWord", query(uid, "cat", null)).getJSONObject("data").getBoolean("isCollected"));
        // A course look-up without missionCode is refused with 400.
        assertEquals("400", post("/v1/dictionaryService/queryWordAndUserVoiceInCourse", inCourse(uid, "dog", null, "C0201")).getString("code"));
    }

    @Test
    public void followReadingOfAWordAndASentenceStoresTheScores() {
        String uid = "LF" + tag();
        assertTrue(post("/v1/saveFollowRecord", follow(uid, "teacher", "WORD", "v1", WORD_XML)).getBoolean("data"));
        assertTrue(post("/v1/saveFollowRecord", follow(uid, "Our teacher is kind.", "SENTENCE", "v2", SENTENCE_XML)).getBoolean("data"));
        // The row maps keep the select's column order, so values() lines up position by position
        // with the expected lists below.
        List<Map<String, Object>> rows = jdbc.queryForList("select f.content, f.map_code, f.level_code, x.beg_pos, x.end_pos,"
                + " x.is_rejected, x.total_score, x.word_count, x.accuracy_score, x.fluency_score, x.standard_score, x.integrity_score,"
                + " x.response_result from xf_test_follow x join word_follow_record f on f.id = x.follow_id where f.uid = ? order by f.id", uid);
        assertEquals(2, rows.size());
        // MAP03 and level 3 come from mission M0301, which follow() always sends; no map or level
        // is in the request.
        assertEquals(Arrays.asList("teacher", "MAP03", "3", "0", "95", "false", "4.125", null, "3.6", null, "3.5", null, WORD_XML),
                Arrays.asList(rows.get(0).values().toArray()));
        assertEquals(Arrays.asList("Our teacher is kind.", "MAP03", "3", "0", "310", "false", "3.86", "4", "3.9", "3.7", "4.1", "4.8", SENTENCE_XML),
                Arrays.asList(rows.get(1).values().toArray()));

        // followScore comes back as 4.2, the detailScore set by userFollow(), not the testScore 4
        // that follow() adds.
        JSONObject record = post("/v1/getUserFollowRecord", JSON.parseObject(
                "{\"uid\":\"" + uid + "\",\"content\":\"teacher\",\"contentType\":\"WORD\",\"followType\":\"COURSE\"}")).getJSONObject("data");
        assertEquals("http://voice/" + uid + "/v1.mp3", record.getString("voiceUrl"));
        assertEquals(4.2, record.getDoubleValue("followScore"), 0.001);
        // Counts are keyed by content type; the same uid under MAP01 has no records, so that reply
        // is an empty object.
        JSONObject counts = post("/v1/countUserFollowRecord?uid=" + uid + "&mapCode=MAP03&missionCode=M0301&learnTime=30", null);
        assertEquals(1, counts.getIntValue("WORD"));
        assertEquals(1, counts.getIntValue("SENTENCE"));
        assertEquals(0, post("/v1/countUserFollowRecord?uid=" + uid + "&mapCode=MAP01&missionCode=M0301&learnTime=30", null).size());
        assertEquals("http://voice/" + uid + "/v1.mp3", post("/v1/dictionaryService/queryWordAndUserVoiceInCourse",
                inCourse(uid, "teacher", "M0301", "C0301")).getJSONObject("data").getString("followVoice"));
        // Another uid has no follow record for the word, so its course look-up carries no
        // followVoice.
        assertNull(post("/v1/dictionaryService/queryWordAndUserVoiceInCourse",
                inCourse(uid + "x", "teacher", "M0301", "C0301")).getJSONObject("data").get("followVoice"));

        // The save endpoint replies with the bare text true rather than an object with code and
        // data, so it is posted through the rest template and read as a String instead of through
        // post().
        JSONObject fresh = follow(uid, "orange", "WORD", "v3", "-");
        // Map and level are set explicitly; the stored map_code is MAP01 rather than the MAP03
        // that mission M0301 gives, so the values in the body win here.
        fresh.put("mapCode", "MAP01");
        fresh.put("levelCode", "1");
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON_UTF8);
        assertEquals("true", rest.postForObject("/v1/saveFollowRecordNew", new HttpEntity<>(fresh.toJSONString(), headers), String.class));
        assertEquals("MAP01", jdbc.queryForObject("select map_code from word_follow_record where uid = ? and content = 'orange'", String.class, uid));

        // The self-study save needs no mission or XML; reading it back with a null voice still
        // finds it by uid, content and content type.
        assertTrue(post("/v1/saveUserFollowRecord", userFollow(uid, "book", "WORD", "b1")).getBoolean("data"));
        assertEquals("http://voice/" + uid + "/b1.mp3", post("/v1/getUserFollowRecord", userFollow(uid, "book", "WORD", null))
                .getJSONObject("data").getString("voiceUrl"));
    }

    @Test
    public void aNewFollowRecordReplacesThePreviousOne() {
        String uid = "LF" + tag();
        post("/v1/saveFollowRecord", follow(uid, "teacher", "WORD", "v1", WORD_XML));
        // Saving the same content and type again marks the earlier record DELETE and keeps the new
        // one NORMAL.
        post("/v1/saveFollowRecord", follow(uid, "teacher", "WORD", "v2", WORD_XML));
        post("/v1/saveUserFollowRecord", userFollow(uid, "book", "WORD", "b1"));
        post("/v1/saveUserFollowRecord", userFollow(uid, "book", "WORD", "b2"));
        // substring_index with -1 keeps the text after the last slash, the file name, so the check
        // doesn't depend on the uid inside the URL.
        assertEquals(Arrays.asList("v1.mp3 DELETE", "v2.mp3 NORMAL", "b1.mp3 DELETE", "b2.mp3 NORMAL"), jdbc.queryForList(
                "select concat(substring_index(voice_url, '/', -1), ' ', status) from word_follow_record where uid = ? order by id", String.class, uid));
        // Only the two course follow-readings write score rows, and the replaced record's score
        // row stays.
        assertEquals(2, (int) jdbc.queryForObject("select count(*) from xf_test_follow where create_by = ?", Integer.class, uid));

        // PHRASE and BOOK are refused as content types, as is an empty test result; the count of 4
        // afterwards shows none of the three refused saves wrote a record.
        assertEquals("400", post("/v1/saveFollowRecord", follow(uid, "teacher", "PHRASE", "v3", WORD_XML)).getString("code"));
        assertEquals("400", post("/v1/saveUserFollowRecord", userFollow(uid, "book", "BOOK", "b3")).getString("code"));
        assertEquals("400", post("/v1/saveFollowRecord", follow(uid, "teacher", "WORD", "v4", "")).getString("code"));
        assertEquals(4, (int) jdbc.queryForObject("select count(*) from word_follow_record where uid = ?", Integer.class, uid));
        // With no record for the content the reply has no data at all.
        assertNull(post("/v1/getUserFollowRecord", userFollow(uid, "zebra", "WORD", null)).get("data"));
    }

    @Test
    public void lexileHistoryIsListedAndShownWithTheSameAgeRank() {
        String uid = "LX" + tag();
        // The random age between 200 and 1000199 keeps these four users apart from other users,
        // since the rank is computed among users of the same age.
        int age = 200 + ThreadLocalRandom.current().nextInt(1000000);
        // Four users share that age with Lexile values 450L, 300L, 600L and BR100L; the first is
        // the user under test and the expected lexileRank of 50 is for 450L among them.
        jdbc.update("insert into user (uid, age, lexile_level, status) values (?, ?, '450L', 'NORMAL'), (?, ?, '300L', 'NORMAL'),"
                + " (?, ?, '600L', 'NORMAL'), (?, ?, 'BR100L', 'NORMAL')", uid, age, uid + "a", age, uid + "b", age, uid + "c", age);
        // Two history rows at levels 2 and 3; the list comes back newest first and showTime is the
        // date part of create_time.
        jdbc.update("insert into lexile_level_history (uid, level_code, lexile_level, age, create_time) values"
                + " (?, '2', '250L', ?, '2026-10-01 10:00:00'), (?, '3', '450L', ?, '2026-11-20 09:00:00')", uid, age, uid, age);

        JSONArray list = post("/v1/lexileEvaluation/getLexileEvalHistoryList", lexile(uid, null)).getJSONArray("data");
        assertEquals(2, list.size());
        assertEquals("450L 2026-11-20", list.getJSONObject(0).getString("lexileLevel") + " " + list.getJSONObject(0).getString("showTime"));
        assertEquals("250L 2026-10-01", list.getJSONObject(1).getString("lexileLevel") + " " + list.getJSONObject(1).getString("showTime"));

        // The detail without a level code answers the newest history entry, level 3.
        JSONObject current = post("/v1/lexileEvaluation/getLexileEvalHistoryDetail", lexile(uid, null)).getJSONObject("data");
        assertEquals("3", current.getString("levelCode"));
        assertEquals("50", current.getString("lexileRank"));
        JSONObject level2 = post("/v1/lexileEvaluation/getOneLexileEvalHistoryDetail", lexile(uid, "2")).getJSONObject("data");
        assertEquals("250L", level2.getString("lexileLevel"));
        assertEquals("2026-10-01", level2.getString("showTime"));

        // No history row for level 6 and no rows at all for an unknown uid, so all three calls
        // answer without data.
        assertNull(post("/v1/lexileEvaluation/getOneLexileEvalHistoryDetail", lexile(uid, "6")).get("data"));
        assertNull(post("/v1/lexileEvaluation/getLexileEvalHistoryList", lexile(uid + "x", null)).get("data"));
        assertNull(post("/v1/lexileEvaluation/getLexileEvalHistoryDetail", lexile(uid + "x", null)).get("data"));
    }

    /**
     * type 0 asks for the word-book entry; the tests pass null to look up without touching it, and
     * sourceType 1 is what the stored source_type shows.
     */
    private static JSONObject query(String uid, String word, Integer type) {
        JSONObject body = new JSONObject();
        body.put("uid", uid);
        body.put("word", word);
        body.put("type", type);
        body.put("sourceType", 1);
        return body;
    }

    /**
     * Passing a null missionCode is how the tests get the 400 refusal.
     */
    private static JSONObject inCourse(String uid, String word, String missionCode, String courseCode) {
        JSONObject body = new JSONObject();
        body.put("uid", uid);
        body.put("word", word);
        body.put("missionCode", missionCode);
        body.put("courseCode", courseCode);
        return body;
    }

    /** A follow reading in mission M0301 (map MAP03, level 3 in the stand-in's catalog). */
    private static JSONObject follow(String uid, String content, String type, String voice, String xml) {
        // followType SELF_STUDY from userFollow() is overwritten with COURSE, and testScore 4 is
        // kept apart from detailScore 4.2.
        JSONObject body = userFollow(uid, content, type, voice);
        body.put("followType", "COURSE");
        body.put("followReadTime", 3);
        body.put("testScore", 4);
        body.put("missionCode", "M0301");
        body.put("courseCode", "C0301");
        body.put("testResult", xml);
        return body;
    }

    private static JSONObject userFollow(String uid, String content, String type, String voice) {
        JSONObject body = new JSONObject();
        body.put("uid", uid);
        body.put("content", content);
        body.put("contentType", type);
        body.put("followType", "SELF_STUDY");
        // A null voice leaves voiceUrl null for read requests; otherwise the uid and voice name
        // are put into the URL so checks can compare the file name.
        body.put("voiceUrl", voice == null ? null : "http://voice/" + uid + "/" + voice + ".mp3");
        body.put("detailScore", 4.2);
        return body;
    }

    private static JSONObject lexile(String uid, String levelCode) {
        JSONObject body = new JSONObject();
        body.put("uid", uid);
        body.put("levelCode", levelCode);
        return body;
    }

    private static String tag() {
        // A random value below 2 to the 40th written in base 36 is at most eight characters,
        // enough to keep uids from separate tests apart.
        return Long.toString(ThreadLocalRandom.current().nextLong(1L << 40), 36);
    }
}
