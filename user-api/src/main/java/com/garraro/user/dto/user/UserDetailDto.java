/*
 * Holds one user's full profile for the admin side: identity and contact data, reading level, VIP
 * period, visitor flag, login history, coin balances and learning totals. Lombok's @Data supplies
 * the getters, setters, equals, hashCode and toString, so the class declares fields only.
 */
package com.garraro.user.dto.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 后台用户详情：用户信息、账户余额与学习概况
 */
@Data
@ApiModel("用户详情")
public class UserDetailDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户UID")
    private String uid;

    @ApiModelProperty("手机号")
    private String mobile;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("姓名")
    private String name;

    @ApiModelProperty("英文名")
    private String enName;

    @ApiModelProperty("头像url")
    private String avatar;

    /**
     * Number fields use wrapper types, so a missing value stays null instead of becoming zero.
     */
    @ApiModelProperty("年龄")
    private Integer age;

    @ApiModelProperty("生日")
    private Date birthday;

    @ApiModelProperty("等级编码")
    private String level;

    @ApiModelProperty("蓝思值")
    private String lexileLevel;

    @ApiModelProperty("是否VIP(Y/N)")
    private String isVip;

    @ApiModelProperty("VIP开始时间")
    private Date vipBegin;

    @ApiModelProperty("VIP结束时间")
    private Date vipEnd;

    @ApiModelProperty("是否游客(Y-游客)")
    private String isVisitor;

    @ApiModelProperty("注册时间")
    private Date createTime;

    @ApiModelProperty("最近登录时间")
    private Date lastLoginTime;

    /**
     * Balances are BigDecimal so coin amounts keep exact decimals. The iOS and non-iOS amounts are
     * separate fields, and neither is computed from the other.
     */
    @ApiModelProperty("非ios账户咿啦币余额")
    private BigDecimal balance;

    @ApiModelProperty("ios账户咿啦币余额")
    private BigDecimal iosBalance;

    @ApiModelProperty("单词数")
    private Integer wordCount;

    @ApiModelProperty("累计学习时长")
    private Integer sumLearningTime;

    @ApiModelProperty("最近学习课程名称")
    private String latestCourseName;
}
