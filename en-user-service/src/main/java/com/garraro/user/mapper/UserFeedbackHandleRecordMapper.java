/*
 * Key-based create, read, update and delete for UserFeedbackHandleRecord rows, plus a read that
 * lists the records of one feedback id as DTOs.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.UserFeedbackHandleRecord;
import com.garraro.user.dto.UserFeedbackHandleRecordDto;

import java.util.List;

public interface UserFeedbackHandleRecordMapper {
    int deleteByPrimaryKey(Long id);

    int insert(UserFeedbackHandleRecord record);

    int insertSelective(UserFeedbackHandleRecord record);

    UserFeedbackHandleRecord selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UserFeedbackHandleRecord record);

    int updateByPrimaryKey(UserFeedbackHandleRecord record);

    /**
     * A feedback id with no records gives an empty list, since MyBatis list results are not null.
     */
    List<UserFeedbackHandleRecordDto> listByFeedbackId(Long feedbackId);
}
