/*
 * Lists a user's courses for a level as DTOs tagged with a fixed course resource type. It also
 * builds a learning-report detail that pairs the user's level codes with the course list for level
 * "0". getLearnReportDetail first loads the user through UserMapper, then reuses getUserCourses.
 */
package com.garraro.user.service.transactional.impl;

import com.garraro.user.domain.User;
import com.garraro.user.domain.UserCourse;
import com.garraro.user.dto.LearnReportDetailDto;
import com.garraro.user.dto.UserCourseDto;
import com.garraro.user.mapper.UserCourseMapper;
import com.garraro.user.mapper.UserMapper;
import com.garraro.user.service.transactional.UserCourseTService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserCourseTServiceImpl implements UserCourseTService {
    @Autowired
    UserMapper userMapper;
    @Autowired
    UserCourseMapper userCourseMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<UserCourseDto> getUserCourses(String uid, String levelCode) {
        // Returns null, not an empty list, when the mapper finds no courses.
        List<UserCourse> list = userCourseMapper.selectByLearnReport(uid, levelCode);
        if (null != list && !list.isEmpty()) {
            List<UserCourseDto> dtoList = new ArrayList<>();
            list.forEach(course -> {
                UserCourseDto dto = new UserCourseDto();
                BeanUtils.copyProperties(course, dto);
                // The label is set after the copy, so it replaces any resourceType copied from the
                // course.
                dto.setResourceType("课程");
                dtoList.add(dto);
            });
            return dtoList;
        }
        return null;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public LearnReportDetailDto getLearnReportDetail(String uid) {
        User user = userMapper.selectByUid(uid);
        if (null == user) {
            return null;
        }
        // A user with a null or empty level gets no report; a non-numeric level makes
        // Integer.valueOf throw a NumberFormatException.
        if (null == user.getLevel() || "".equals(user.getLevel())) {
            return null;
        }
        int level = Integer.valueOf(user.getLevel());
        List<String> levelList = new ArrayList<>();
        // The bound is inclusive, so level "2" gives ["0", "1", "2"].
        for (int i = 0; i <= level; i++) {
            levelList.add(String.valueOf(i));
        }
        // The direct this-call does not pass through the Spring proxy, so it runs inside this
        // method's transaction. It always asks for level "0", whatever the user's level is.
        List<UserCourseDto> dtoList = getUserCourses(uid, "0");
        LearnReportDetailDto dto = new LearnReportDetailDto();
        dto.setLevelList(levelList);
        // dtoList stays unset on the report when the user has no courses.
        if (null != dtoList && !dtoList.isEmpty()) {
            dtoList.forEach(d -> d.setResourceType("课程"));
            dto.setDtoList(dtoList);
        }
        return dto;
    }

}
