package com.garraro.user;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

/**
 * The level of a user only moves up, a lower Lexile value is not written (past level 0), and
 * "NO" keeps the Lexile value.
 */
public class LevelTest extends ServiceTestSupport {

    @Test
    public void levelOnlyMovesUp() {
        String uid = registerUser();
        assertEquals("200 1 300L", update(uid, "1", "300L"));
        assertEquals("200 1 300L", update(uid, "0", "200L")); // lower Lexile: nothing written
        assertEquals("200 2 450L", update(uid, "2", "450L"));
        assertEquals("200 3 450L", update(uid, "3", "NO"));
        assertEquals("200 3 450L", update(uid, "1", "NO"));
        assertEquals("200 3 500L", update(uid, "1", "500L")); // higher Lexile, lower level
        assertEquals("500", post("/v1/user-info/updateUserLevelInfo", request("no-such-uid", "1", "NO")).getString("code"));
        assertEquals("400", post("/v1/user-info/updateUserLevelInfo", request(uid, "1", null)).getString("code"));

        // at level 0 any Lexile value is written, a lower one too
        String beginner = registerUser();
        jdbc.update("update user set level = '0', lexile_level = '300L' where uid = ?", beginner);
        assertEquals("200 0 BR100L", update(beginner, "0", "BR100L"));
    }

    private String update(String uid, String level, String lexile) {
        String code = post("/v1/user-info/updateUserLevelInfo", request(uid, level, lexile)).getString("code");
        return code + " " + jdbc.queryForObject("select concat(level, ' ', lexile_level) from user where uid = ?", String.class, uid);
    }

    private static JSONObject request(String uid, String level, String lexile) {
        JSONObject req = new JSONObject();
        req.put("uid", uid);
        req.put("levelCode", level);
        req.put("lexileLevel", lexile);
        return req;
    }
}
