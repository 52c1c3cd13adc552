/*
 * Profile of one user: identity, reading level, VIP window, visitor flag and energy-stone count. A
 * property copy by name fills it from the user entity, so a renamed field would silently stay
 * null.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 用户信息，属性名与用户表实体一致，便于复制
 */
@Data
@ApiModel("用户信息")
public class UserInfoDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户UID")
    private String uid;

    @ApiModelProperty("手机号")
    private String mobile;

    @ApiModelProperty("姓名")
    private String name;

    @ApiModelProperty("英文名")
    private String enName;

    @ApiModelProperty("头像url")
    private String avatar;

    @ApiModelProperty("年龄")
    private Integer age;

    @ApiModelProperty("生日")
    private Date birthday;

    @ApiModelProperty("等级编码")
    private String level;

    @ApiModelProperty("蓝思值")
    private String lexileLevel;

    /**
     * isVip is a Y/N string. newMapUser below is a Boolean that, per its note, follows from VIP
     * status.
     */
    @ApiModelProperty("是否VIP(Y/N)")
    private String isVip;

    @ApiModelProperty("VIP开始时间")
    private Date vipBegin;

    @ApiModelProperty("VIP结束时间")
    private Date vipEnd;

    @ApiModelProperty("是否游客(Y-游客)")
    private String isVisitor;

    @ApiModelProperty("能量石数量")
    private Integer stoneNum;

    /**
     * 非VIP用户为新地图用户
     */
    @ApiModelProperty("是否新地图用户")
    private Boolean newMapUser;
}
