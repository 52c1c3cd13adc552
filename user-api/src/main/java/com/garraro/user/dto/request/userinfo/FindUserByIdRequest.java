/*
 * Names the user to look up and says whether the client logs in from iOS. Lombok generates an
 * empty constructor and an all-fields constructor taking uid then isIos.
 */
package com.garraro.user.dto.request.userinfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@ApiModel("查询用户信息入参")
@AllArgsConstructor
@NoArgsConstructor
public class FindUserByIdRequest implements Serializable {

    private static final long serialVersionUID = -2514893641662732816L;

    @ApiModelProperty(notes = "用户Id",required = true)
    private String uid;

    /**
     * Uses 0 for not iOS and 1 for iOS, and is boxed, so it may also be null.
     */
    @ApiModelProperty(notes = "登录系统是否为IOS(0不是,1是)",required = true)
    private  Integer isIos;
}
