/*
 * Maps one lexile evaluation result for a user: the level code and lexile value obtained, the age
 * at evaluation and when it was recorded.
 */
package com.garraro.user.domain;

import java.util.Date;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 蓝思值测评历史(表 lexile_level_history)
 */
@Data
@NoArgsConstructor
public class LexileLevelHistory {
    private Integer id;

    private String uid;

    /**
     * 测评所得等级编码
     */
    private String levelCode;

    /**
     * 测评所得蓝思值
     */
    private String lexileLevel;

    /**
     * 测评时的年龄，用于同龄排名
     */
    private Integer age;

    private Date createTime;
}
