/*
 * Stand-in for the maker's framework jar (com.garraro.frame): the common answer codes.
 */
package com.garraro.frame.common.errorcode;

public enum CommonRetCode {
    SUCCESS("200", "成功"),
    PARAM_ERROR("400", "参数错误"),
    DATA_NOT_EXISTED("404", "数据不存在"),
    DATA_EXISTED("409", "数据已存在"),
    STATUS_ERROR("412", "状态错误"),
    SERVER_ERROR("500", "服务器错误");

    private final String code;
    private final String msg;

    CommonRetCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
