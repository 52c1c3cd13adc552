/*
 * Direction of a balance change. Each code mirrors its name, so ADD.getCode() returns "ADD".
 */
package com.garraro.user.dto.account;

/**
 * 收支类型：ADD-增加，MINUS-扣减（fastjson 按枚举名序列化）
 */
public enum MoneyChangeTypeEnum {
    ADD("ADD"),
    MINUS("MINUS");

    private String code;

    MoneyChangeTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
