/*
 * Extends PageDto, so besides these filters it carries pageNo and pageSize, which default to 1 and
 * 10.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 分页查询用户反馈列表请求，条件为空时不参与过滤
 */
@Data
@ApiModel("查询用户反馈列表请求")
public class ListUserFeedbackRequest extends PageDto {

    private static final long serialVersionUID = 2904783514520974611L;

    @ApiModelProperty("反馈用户UID")
    private String uid;

    /**
     * 模糊匹配：服务端会包装成 %content% 再查询
     */
    @ApiModelProperty("反馈内容(模糊匹配)")
    private String content;

    /**
     * This is a plain string, not an enum. Nothing in this class checks it against the listed
     * codes.
     */
    @ApiModelProperty("处理状态(WAIT_APPROVA-未处理,RECEIVED-已接收,CONNECTING-联系中,RESOLVED-已解决)")
    private String approvalStatus;
}
