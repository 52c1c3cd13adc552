/*
 * Reads snake_case JSON into Java objects with camelCase fields through one shared ObjectMapper.
 */
package com.garraro.user.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;

import java.io.IOException;

/**
 * JSON 工具：下划线命名的 JSON 转驼峰命名的对象
 */
public final class JSonUtils {

    /**
     * Unknown properties are skipped instead of failing, e.g. {"user_name":"a","extra":1} fills
     * userName and ignores extra; a configured ObjectMapper is thread-safe for reads, so one
     * static instance serves all calls.
     */
    private static final ObjectMapper SNAKE_MAPPER = new ObjectMapper()
            .setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private JSonUtils() {
    }

    public static <T> T toSnakeObject(String json, Class<T> clazz) throws IOException {
        return SNAKE_MAPPER.readValue(json, clazz);
    }
}
