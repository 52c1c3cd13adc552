/*
 * Defines a yes/no flag for whether a review was perfectly resolved, stored as a one-letter code
 * instead of the constant name.
 */
package com.garraro.user.api.enums;

/**
 * 是否完美解决过
 */
public enum UserReviewPerfectEnum {
    YES("Y"), NO("N");

    private String code;

    UserReviewPerfectEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matches on the stored letter, not the name, so forCode("Y") returns YES, while
     * forCode("YES") and forCode(null) return null.
     */
    public static UserReviewPerfectEnum forCode(String code) {
        for (UserReviewPerfectEnum e : UserReviewPerfectEnum.values()) {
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
