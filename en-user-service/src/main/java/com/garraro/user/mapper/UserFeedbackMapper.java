/*
 * Key-based create, read, update and delete for UserFeedback rows; the list read and the single
 * read by id return UserFeedbackDto, not the entity.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.UserFeedback;
import com.garraro.user.dto.ListUserFeedbackRequest;
import com.garraro.user.dto.UserFeedbackDto;

import java.util.List;

public interface UserFeedbackMapper {
    int deleteByPrimaryKey(Long id);

    int insert(UserFeedback record);

    int insertSelective(UserFeedback record);

    UserFeedback selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UserFeedback record);

    int updateByPrimaryKey(UserFeedback record);

    /**
     * With one unnamed argument, the SQL reads the request's properties directly by their names.
     */
    List<UserFeedbackDto> listUserFeedback(ListUserFeedbackRequest request);

    UserFeedbackDto selectById(Long id);
}
