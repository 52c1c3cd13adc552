/*
 * Response envelope from the external book-user service. status tells whether the call succeeded,
 * code gives the business outcome, and data carries the remote uid.
 */
package com.garraro.user.dto.user;

import java.io.Serializable;

import lombok.Data;

/**
 * 看书用户接口(ellabook)的返回结果：status "1" 为成功
 */
@Data
public class EllabookRes implements Serializable {

    private static final long serialVersionUID = -2168307485410258364L;

    /**
     * 1-成功，0-失败
     */
    private String status;

    /**
     * 业务码，如 10001004-已注册，10001001-用户不存在，10001016-游客登录成功
     */
    private String code;

    private String message;

    private EllabookResData data;
}
