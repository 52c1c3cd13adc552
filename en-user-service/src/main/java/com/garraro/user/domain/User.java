/*
 * Maps one user row: contact and identity fields, age and birthday, level and lexile value, VIP
 * flag and period, visitor flag, remaining evaluation count, status and login times. Besides the
 * no-args and all-args constructors, Lombok adds a builder that sets fields by name.
 */
package com.garraro.user.domain;

import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户(表 user)
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class User {
    private Integer id;

    private String uid;

    private String mobile;

    private String email;

    /**
     * 姓名
     */
    private String name;

    /**
     * 英文名
     */
    private String enName;

    /**
     * 头像url
     */
    private String avatar;

    private Integer age;

    private Date birthday;

    /**
     * 等级编码，数字字符串，如 "0"、"3"
     */
    private String level;

    /**
     * 蓝思值
     */
    private String lexileLevel;

    /**
     * 是否VIP(Y/N)
     */
    private String isVip;

    private Date vipBegin;

    private Date vipEnd;

    /**
     * 是否游客(Y 为游客)
     */
    private String isVisitor;

    /**
     * 测评剩余次数
     */
    private Integer evaluationTime;

    /**
     * 数据状态(NORMAL-正常)
     */
    private String status;

    private Date loginTime;

    private Date lastLoginTime;

    private Date createTime;

    private Date updateTime;
}
