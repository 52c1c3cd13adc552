/*
 * Stand-in for the maker's framework jar (com.garraro.frame): the response envelope every
 * endpoint answers with, code, message and data.
 */
package com.garraro.frame.common.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garraro.frame.common.errorcode.CommonRetCode;

import java.io.Serializable;

public class ResponseParams<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String message;
    private T data;

    public ResponseParams() {
    }

    public ResponseParams(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public ResponseParams(String code, String message, T data) {
        this(code, message);
        this.data = data;
    }

    public static <T> ResponseParams<T> build(String code, String message, T data) {
        return new ResponseParams<>(code, message, data);
    }

    public static <T> ResponseParams<T> build(CommonRetCode retCode, T data) {
        return new ResponseParams<>(retCode.getCode(), retCode.getMsg(), data);
    }

    public String getCode() {
        return code;
    }

    public ResponseParams<T> setCode(String code) {
        this.code = code;
        return this;
    }

    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public ResponseParams<T> setMsg(String message) {
        this.message = message;
        return this;
    }

    public T getData() {
        return data;
    }

    public ResponseParams<T> setData(T data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "ResponseParams(code=" + code + ", message=" + message + ", data=" + data + ")";
    }
}
