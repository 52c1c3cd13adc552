/*
 * Stand-in for the resource service's client jar (com.garraro.resource): how a user got a book.
 */
package com.garraro.resource.dto.sendgoods;

public enum FetchTypeEnum {
    GIVE("GIVE");

    private final String code;

    FetchTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
