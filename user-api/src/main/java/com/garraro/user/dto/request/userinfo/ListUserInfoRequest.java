/*
 * Holds a paged user-list query that adds an exact-match search key and a sort order to PageDto.
 */
package com.garraro.user.dto.request.userinfo;

import com.garraro.user.dto.PageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel("查询用户列表请求")
public class ListUserInfoRequest extends PageDto {

    private static final long serialVersionUID = -8938647678403273216L;
    @ApiModelProperty(value = "搜索关键字（精确匹配UID或手机号）",required = false)
    private String searchKey;

    /**
     * Hidden from the API docs and defaults to 1, ascending registration time; 2 to 4 select
     * descending registration time, then ascending or descending last-login time.
     */
    @ApiModelProperty(value = "排序（1：注册时间顺序，2：注册时间倒序，3：最后登录时间顺序，4：最后登录时间倒序）",hidden = true)
    private Integer orderBy = 1;
}
