/*
 * Holds one row of the admin user list. Its fields are a subset of UserDetailDto's, leaving out
 * email, avatar, birthday, VIP start, balances and learning figures.
 */
package com.garraro.user.dto.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 后台用户列表的一行
 */
@Data
@ApiModel("用户列表信息")
public class UserListDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户UID")
    private String uid;

    @ApiModelProperty("手机号")
    private String mobile;

    @ApiModelProperty("姓名")
    private String name;

    @ApiModelProperty("英文名")
    private String enName;

    /**
     * Age is an Integer, so an unknown age stays null.
     */
    @ApiModelProperty("年龄")
    private Integer age;

    @ApiModelProperty("等级编码")
    private String level;

    @ApiModelProperty("蓝思值")
    private String lexileLevel;

    @ApiModelProperty("是否VIP(Y/N)")
    private String isVip;

    /**
     * Only the VIP end is carried here; the start time appears only in UserDetailDto.
     */
    @ApiModelProperty("VIP结束时间")
    private Date vipEnd;

    @ApiModelProperty("是否游客(Y-游客)")
    private String isVisitor;

    @ApiModelProperty("注册时间")
    private Date createTime;

    @ApiModelProperty("最近登录时间")
    private Date lastLoginTime;
}
