/*
 * Stand-in for the resource service's client jar (com.garraro.resource): the level codes.
 */
package com.garraro.resource.constants;

public enum LevelEnum {
    LV0("0"),
    LV1("1"),
    LV2("2"),
    LV3("3"),
    LV4("4"),
    LV5("5"),
    LV6("6");

    private final String code;

    LevelEnum(String code) {
        this.code = code;
    }

    /**
     * 编码是否为本等级
     */
    public boolean equealTo(String code) {
        return this.code.equals(code);
    }
}
