/*
 * A smaller follow-read save request holding six of the fields found in the fuller save request,
 * each constrained by @NotEmpty or @NotNull. Lombok generates accessors, equals, hashCode,
 * toString, a builder and both constructors.
 */
package com.garraro.user.dto.learn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.hibernate.validator.constraints.NotEmpty;

/**
 * @Description: 单词本详情跟读保存记录请求参数
 * @Title: UserFollowRecordRequest
 */

@ApiModel(value = "单词本详情跟读保存记录请求参数")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class UserFollowRecordRequest {
    @ApiModelProperty(notes = "跟读的内容", required = true)
    @NotEmpty
    private String content;

    @ApiModelProperty(notes = "跟读类型 注：句子-SENTENCE 单词-WORD", required = true)
    @NotEmpty
    private String contentType;

    @ApiModelProperty(notes = "跟读发音地址(注：oss地址)", required = true)
    @NotEmpty
    private String voiceUrl;

    @ApiModelProperty(notes = "跟读评测分数（第三方分数）", required = true)
    @NotNull
    private Float detailScore;

    /**
     * Validation still requires uid, since required=false only changes the API description.
     */
    @ApiModelProperty(notes = "用户UID", required = false)
    @NotEmpty
    private String uid;

    @ApiModelProperty(notes = "跟读场景类型(COURSE-课堂模式,SELF_STUDY-自学模式)", required = true)
    @NotEmpty
    private String followType;
}
