package com.garraro.user;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.junit4.SpringRunner;
import standin.outside.OutsideServices;

/**
 * Runs the service on its test port against MariaDB, Redis and the outside-services stand-in,
 * which starts here once per test run. Tests call the endpoints over HTTP, as clients do.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = UserServiceSysBootApplication.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@ActiveProfiles("test")
public abstract class ServiceTestSupport {

    protected static final int OUTSIDE_PORT = Integer.parseInt(System.getenv().getOrDefault("OUTSIDE_TEST_PORT", "18090"));

    static {
        try {
            OutsideServices.start(OUTSIDE_PORT);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    protected TestRestTemplate rest;
    @Autowired
    protected JdbcTemplate jdbc;

    /** POSTs a JSON body (or none), with request headers given as name, value pairs, and answers the JSON reply. */
    protected JSONObject post(String path, Object body, String... headerPairs) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON_UTF8);
        for (int i = 0; i < headerPairs.length; i += 2) {
            headers.set(headerPairs[i], headerPairs[i + 1]);
        }
        String reply = rest.postForObject(path, new HttpEntity<>(body == null ? null : JSON.toJSONString(body), headers), String.class);
        return JSON.parseObject(reply);
    }

    /** The texts the SMS stand-in delivered to a phone. */
    protected JSONArray smsInbox(String phone) {
        return JSON.parseArray(rest.getForObject("http://localhost:" + OUTSIDE_PORT + "/sms/inbox?phone=" + phone, String.class));
    }

    /** Sends a verification code to the phone and answers the code from the text it got. */
    protected String sendCode(String phone) {
        JSONObject reply = post("/v1/verificationCode?phone=" + phone + "&type=login", null);
        if (!"200".equals(reply.getString("code"))) {
            throw new IllegalStateException("code not sent: " + reply);
        }
        JSONArray texts = smsInbox(phone);
        return texts.getString(texts.size() - 1).replaceAll("\\D", "").substring(0, 4);
    }

    protected static String newMobile() {
        return "13" + (100000000 + ThreadLocalRandom.current().nextInt(900000000));
    }

    /** Registers a fresh mobile through /v1/register with its SMS code and answers its uid. */
    protected String registerUser() {
        String mobile = newMobile();
        JSONObject body = new JSONObject();
        body.put("customerName", mobile);
        body.put("password", "pw123456");
        body.put("checkCode", sendCode(mobile));
        JSONObject reply = post("/v1/register", body);
        if (!"200".equals(reply.getString("code"))) {
            throw new IllegalStateException("not registered: " + reply);
        }
        return reply.getJSONObject("data").getString("uid");
    }
}
