/*
 * One course entry in a learning report. It is placed by level, map and mission codes down to the
 * course itself, and records the minutes spent and when it was studied.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 学习报告中的课程
 */
@Data
@ApiModel("用户课程信息")
public class UserCourseDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("等级编码")
    private String levelCode;

    @ApiModelProperty("地图编码")
    private String mapCode;

    @ApiModelProperty("关卡编码")
    private String missionCode;

    @ApiModelProperty("课程编码")
    private String courseCode;

    @ApiModelProperty("课程名称")
    private String courseName;

    /**
     * Boxed Integer in minutes. It may be null, so code that sums it must guard against unboxing a
     * null.
     */
    @ApiModelProperty("学习时长(分钟)")
    private Integer learnTime;

    @ApiModelProperty("资源类型(课程)")
    private String resourceType;

    @ApiModelProperty("学习时间")
    private Date createTime;
}
