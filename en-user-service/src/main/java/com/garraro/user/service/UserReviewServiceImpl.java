/*
 * Serves user reviews as REST endpoints: a paged admin listing, creation, update, and an
 * app-facing listing that merges user profile fields into each review. Both listings call
 * PageHelper.startPage just before their mapper query, so only that query is paged. Add and update
 * validate the request with ValidationUtils and enum contains checks before writing through
 * UserReviewMapper inside a transaction. Every outcome is returned as a CommonRetCode response
 * rather than thrown.
 */
package com.garraro.user.service;

import com.garraro.frame.aop.annotion.EnableValidate;
import com.garraro.frame.common.errorcode.CommonRetCode;
import com.garraro.frame.common.response.ResponseParams;
import com.garraro.user.api.UserReviewService;
import com.garraro.user.api.enums.DataStatusEnum;
import com.garraro.user.api.enums.UserReviewApprovalStatusEnum;
import com.garraro.user.api.enums.UserReviewPerfectEnum;
import com.garraro.user.api.enums.UserReviewTypeEnum;
import com.garraro.user.domain.User;
import com.garraro.user.domain.UserExample;
import com.garraro.user.domain.UserReview;
import com.garraro.user.dto.AddUserReviewRequest;
import com.garraro.user.dto.ApplistUserReviewDto;
import com.garraro.user.dto.ApplistUserReviewRequest;
import com.garraro.user.dto.ListUserReviewRequest;
import com.garraro.user.dto.UpdateUserReviewRequest;
import com.garraro.user.dto.UserReviewDto;
import com.garraro.user.mapper.UserMapper;
import com.garraro.user.mapper.UserReviewMapper;
import com.garraro.user.utils.ResponsePageResultUtils;
import com.garraro.user.utils.ResponseParamUtils;
import com.garraro.user.utils.ValidationUtils;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserReviewServiceImpl implements UserReviewService {
    private static final Logger log = LogManager.getLogger(UserReviewServiceImpl.class);

    /**
     * Review rows are read and written through this mapper; userMapper is used only to enrich the
     * app listing.
     */
    @Autowired
    UserReviewMapper userReviewMapper;
    @Autowired
    UserMapper userMapper;

    /**
     * A null body is replaced with a default request, so page number, page size and filters come
     * from that object's defaults.
     */
    @Override
    public ResponseParams<PageInfo<UserReviewDto>> listUserReview(@RequestBody ListUserReviewRequest request) {
        if (request == null) {
            request = new ListUserReviewRequest();
        }
        // PageHelper attaches paging to the next mapper query on the current thread, so no other
        // query may run between this call and listUserReview.
        PageHelper.startPage(request.getPageNo(), request.getPageSize());
        List<UserReviewDto> reviews = userReviewMapper.listUserReview(request);
        // PageInfo reads the total and page numbers from the paged list the mapper returned, not
        // just its size.
        PageInfo<UserReviewDto> data = new PageInfo<UserReviewDto>(reviews);
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, data);
    }

    /**
     * Returns PARAM_ERROR when validation fails, STATUS_ERROR for an unknown review type or a
     * level outside 0 to 5, SERVER_ERROR when no row is inserted, and SUCCESS otherwise.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ResponseParams<Boolean> addUserReview(@RequestBody AddUserReviewRequest request) {
        log.info("Add user review request - [{}]", request);
        String validateRes = ValidationUtils.validateEntity(request);
        if (StringUtils.isNotBlank(validateRes)) {
            log.error("Add user review request param [{}] error.--{}", request, validateRes);
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR);
        }
        // Both ends of the level range are inclusive: levels 0 and 5 pass, while 6 or -1 return
        // STATUS_ERROR.
        if (!UserReviewTypeEnum.contains(request.getReviewType())
                || request.getReviewLevel().shortValue() > 5
                || request.getReviewLevel().shortValue() < 0) {
            return ResponseParamUtils.build(CommonRetCode.STATUS_ERROR);
        }
        UserReview review = new UserReview();
        Date now = new Date();
        BeanUtils.copyProperties(request, review);
        // copyProperties only matches properties with the same name, so the request's uid has to
        // be copied into userId by hand.
        review.setUserId(request.getUid());
        review.setCreateBy(review.getUserId());
        review.setCreateTime(now);
        review.setReviewTime(now);
        // These three fields are always set here, replacing whatever copyProperties took from the
        // request, so every new review starts awaiting approval, normal and not perfect.
        review.setApprovalStatus(UserReviewApprovalStatusEnum.WAIT_APPROVAL.getCode());
        review.setStatus(DataStatusEnum.NORMAL.getCode());
        review.setIsPerfect(UserReviewPerfectEnum.NO.getCode());

        int res = userReviewMapper.insertSelective(review);
        if (res > 0) {
            return ResponseParamUtils.build(CommonRetCode.SUCCESS);
        }
        return ResponseParamUtils.build(CommonRetCode.SERVER_ERROR);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ResponseParams<UserReviewDto> updateUserReview(@RequestBody UpdateUserReviewRequest request) {
        log.info("update user review request - [{}]", request);
        String validateRes = ValidationUtils.validateEntity(request);
        if (StringUtils.isNotBlank(validateRes)) {
            log.error("update user review request param [{}] error.--{}", request, validateRes);
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
        }
        // Each optional code is checked only when present; a null value is left out of the
        // selective update, so that column keeps its stored value.
        if (request.getApprovalStatus() != null && !UserReviewApprovalStatusEnum.contains(request.getApprovalStatus())) {
            return ResponseParamUtils.build(CommonRetCode.STATUS_ERROR, null);
        }
        if (request.getIsPerfect() != null && !UserReviewPerfectEnum.contains(request.getIsPerfect())) {
            return ResponseParamUtils.build(CommonRetCode.STATUS_ERROR, null);
        }
        if (request.getStatus() != null && !DataStatusEnum.contains(request.getStatus())) {
            return ResponseParamUtils.build(CommonRetCode.STATUS_ERROR, null);
        }
        Date now = new Date();
        UserReview review = new UserReview();
        BeanUtils.copyProperties(request, review);
        review.setUpdateTime(now);
        // Zero updated rows means no review has this id, which is reported as DATA_NOT_EXISTED.
        int res = userReviewMapper.updateByPrimaryKeySelective(review);

        if (res > 0) {
            // The row is re-read after the update so the caller receives the full stored review,
            // not only the fields it sent.
            UserReviewDto reviewDto = userReviewMapper.selectById(review.getId());
            return ResponseParamUtils.build(CommonRetCode.SUCCESS, reviewDto);
        }
        return ResponseParamUtils.build(CommonRetCode.DATA_NOT_EXISTED, null);
    }

    /**
     * Lists one resource's reviews for the app, one page at a time, with the review time turned
     * into text and the reviewer's user fields added.
     */
    @Override
    @EnableValidate
    public ResponseParams applistUserReview(@RequestBody ApplistUserReviewRequest request) {
        log.info("applistUserReview request - {}", request);

        ArrayList<ApplistUserReviewDto> dtos = new ArrayList<>();
        // Only selectByResId is paged; the per-review user queries inside the loop run after it
        // and are not limited by the page.
        PageHelper.startPage(request.getPageNo(), request.getPageSize());

        List<UserReview> userReviews = userReviewMapper.selectByResId(request.getResId());
        userReviews.stream().forEach(item -> {
            ApplistUserReviewDto applistUserReviewDto = new ApplistUserReviewDto();
            BeanUtils.copyProperties(item, applistUserReviewDto);
            Date reviewTime = item.getReviewTime();
            // The pattern keeps minutes and drops seconds, so two reviews made in the same minute
            // show the same time.
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            applistUserReviewDto.setReviewTime(sd.format(reviewTime));
            UserExample userExample = new UserExample();
            // Only users with NORMAL status match; if none do, the DTO keeps only the review
            // fields.
            userExample.createCriteria().andUidEqualTo(item.getUserId()).andStatusEqualTo(DataStatusEnum.NORMAL.getCode());
            List<User> users = userMapper.selectByExample(userExample);
            if (!CollectionUtils.isEmpty(users)) {
                // Properties of the first matching user are copied onto the DTO after the
                // review's, so any property both share ends up with the user's value.
                BeanUtils.copyProperties(users.get(0), applistUserReviewDto);
            }
            dtos.add(applistUserReviewDto);
        });

        // Page metadata is taken from userReviews, the list PageHelper paged, while dtos supplies
        // the content.
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, ResponsePageResultUtils.build(userReviews, dtos));
    }
}
