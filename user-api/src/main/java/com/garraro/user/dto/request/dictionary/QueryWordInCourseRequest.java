/*
 * Carries a word lookup made inside a user's course: the word, the user UID, the mission code and
 * the course code. When Bean Validation runs, each of them must be non-empty.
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
@ApiModel("用户课程查词入参")
public class QueryWordInCourseRequest {
    @ApiModelProperty(notes = "查看的单词", required = true)
    @NotEmpty
    @Length(max = 200)
    private String word;

    @ApiModelProperty(notes = "用户UID", required = false)
    @NotEmpty
    private String uid;

    @ApiModelProperty(notes = "关卡编码", required = true)
    @NotEmpty
    private String missionCode;

    @ApiModelProperty(notes = "课程编码", required = true)
    @NotEmpty
    private String courseCode;
}
