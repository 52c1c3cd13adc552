/*
 * Input for a word lookup. word and uid must be non-empty, and word is capped at 200 characters.
 * type and sourceType are optional and may be null.
 */
package com.garraro.user.dto.request.dictionary;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotEmpty;

@Data
@NoArgsConstructor
@ApiModel("用户查词入参")
public class QueryWordRequest {

    @ApiModelProperty(notes = "查看的单词", required = true)
    @NotEmpty
    @Length(max = 200)
    private String word;

    @ApiModelProperty(notes = "用户UID", required = true)
    @NotEmpty
    private String uid;

    /**
     * 为0时把该单词记入用户单词本（不认识）
     */
    @ApiModelProperty(notes = "查词类型（0-记入用户单词本）", required = false)
    private Integer type;

    @ApiModelProperty(notes = "单词来源类型", required = false)
    private Integer sourceType;
}
