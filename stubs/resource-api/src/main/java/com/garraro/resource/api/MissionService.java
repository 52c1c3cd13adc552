/*
 * Stand-in for the resource service's client jar (com.garraro.resource): the mission client,
 * which finds missions with their map, level and course.
 */
package com.garraro.resource.api;

import com.garraro.frame.common.response.ResponseParams;
import com.garraro.resource.dto.ResponsePageResult;
import com.garraro.resource.dto.missiondto.MissionFullDto;
import com.garraro.resource.dto.request.mission.GetMissionLevelListRequest;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(value = "en-resource-service")
public interface MissionService {

    /**
     * 分页查询关卡及其地图、等级
     */
    @RequestMapping(value = "/v1/mission/getMissionAndLevelList", method = RequestMethod.POST)
    ResponseParams<ResponsePageResult<List<MissionFullDto>>> getMissionAndLevelList(
            @RequestBody GetMissionLevelListRequest request);

    /**
     * 不分页查询关卡及其地图、等级
     */
    @RequestMapping(value = "/v1/mission/getMissionAndLevelListNoPage", method = RequestMethod.POST)
    ResponseParams<List<MissionFullDto>> getMissionAndLevelListNoPage(@RequestBody GetMissionLevelListRequest request);
}
