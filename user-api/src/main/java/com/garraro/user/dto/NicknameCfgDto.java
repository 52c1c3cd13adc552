/*
 * One nickname template as returned to callers: its English and Chinese forms, gender, and useNum.
 * PerfectKidInfoRequest's isTemplate flag asks the service to raise useNum by one when a child
 * picks a template.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 昵称模板配置
 */
@Data
@ApiModel("昵称配置信息")
public class NicknameCfgDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键")
    private Long id;

    @ApiModelProperty("英文昵称")
    private String eName;

    @ApiModelProperty("中文昵称")
    private String cName;

    @ApiModelProperty("性别（男:MALE  女:FEMALE）")
    private String gender;

    /**
     * Boxed, so it reads as null rather than zero when unset.
     */
    @ApiModelProperty("使用次数")
    private Integer useNum;

    @ApiModelProperty("数据状态")
    private String status;

    @ApiModelProperty("操作人")
    private String createBy;

    @ApiModelProperty("创建时间")
    private Date createTime;
}
