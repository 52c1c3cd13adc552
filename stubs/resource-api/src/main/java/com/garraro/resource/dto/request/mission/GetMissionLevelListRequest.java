/*
 * Stand-in for the resource service's client jar (com.garraro.resource): the mission query.
 */
package com.garraro.resource.dto.request.mission;

import lombok.Data;

@Data
public class GetMissionLevelListRequest {

    /** 关卡编码 */
    private String missionCode;
}
