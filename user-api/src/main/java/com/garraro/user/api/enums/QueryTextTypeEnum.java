/*
 * Defines the two kinds of query text, word and sentence, and each code equals the constant's
 * name.
 */
package com.garraro.user.api.enums;

public enum QueryTextTypeEnum {
    WORD("WORD"), SENTENCE("SENTENCE");

    private String code;

    QueryTextTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Uses a linear, case-sensitive match, so forCode("WORD") returns WORD, while "word", null or
     * an unknown code returns null.
     */
    public static QueryTextTypeEnum forCode(String code) {
        for (QueryTextTypeEnum e : QueryTextTypeEnum.values()) {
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
