/*
 * Describes a request to add to or subtract from a user's coin balance, choosing the iOS or
 * non-iOS account. Once validation runs, the annotations reject null fields, and an empty uid or
 * orderNo.
 */
package com.garraro.user.dto.account;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

@ApiModel("修改用户咿啦币余额")
@Data
public class ModifyUserEllaCoinRequest implements Serializable {
    private static final long serialVersionUID = -7221659089365253987L;

    @ApiModelProperty("用户uid")
    @NotEmpty
    private String uid;

    @ApiModelProperty("咿啦币金额")
    @NotNull
    private BigDecimal changeMoney;

    @ApiModelProperty("加减类型")
    @NotNull
    private MoneyChangeTypeEnum changeType;

    @ApiModelProperty("使用对象。注：用于区分ios余额变动还是非ios")
    @NotNull
    private AccountTypeEnum applicableObject;

    /**
     * Per the field descriptions, the timestamp and the order number serve to spot repeated
     * requests.
     */
    @ApiModelProperty("时间戳，放重复处理")
    @NotNull
    private Long timex;

    @ApiModelProperty("订单编号，放重复处理")
    @NotEmpty
    private String orderNo;
}
