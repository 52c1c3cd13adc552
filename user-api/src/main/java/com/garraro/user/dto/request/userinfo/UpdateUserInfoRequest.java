/*
 * Partial profile edit keyed by uid. @NotNull on uid still accepts an empty or whitespace string,
 * unlike the @NotBlank used on other requests.
 */
package com.garraro.user.dto.request.userinfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 编辑用户信息请求，为空的字段不更新
 */
@Data
@ApiModel("编辑用户信息请求")
public class UpdateUserInfoRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "用户UID", required = true)
    @NotNull
    private String uid;

    @ApiModelProperty("姓名")
    private String name;

    @ApiModelProperty("英文名")
    private String enName;

    @ApiModelProperty("头像url")
    private String avatar;

    /**
     * Age and birthday are separate fields, so either can be sent without the other.
     */
    @ApiModelProperty("年龄")
    private Integer age;

    /**
     * 只保留日期部分
     */
    @ApiModelProperty("生日(yyyy-MM-dd)")
    private Date birthday;
}
