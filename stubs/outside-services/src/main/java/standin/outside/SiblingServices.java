/*
 * Stand-in for the resource and common services behind the Feign clients of resource-api and
 * common-api: the same paths and JSON a Spring MVC controller would give. Missions come from a
 * small catalog, levels from Lexile ranges, words from a small English-Chinese glossary, and the
 * mobile of a uid from the ellabook user registry.
 */
package standin.outside;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SiblingServices implements HttpHandler {

    private static final String SUCCESS = "200";
    private static final String SUCCESS_MSG = "成功";

    /** missionCode, missionName, mapCode, levelCode, courseCode. */
    private static final String[][] MISSIONS = {
            {"M0101", "Hello", "MAP01", "1", "C0101"},
            {"M0102", "Colors", "MAP01", "1", "C0102"},
            {"M0201", "Animals", "MAP02", "2", "C0201"},
            {"M0202", "My Family", "MAP02", "2", "C0202"},
            {"M0301", "Weather", "MAP03", "3", "C0301"},
    };

    /** Lower bound (Lexile, inclusive) of levels "1".."6"; below the first, or BR, is "0". */
    private static final int[] LEVEL_FLOORS = {0, 200, 400, 600, 800, 1000};

    /** word, explains, wordDesc, ukPhonetic, usPhonetic. */
    private static final String[][] GLOSSARY = {
            {"apple", "n. 苹果；苹果树", "I eat an apple every day.", "ˈæpl", "ˈæpəl"},
            {"book", "n. 书；本子 v. 预订", "This is my new book.", "bʊk", "bʊk"},
            {"cat", "n. 猫", "The cat is sleeping on the bed.", "kæt", "kæt"},
            {"dog", "n. 狗", "My dog likes to run.", "dɒɡ", "dɔːɡ"},
            {"water", "n. 水 v. 浇水", "Please drink some water.", "ˈwɔːtə(r)", "ˈwɔːtər"},
            {"school", "n. 学校", "We go to school by bus.", "skuːl", "skuːl"},
            {"happy", "adj. 快乐的；幸福的", "She looks very happy today.", "ˈhæpi", "ˈhæpi"},
            {"family", "n. 家庭；家人", "I love my family.", "ˈfæməli", "ˈfæməli"},
            {"friend", "n. 朋友", "Tom is my best friend.", "frend", "frend"},
            {"teacher", "n. 老师；教师", "Our teacher is kind.", "ˈtiːtʃə(r)", "ˈtiːtʃər"},
            {"red", "adj. 红色的 n. 红色", "The apple is red.", "red", "red"},
            {"orange", "n. 橙子；橙色 adj. 橙色的", "I want an orange.", "ˈɒrɪndʒ", "ˈɔːrɪndʒ"},
    };

    private final EllabookUsers users;
    private final Date glossaryTime = new Date();
    /** uid -> isVip of the last updateUserMapForFree. */
    private final Map<String, String> userMapForFree = new ConcurrentHashMap<>();

    SiblingServices(EllabookUsers users) {
        this.users = users;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            switch (path) {
                case "/v1/level/transferLexileLevel":
                    transferLexileLevel(exchange);
                    break;
                case "/v1/mission/getMissionAndLevelList":
                    getMissionAndLevelList(exchange);
                    break;
                case "/v1/mission/getMissionAndLevelListNoPage":
                    getMissionAndLevelListNoPage(exchange);
                    break;
                case "/v1/userMapAndMission/updateUserMapForFree":
                    updateUserMapForFree(exchange);
                    break;
                case "/v1/ellabookUser/getMobile":
                    getMobile(exchange);
                    break;
                case "/v1/dictionary/getEnToCnTranslate":
                    getEnToCnTranslate(exchange);
                    break;
                default:
                    Http.notFound(exchange);
            }
        } finally {
            exchange.close();
        }
    }

    /** ?lexileLevel=; answers the level code as plain text. */
    private void transferLexileLevel(HttpExchange exchange) throws IOException {
        String lexile = Http.params(exchange).get("lexileLevel");
        String level = levelOf(lexile);
        if (level == null) {
            Http.send(exchange, 400, Http.TEXT_TYPE, "not a Lexile value: " + lexile);
        } else {
            Http.send(exchange, 200, Http.TEXT_TYPE, level);
        }
    }

    /**
     * Blank, "NO" or "BR..." is level "0"; "650L" or "650" falls in the Lexile ranges; anything
     * else is null.
     */
    static String levelOf(String lexile) {
        if (lexile == null || lexile.trim().isEmpty()) {
            return "0";
        }
        String v = lexile.trim().toUpperCase();
        if ("NO".equals(v) || v.startsWith("BR")) {
            return "0";
        }
        if (v.endsWith("L")) {
            v = v.substring(0, v.length() - 1).trim();
        }
        BigDecimal value;
        try {
            value = new BigDecimal(v);
        } catch (NumberFormatException e) {
            return null;
        }
        int level = 0;
        for (int i = 0; i < LEVEL_FLOORS.length; i++) {
            if (value.compareTo(BigDecimal.valueOf(LEVEL_FLOORS[i])) >= 0) {
                level = i + 1;
            }
        }
        return String.valueOf(level);
    }

    /** Body {missionCode, pageNum?, pageSize?}; data is a page {pageNum, pageSize, total, pages, list}. */
    private void getMissionAndLevelList(HttpExchange exchange) throws IOException {
        JSONObject req = Http.jsonBody(exchange);
        List<JSONObject> all = missions(req.getString("missionCode"));
        int pageNum = positive(req.getInteger("pageNum"), 1);
        int pageSize = positive(req.getInteger("pageSize"), 10);
        int from = Math.min((pageNum - 1) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        JSONObject page = new JSONObject(true);
        page.put("pageNum", pageNum);
        page.put("pageSize", pageSize);
        page.put("total", all.size());
        page.put("pages", (all.size() + pageSize - 1) / pageSize);
        page.put("list", new JSONArray(new ArrayList<Object>(all.subList(from, to))));
        Http.sendJson(exchange, Http.responseParams(SUCCESS, SUCCESS_MSG, page));
    }

    /** Body {missionCode}; data is the list. */
    private void getMissionAndLevelListNoPage(HttpExchange exchange) throws IOException {
        JSONObject req = Http.jsonBody(exchange);
        List<JSONObject> all = missions(req.getString("missionCode"));
        Http.sendJson(exchange, Http.responseParams(SUCCESS, SUCCESS_MSG, new JSONArray(new ArrayList<Object>(all))));
    }

    /** The catalog missions, all or those with the mission code. */
    private static List<JSONObject> missions(String missionCode) {
        List<JSONObject> list = new ArrayList<>();
        for (String[] m : MISSIONS) {
            if (missionCode != null && !missionCode.trim().isEmpty() && !m[0].equals(missionCode.trim())) {
                continue;
            }
            JSONObject dto = new JSONObject(true);
            dto.put("missionCode", m[0]);
            dto.put("missionName", m[1]);
            dto.put("mapCode", m[2]);
            dto.put("levelCode", m[3]);
            dto.put("courseCode", m[4]);
            list.add(dto);
        }
        return list;
    }

    /** ?uid=&isVip=; records isVip for the uid, data true. */
    private void updateUserMapForFree(HttpExchange exchange) throws IOException {
        Map<String, String> params = Http.params(exchange);
        String uid = params.get("uid");
        String isVip = params.get("isVip");
        if (uid == null || uid.trim().isEmpty() || isVip == null) {
            Http.sendJson(exchange, Http.responseParams("400", "参数错误", false));
            return;
        }
        userMapForFree.put(uid, isVip);
        Http.sendJson(exchange, Http.responseParams(SUCCESS, SUCCESS_MSG, true));
    }

    /** Body {"uid"}; answers the registered mobile as plain text, an empty body when none. */
    private void getMobile(HttpExchange exchange) throws IOException {
        String uid = Http.jsonBody(exchange).getString("uid");
        String mobile = uid == null ? null : users.mobileOf(uid);
        Http.send(exchange, 200, Http.TEXT_TYPE, mobile);
    }

    /** Body {voice, wordText, audioType}; data is the glossary entry, code "404" when the word is unknown. */
    private void getEnToCnTranslate(HttpExchange exchange) throws IOException {
        String wordText = Http.jsonBody(exchange).getString("wordText");
        if (wordText == null || wordText.trim().isEmpty()) {
            Http.sendJson(exchange, Http.responseParams("400", "参数错误", null));
            return;
        }
        String word = wordText.trim().toLowerCase();
        for (int i = 0; i < GLOSSARY.length; i++) {
            String[] g = GLOSSARY[i];
            if (g[0].equals(word)) {
                Map<String, Object> dto = new LinkedHashMap<>();
                dto.put("id", i + 1);
                dto.put("word", g[0]);
                dto.put("initial", g[0].substring(0, 1));
                dto.put("status", "NORMAL");
                dto.put("wordDesc", g[2]);
                dto.put("usPhonetic", g[4]);
                dto.put("explains", g[1]);
                dto.put("phonetic", g[3]);
                dto.put("ukPhonetic", g[3]);
                dto.put("createTime", glossaryTime);
                dto.put("updateTime", glossaryTime);
                Http.sendJson(exchange, Http.responseParams(SUCCESS, SUCCESS_MSG, new JSONObject(dto)));
                return;
            }
        }
        Http.sendJson(exchange, Http.responseParams("404", "数据不存在", null));
    }

    private static int positive(Integer value, int fallback) {
        return value == null || value < 1 ? fallback : value;
    }
}
