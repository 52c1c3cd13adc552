/*
 * Holds three optional filters for listing nickname templates. Unlike the paged list requests, it
 * does not extend PageDto, so it carries no page number or page size.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询昵称配置请求，条件为空时不参与过滤
 */
@Data
@ApiModel("查询昵称配置请求参数")
public class ListNicknameCfgRequest implements Serializable {

    private static final long serialVersionUID = -1849630571163822497L;

    @ApiModelProperty("英文昵称")
    private String eName;

    @ApiModelProperty("中文昵称")
    private String cName;

    @ApiModelProperty("性别（男:MALE  女:FEMALE）")
    private String gender;
}
