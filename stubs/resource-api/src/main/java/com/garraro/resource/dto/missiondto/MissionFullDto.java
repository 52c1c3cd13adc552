/*
 * Stand-in for the resource service's client jar (com.garraro.resource): a mission with the
 * map, level and course it belongs to.
 */
package com.garraro.resource.dto.missiondto;

import lombok.Data;

@Data
public class MissionFullDto {

    /** 关卡编码 */
    private String missionCode;

    /** 关卡名称 */
    private String missionName;

    /** 地图编码 */
    private String mapCode;

    /** 等级编码 */
    private String levelCode;

    /** 课程编码 */
    private String courseCode;
}
