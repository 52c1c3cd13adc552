/*
 * Holds a paged query for a user's read-along or vocabulary records, narrowed by course, mission
 * and level codes on top of PageDto's paging.
 */
package com.garraro.user.dto.request.userinfo;

import com.garraro.user.dto.PageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("查询跟读或者查询词汇请求")
public class ReportWordRequest extends PageDto implements Serializable {

    private static final long serialVersionUID = 1805735728736794731L;
    @ApiModelProperty(notes = "用户ID", required = true)
    private String uid;

    @ApiModelProperty(notes = "课程code", required = true)
    private String courseCode;

    @ApiModelProperty(notes = "关卡code", required = true)
    private String missionCode;

    @ApiModelProperty(notes = "等级code", required = true)
    private String levelCode;
}
