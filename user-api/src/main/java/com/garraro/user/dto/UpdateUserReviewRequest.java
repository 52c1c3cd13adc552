/*
 * Targets one review by its id, which must be non-null when validated, and carries up to three
 * status changes. updateBy is hidden from the Swagger docs and is described as taken from the
 * logged-in user on the server.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 更新用户评论请求，为空的字段不更新
 */
@Data
@ApiModel("更新用户评论请求")
public class UpdateUserReviewRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "评论ID", required = true)
    @NotNull
    private Long id;

    @ApiModelProperty(value = "审批状态（WAIT_APPROVAL-待审批,APPROVAL_YES-通过,APPROVAL_NO-不通过）")
    private String approvalStatus;

    /**
     * Y or N as a string, using the same codes as UserReviewDto.isPerfect.
     */
    @ApiModelProperty(value = "是否精选（Y-是,N-否）")
    private String isPerfect;

    @ApiModelProperty(value = "数据状态（NORMAL-正常,DELETE-删除）")
    private String status;

    @ApiModelProperty(value = "操作人(前端传递无效，服务端自动获取登录用户)", hidden = true)
    private String updateBy;
}
