/*
 * Records one change to a user's energy-stone count: the amount, whether it was added or removed
 * and the triggering event as enum codes, a related business id, an order number, a description
 * and the creator.
 */
package com.garraro.user.domain;

import java.util.Date;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户能量石变动记录(表 user_stone_change_record)
 */
@Data
@NoArgsConstructor
public class UserStoneChangeRecord {
    private Long id;

    private String uid;

    /**
     * 变动数量
     */
    private Integer stoneNum;

    /**
     * 加减类型，MoneyChangeTypeEnum 的编码
     */
    private String opperType;

    /**
     * 变动事件，EventTypeEnum 的编码
     */
    private String eventType;

    private Long timex;

    /**
     * 关联业务ID
     */
    private String relationId;

    private String description;

    private String orderNo;

    private String createBy;

    private Date createTime;
}
