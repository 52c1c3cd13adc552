/*
 * Builds the two-field form, method and content, that calls to the partner reading API send.
 * LinkedMultiValueMap keeps insertion order, so method goes before content.
 */
package com.garraro.user.utils;

import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * 看书接口请求参数：method 与 content 表单
 */
public final class RestTemplateUtil {

    private RestTemplateUtil() {
    }

    public static MultiValueMap<String, String> getMultiValueMap(String method, String content) {
        MultiValueMap<String, String> requestEntity = new LinkedMultiValueMap<>();
        requestEntity.add("method", method);
        requestEntity.add("content", content);
        return requestEntity;
    }
}
