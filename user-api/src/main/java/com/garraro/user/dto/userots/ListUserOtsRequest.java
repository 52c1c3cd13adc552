/*
 * Carries four optional filters for a paged query of admin users, and extends PageDto, so that
 * type's fields travel with the request too.
 */
package com.garraro.user.dto.userots;

import com.garraro.user.dto.PageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 分页查询后台(OTS)用户请求，条件为空时不参与过滤
 */
@Data
@ApiModel("查询后台用户列表请求")
public class ListUserOtsRequest extends PageDto {

    private static final long serialVersionUID = -2741305968327715046L;

    @ApiModelProperty("姓名")
    private String name;

    @ApiModelProperty("手机号")
    private String phone;

    @ApiModelProperty("角色编码")
    private String roleCode;

    /**
     * Status is a free string; nothing here limits it to the three listed values.
     */
    @ApiModelProperty("状态(NORMAL,DELETE,EXCEPTION)")
    private String status;
}
