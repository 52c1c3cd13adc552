/*
 * Carries a user's balances (non-iOS and iOS) and energy-stone count as a serializable,
 * Swagger-documented value object, with Lombok generating accessors, equals/hashCode and toString.
 */
package com.garraro.user.dto.account;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@ApiModel("用户账户信息Dto")
@Data
public class AccountDto implements Serializable {
    /**
     * A fixed serialization id keeps serialized forms compatible while the fields stay unchanged.
     */
    private static final long serialVersionUID = 1116299083266079335L;

    /**
     * 非ios账户
     */
    @ApiModelProperty(value = "非ios账户")
    private BigDecimal balance;
    /**
     * ios账户
     */
    @ApiModelProperty(value = "ios账户")
    private BigDecimal iosBalance;

    /**
     * 能量石
     */
    @ApiModelProperty(value = "能量石")
    private Integer stoneNum;
}
