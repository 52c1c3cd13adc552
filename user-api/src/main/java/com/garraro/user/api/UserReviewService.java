/*
 * Declares a Feign client for the review endpoints of "en-user-service": a paged list of reviews
 * with their replies, add, update, and a listing for the new app. Every method is a POST whose
 * request object is its only parameter, so Feign sends it as the body. The paged list comes back
 * as a PageHelper PageInfo inside ResponseParams.
 */
package com.garraro.user.api;

import com.garraro.frame.common.response.ResponseParams;
import com.garraro.user.dto.AddUserReviewRequest;
import com.garraro.user.dto.ApplistUserReviewRequest;
import com.garraro.user.dto.ListUserReviewRequest;
import com.garraro.user.dto.UpdateUserReviewRequest;
import com.garraro.user.dto.UserReviewDto;
import com.github.pagehelper.PageInfo;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(value = "en-user-service")
public interface UserReviewService {

    //查询用户 评论及回复
    @RequestMapping(value = "/v1/user-review/list", method = RequestMethod.POST)
    public ResponseParams<PageInfo<UserReviewDto>> listUserReview(ListUserReviewRequest request);

    //添加评论
    @RequestMapping(value = "/v1/user-review/add", method = RequestMethod.POST)
    public ResponseParams<Boolean> addUserReview(AddUserReviewRequest request);

    //更新评论
    @RequestMapping(value = "/v1/user-review/update", method = RequestMethod.POST)
    public ResponseParams<UserReviewDto> updateUserReview(UpdateUserReviewRequest request);

    //新app  查询用户 评论及回复
    @RequestMapping(value = "v1/user-review/applist", method = RequestMethod.POST)
    public ResponseParams applistUserReview(ApplistUserReviewRequest request);
}
