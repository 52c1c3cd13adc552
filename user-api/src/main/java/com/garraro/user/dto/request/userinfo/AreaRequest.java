/*
 * Holds the parameters for listing areas, filtered by an area code and an area type.
 */
package com.garraro.user.dto.request.userinfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("地区列表请求参数")
public class AreaRequest implements Serializable {
    private static final long serialVersionUID = -8402918383256517491L;

    @ApiModelProperty("地区编号")
    private String areaCode;

    /**
     * The type is a string code: 1 means all, 2 province, 3 city, and 4 district or county.
     */
    @ApiModelProperty("地区类型(1为全部、2是省、3市、4区/县)")
    private String areaType;
}
