/*
 * Requests an update to a user's level and Lexile value, and @Builder plus both constructors let
 * callers build it fluently or by field order.
 */
package com.garraro.user.dto.request.userinfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("更新用户等级和蓝思值请求")
public class UpdateUserLevelRequest {

    @NotNull
    @ApiModelProperty(value = "用户UID",required = true)
    private String uid;

    @NotNull
    @ApiModelProperty(value = "等级编码",required = true)
    private String levelCode;

    /**
     * Holds the Lexile value as a string, not a number.
     */
    @NotNull
    @ApiModelProperty(value = "蓝思能力值",required = true)
    private String lexileLevel;
}
