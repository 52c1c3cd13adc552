/*
 * One user review of a resource (resType, such as BOOK), with three moderation fields:
 * approvalStatus, isPerfect, and status (NORMAL or DELETE). UpdateUserReviewRequest changes these
 * three fields by id.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 用户评论
 */
@Data
@ApiModel("用户评论信息")
public class UserReviewDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("评论ID")
    private Long id;

    /**
     * Named userId here but uid in ListUserReviewRequest. Both hold the reviewer's UID.
     */
    @ApiModelProperty("评论用户UID")
    private String userId;

    @ApiModelProperty("资源ID（BOOK_CODE）")
    private String resId;

    @ApiModelProperty("资源类型（BOOK-绘本）")
    private String resType;

    @ApiModelProperty("资源名称")
    private String resName;

    @ApiModelProperty("评论类型（TEXT-文本,VOICE-语音）")
    private String reviewType;

    /**
     * A Short documented as 0 to 5. Nothing in this class enforces that range.
     */
    @ApiModelProperty("评论星级(0-5)")
    private Short reviewLevel;

    @ApiModelProperty("评论内容")
    private String reviewContent;

    @ApiModelProperty("评论时间")
    private Date reviewTime;

    @ApiModelProperty("审批状态（WAIT_APPROVAL-待审批,APPROVAL_YES-通过,APPROVAL_NO-不通过）")
    private String approvalStatus;

    @ApiModelProperty("是否精选（Y-是,N-否）")
    private String isPerfect;

    @ApiModelProperty("数据状态（NORMAL-正常,DELETE-删除）")
    private String status;

    @ApiModelProperty("创建时间")
    private Date createTime;

    @ApiModelProperty("更新人")
    private String updateBy;

    @ApiModelProperty("更新时间")
    private Date updateTime;
}
