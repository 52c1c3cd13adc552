/*
 * Redis key prefixes and expiry numbers, kept as interface constants so implementing or importing
 * code shares them.
 */
package com.garraro.user.constant;

public interface RedisKeyConstants {

    String PASSWORD_ATTEMPTS_KEY = "PSW_ATTS_";

    String CAPTCHA_KEY = "CAPTCHA_";

    String REDIS_MOBILE_CODE = "MOBILE:CODE:";

    String REDIS_MOBILE_CODE_LOSE = "MOBILE:CODE:LOSE:";

    /**
     * Evaluates to 300, half of the 600 below.
     */
    int SMS_EXPIRE = 5 * 60;

    int SMS_CODE_SMS_EXPIRE = 10 * 60;

}
