/*
 * Request body for binding a third-party platform account to a mobile number, with Bean Validation
 * rejecting empty number, uid or platform type.
 */
package com.garraro.user.dto;

import com.garraro.frame.common.util.HeadParamTl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@ApiModel(value = "第三方绑定账号入参")
public class PlatformBindMobileReq extends HeadParamTl implements Serializable {

    private static final long serialVersionUID = 8899166223574214954L;

    /**
     * Holds the mobile number despite its name; validation fails on null or empty.
     */
    @ApiModelProperty(notes = "手机号",required = true)
    @NotEmpty(message = "手机号为空")
    private String customerName;

    @ApiModelProperty(notes = "密码",required = true)
    private String password;

    @ApiModelProperty(value = "验证码")
    private String chekCode;
    
    @NotEmpty
    @ApiModelProperty(value = "第三方")
    private String uid;
    
    /**
     * Plain string, so values outside the documented platform list still pass validation here.
     */
    @NotEmpty
    @ApiModelProperty(value = "第三方平台类型：WEIXIN,QQ,SINA")
    private String platformType;
}
