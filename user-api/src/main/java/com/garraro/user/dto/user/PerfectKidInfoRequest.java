/*
 * Completes a child's profile with uid, English nickname and birthday, all of which must be
 * non-blank. Here birthday is a yyyy-MM-dd string, not a Date as in UpdateUserInfoRequest.
 */
package com.garraro.user.dto.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 完善孩子信息入参
 */
@Data
@ApiModel("完善孩子信息入参")
public class PerfectKidInfoRequest implements Serializable {

    private static final long serialVersionUID = -6024187355907192861L;

    @ApiModelProperty(notes = "用户uid", required = true)
    @NotBlank(message = "用户uid为空")
    private String uid;

    @ApiModelProperty(notes = "孩子英文昵称", required = true)
    @NotBlank(message = "昵称为空")
    private String nickName;

    /**
     * Only non-blank is checked. No annotation here enforces the yyyy-MM-dd format, so "2020-3-5"
     * also passes.
     */
    @ApiModelProperty(notes = "生日(yyyy-MM-dd)", required = true)
    @NotBlank(message = "生日为空")
    private String birthday;

    /**
     * "1" 表示昵称取自昵称模板，服务端给该模板使用次数+1
     */
    @ApiModelProperty(notes = "昵称是否为模板(1是,其他不是)")
    private String isTemplate;
}
