/*
 * Holds the session returned to the client after login: who the user is, the access token, when
 * that token expires, and whether the user is a visitor.
 */
package com.garraro.user.dto.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 登录成功后返回给客户端的会话信息
 */
@Data
@ApiModel("登录会话信息")
public class Session implements Serializable {

    private static final long serialVersionUID = -8817465230381907541L;

    @ApiModelProperty("用户名")
    private String username;

    @ApiModelProperty("用户uid")
    private String uid;

    @ApiModelProperty("访问令牌(access token)")
    private String sessionKey;

    /**
     * The expiration is an absolute point in time, not a duration.
     */
    @ApiModelProperty("令牌过期时间")
    private Date expiration;

    @ApiModelProperty("是否游客(Y是)")
    private String isVisitor;
}
