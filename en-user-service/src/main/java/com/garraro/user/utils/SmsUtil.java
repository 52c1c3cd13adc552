/*
 * Sends a verification-code text by posting a phone and text form, through one shared
 * RestTemplate, to the URL in the sms.url property. Spring fills that static URL through the
 * setter, so sendMessage needs the bean to exist first.
 */
package com.garraro.user.utils;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * 短信发送：以表单 phone、text 提交到 sms.url
 */
@Component
public class SmsUtil {

    private static final RestTemplate REST_TEMPLATE = new RestTemplate();

    private static String url;

    @Value("${sms.url}")
    public void setUrl(String smsUrl) {
        SmsUtil.url = smsUrl;
    }

    /**
     * 发送验证码短信
     */
    public static void sendMessage(String phone, int code) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("phone", phone);
        form.add("text", "您的验证码是" + code + "，5分钟内有效");
        // The reply body is read as a String and dropped; an HTTP failure reaches the caller as a
        // RestTemplate exception.
        REST_TEMPLATE.postForObject(url, form, String.class);
    }
}
