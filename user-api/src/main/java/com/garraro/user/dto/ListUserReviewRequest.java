/*
 * Paged filter for user reviews. It takes pageNo and pageSize from PageDto and adds six optional
 * string criteria: reviewer, book, resource name, review type, approval status and the Y/N flag.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 分页查询用户评论请求，条件为空时不参与过滤
 */
@Data
@ApiModel("查询用户评论列表请求")
public class ListUserReviewRequest extends PageDto {

    private static final long serialVersionUID = -5179230482376108943L;

    @ApiModelProperty("评论用户UID")
    private String uid;

    /**
     * Holds the book code, the same value that UserReviewDto carries in resId.
     */
    @ApiModelProperty("资源ID（BOOK_CODE）")
    private String resId;

    @ApiModelProperty("资源名称")
    private String resName;

    @ApiModelProperty("评论类型（TEXT-文本,VOICE-语音）")
    private String reviewType;

    @ApiModelProperty("审批状态（WAIT_APPROVAL-待审批,APPROVAL_YES-审批通过,APPROVAL_NO-审批不通过）")
    private String approvalStatus;

    @ApiModelProperty("是否完美解决（Y-是,N-否）")
    private String isPerfect;
}
