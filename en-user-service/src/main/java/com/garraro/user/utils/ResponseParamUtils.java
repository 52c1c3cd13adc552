/*
 * Wraps ResponseParams.build so callers can pass a framework CommonRetCode, this service's
 * RetCodeEnum, or a raw code and message, each with or without data.
 */
package com.garraro.user.utils;

import com.garraro.frame.common.errorcode.CommonRetCode;
import com.garraro.frame.common.response.ResponseParams;
import com.garraro.user.dto.RetCodeEnum;

/**
 * 统一构建接口返回对象
 */
public final class ResponseParamUtils {

    private ResponseParamUtils() {
    }

    /**
     * The variants without data pass null as the data.
     */
    public static <T> ResponseParams<T> build(CommonRetCode retCode) {
        return ResponseParams.build(retCode, null);
    }

    public static <T> ResponseParams<T> build(CommonRetCode retCode, T data) {
        return ResponseParams.build(retCode, data);
    }

    /**
     * RetCodeEnum is unpacked into its code and message strings because the framework builder is
     * called with code, message and data here; a null retCode throws NullPointerException.
     */
    public static <T> ResponseParams<T> build(RetCodeEnum retCode) {
        return ResponseParams.build(retCode.getCode(), retCode.getMsg(), null);
    }

    public static <T> ResponseParams<T> build(RetCodeEnum retCode, T data) {
        return ResponseParams.build(retCode.getCode(), retCode.getMsg(), data);
    }

    public static <T> ResponseParams<T> build(String code, String msg) {
        return ResponseParams.build(code, msg, null);
    }
}
