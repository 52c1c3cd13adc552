/*
 * Defines the content kinds of a review comment, text or voice, and each code equals the
 * constant's name.
 */
package com.garraro.user.api.enums;

/**
 * 用户评价的评论的类型
 */
public enum UserReviewTypeEnum {
    //文字语音类型枚举
    TEXT("TEXT"), VOICE("VOICE");

    private String code;

    UserReviewTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Uses an exact equals, so forCode("VOICE") returns VOICE, while "voice", null or an unknown
     * code returns null, and contains then gives false.
     */
    public static UserReviewTypeEnum forCode(String code) {
        for (UserReviewTypeEnum e : UserReviewTypeEnum.values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }

    public static boolean contains(String code) {
        return forCode(code) != null;
    }
}
