/*
 * Holds the request that records one customer-service handling step for a feedback entry. The
 * request carries the feedback ID, the new status and the result text, all marked @NotNull. The
 * handler fields are hidden from Swagger.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 客服处理审批记录
 */
@Data
@ApiModel("新增反馈处理记录请求")
public class AddUserFeedbackHandleRecordRequest {

    @ApiModelProperty(value = "反馈记录ID", required = true)
    @NotNull
    private Long feedbackId;

    /**
     * Holds the new state as a plain string; nothing in this class checks it against
     * UserFeedbackApprovalStatusEnum.
     */
    @ApiModelProperty(value = "处理后状态(WAIT_APPROVAL-未处理,RECEIVED-已接收，CONNECTING-联系中，RESOLVED-已解决)", required = true)
    @NotNull
    private String  approvalStatus;

    @ApiModelProperty(value = "处理结果", required = true)
    @NotNull
    private String content;

    /**
     * This field and uname are hidden and not required, so they may arrive null.
     */
    @ApiModelProperty(value = "处理人UID(前端无需上送，服务端自动获取登录管理员UID)", hidden = true)
    private String createBy;

    @ApiModelProperty(value = "处理人姓名(前端无需上送，服务端自动获取登录管理员姓名)", hidden = true)
    private String uname;

}
