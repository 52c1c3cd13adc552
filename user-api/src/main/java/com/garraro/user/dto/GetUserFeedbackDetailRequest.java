/*
 * Carries one feedback record id for a detail query. required = true only marks the Swagger docs:
 * no validation constraint is on id.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 获取反馈详情请求
 */
@Data
@ApiModel("获取反馈详情请求")
public class GetUserFeedbackDetailRequest implements Serializable {

    private static final long serialVersionUID = -3527466813090238757L;

    @ApiModelProperty(value = "反馈记录ID", required = true)
    private Long id;
}
