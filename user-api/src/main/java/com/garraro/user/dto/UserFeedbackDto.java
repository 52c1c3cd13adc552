/*
 * A feedback entry for list and detail responses. approvalStatus, updateBy and updateTime reflect
 * the latest handling step. The full trail of steps is in handleRecord, which only detail
 * responses fill.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 用户反馈，详情中带处理记录
 */
@Data
@ApiModel("用户反馈信息")
public class UserFeedbackDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("反馈ID")
    private Long id;

    @ApiModelProperty("用户UID")
    private String uid;

    @ApiModelProperty("反馈内容")
    private String content;

    @ApiModelProperty("联系方式")
    private String contact;

    @ApiModelProperty("处理状态(WAIT_APPROVA-未处理,RECEIVED-已接收，CONNECTING-联系中，RESOLVED-已解决)")
    private String approvalStatus;

    @ApiModelProperty("数据状态")
    private String status;

    @ApiModelProperty("反馈时间")
    private Date createTime;

    @ApiModelProperty("最后处理人UID")
    private String updateBy;

    @ApiModelProperty("最后处理时间")
    private Date updateTime;

    /**
     * Each element is a UserFeedbackHandleRecordDto whose feedbackId points back to this entry's
     * id.
     */
    @ApiModelProperty("处理记录(仅详情)")
    private List<UserFeedbackHandleRecordDto> handleRecord;
}
