/*
 * Holds the request for adding a nickname configuration: an English name, a Chinese name and a
 * gender. Lombok's @Data generates the accessors, and the @NotNull checks apply only where the
 * object is validated.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 添加昵称请求参数
 */
@Data
@ApiModel("添加昵称配置请求参数")
public class AddNicknameCfgRequest implements Serializable {
    /**
     * Fixes the serialized form's version, so instances serialized before a field change can still
     * be read back.
     */
    private static final long serialVersionUID = 313651778060681949L;

    @ApiModelProperty(value = "英文昵称", required = true)
    @NotNull
    private String eName;

    @ApiModelProperty(value = "中文昵称", required = true)
    @NotNull
    private String cName;

    /**
     * The MALE and FEMALE values appear only in the API docs; no code here restricts the string.
     */
    @ApiModelProperty(value = "性别（男:MALE  女:FEMALE）", required = true)
    @NotNull
    private String gender;

    @ApiModelProperty(value = "操作人(前端传递无效，服务端自动获取登录用户)", hidden = true)
    private String createBy;

}
