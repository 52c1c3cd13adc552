/*
 * Carries the user uid and an optional level code for report detail queries, and one shape serves
 * two endpoints.
 */
package com.garraro.user.dto.request.userinfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("查询报告详情(两个接口共用(uid),(uid,levelCode))")
public class GetReportDetailRequest implements Serializable {

    private static final long serialVersionUID = -1071856161418643072L;

    @ApiModelProperty(notes = "用户uid",required = true)
    private String uid;

    /**
     * Leave this null for the endpoint that takes only the uid.
     */
    @ApiModelProperty(notes = "等级 非必填")
    private String levelCode;
}
