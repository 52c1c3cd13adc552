/*
 * Requests a user's learning report, which is made of UserCourseDto, WordFollowRecordDto and
 * WordQueryRecordDto entries. A null or empty uid fails validation with the given message.
 */
package com.garraro.user.dto.request.userinfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@ApiModel("查询用户学习报告入参")
public class GetLearnReportRequest implements Serializable {

    private static final long serialVersionUID = 3190517648210932754L;

    @ApiModelProperty(notes = "用户uid", required = true)
    @NotEmpty(message = "用户uid为空")
    private String uid;
}
