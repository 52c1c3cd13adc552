/*
 * One handling step on a feedback entry. feedbackId links it to UserFeedbackDto.id, approvalStatus
 * is the status after this step, and createBy and uname identify who acted.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 用户反馈处理记录
 */
@Data
@ApiModel("反馈处理记录")
public class UserFeedbackHandleRecordDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("处理记录ID")
    private Long id;

    @ApiModelProperty("反馈记录ID")
    private Long feedbackId;

    @ApiModelProperty("处理后状态")
    private String approvalStatus;

    @ApiModelProperty("处理结果")
    private String content;

    @ApiModelProperty("处理人UID")
    private String createBy;

    /**
     * Kept beside createBy so that showing the handler's name needs no extra lookup.
     */
    @ApiModelProperty("处理人姓名")
    private String uname;

    @ApiModelProperty("处理时间")
    private Date createTime;
}
