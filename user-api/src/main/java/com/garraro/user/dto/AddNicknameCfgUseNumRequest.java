/*
 * Holds the request that adds to the use count of a nickname configuration, identified by the
 * English name.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("增加昵称配置使用次数请求")
public class AddNicknameCfgUseNumRequest implements Serializable {
    private static final long serialVersionUID = 791893472422058217L;

    @ApiModelProperty("英文昵称")
    @NotNull
    private String eName;

    public AddNicknameCfgUseNumRequest(String nickName) {
        this.eName = nickName;
    }
}
