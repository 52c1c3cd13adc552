/*
 * Maps one account row: a user's coin balances, split into iOS and non-iOS, an energy-stone count,
 * a status and timestamps, with Lombok-generated accessors.
 */
package com.garraro.user.domain;

import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户账户(表 account)
 */
@Data
@NoArgsConstructor
public class Account {
    private Integer id;

    private String uid;

    /**
     * 非ios账户咿啦币余额
     */
    private BigDecimal balance;

    /**
     * ios账户咿啦币余额
     */
    private BigDecimal iosBalance;

    /**
     * 能量石数量
     */
    private Integer stoneNum;

    private String status;

    private Date createTime;

    private Date updateTime;
}
