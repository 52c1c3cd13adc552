/*
 * Declares user profile operations: reading and updating profile data, building learning-report
 * figures, listing paged word follow and word query records, changing a user's level and Lexile
 * level, and registering a new user. The boolean, Boolean and int return types report whether, or
 * how many, rows were written.
 */
package com.garraro.user.service.transactional;

import com.garraro.user.domain.User;
import com.garraro.user.dto.LearnReportDto;
import com.garraro.user.dto.UserInfoDto;
import com.garraro.user.dto.WordFollowRecordListDto;
import com.garraro.user.dto.WordQueryRecordListDto;
import com.garraro.user.dto.request.userinfo.ReportWordRequest;
import com.garraro.user.dto.request.userinfo.UpdateUserInfoRequest;
import com.garraro.user.dto.request.userinfo.UpdateUserLevelRequest;

public interface UserInfoTService {
    UserInfoDto getUserInfoById(String id, Integer isIos);

    boolean updateUserInfo(UpdateUserInfoRequest request);

    LearnReportDto getLearningReport(String uid);

    WordFollowRecordListDto getLearnReportFollowWord(ReportWordRequest request);

    WordQueryRecordListDto getLearnReportWordQuery(ReportWordRequest request);

    Boolean updateUserLevelInfo(UpdateUserLevelRequest request);

    int insertUser(User user);
}
