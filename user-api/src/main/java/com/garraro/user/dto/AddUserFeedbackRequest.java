/*
 * Carries one feedback submission. Lombok @Data generates the accessors. When the bean is
 * validated, a null, empty or whitespace-only uid or content is rejected.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 用户反馈请求
 */
@Data
@ApiModel("用户反馈请求")
public class AddUserFeedbackRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "用户UID", required = true)
    @NotBlank
    private String uid;

    @ApiModelProperty(value = "反馈内容", required = true)
    @NotBlank
    private String content;

    /**
     * Optional and unvalidated, so it may be null.
     */
    @ApiModelProperty(value = "联系方式")
    private String contact;
}
