/*
 * Events that change energy stones. Each constant's code equals its name, so
 * PASS_MISSION.getCode() and PASS_MISSION.name() both give "PASS_MISSION".
 */
package com.garraro.user.dto.account;

/**
 * 能量石收支事件类型，code 与枚举名相同（存入能量石变动记录的 event_type）
 */
public enum EventTypeEnum {
    /**
     * 闯关成功
     */
    PASS_MISSION("PASS_MISSION"),
    /**
     * 蓝思评测
     */
    LEXILE_TEST("LEXILE_TEST");

    private String code;

    EventTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
