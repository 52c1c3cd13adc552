/*
 * Key-based create, read, update and delete for UserReview rows, DTO reads for the filtered list
 * and by id, and an entity list of every review sharing one resId.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.UserReview;
import com.garraro.user.dto.ListUserReviewRequest;
import com.garraro.user.dto.UserReviewDto;

import java.util.List;

public interface UserReviewMapper {
    int deleteByPrimaryKey(Long id);

    int insert(UserReview record);

    int insertSelective(UserReview record);

    UserReview selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UserReview record);

    int updateByPrimaryKey(UserReview record);

    List<UserReviewDto> listUserReview(ListUserReviewRequest request);

    UserReviewDto selectById(Long id);

    /**
     * An unknown resId gives an empty list, not null.
     */
    List<UserReview> selectByResId(String resId);
}
