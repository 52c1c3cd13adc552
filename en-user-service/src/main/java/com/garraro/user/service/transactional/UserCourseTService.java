/*
 * Declares lookups of a user's courses for a level and of the learning-report detail built from
 * them.
 */
package com.garraro.user.service.transactional;

import com.garraro.user.dto.LearnReportDetailDto;
import com.garraro.user.dto.UserCourseDto;

import java.util.List;

public interface UserCourseTService {
    List<UserCourseDto> getUserCourses(String uid, String levelCode);

    LearnReportDetailDto getLearnReportDetail(String uid);
}
