/*
 * Handles user feedback over REST. feedback stores a submission as waiting for approval, and
 * listUserFeedback pages through submissions with PageHelper. detail returns one submission with
 * its handling records, and handle adds a handling record and moves the submission to the
 * requested approval status. Submissions and handling records sit in two mapper-backed tables
 * linked by feedback id, and handle writes both in one transaction. ValidationUtils.validateEntity
 * checks input, and a non-blank result is taken as the error message.
 */
package com.garraro.user.service;

import com.garraro.frame.common.errorcode.CommonRetCode;
import com.garraro.frame.common.response.ResponseParams;
import com.garraro.user.api.UserFeedbackService;
import com.garraro.user.api.enums.DataStatusEnum;
import com.garraro.user.api.enums.UserFeedbackApprovalStatusEnum;
import com.garraro.user.domain.UserFeedback;
import com.garraro.user.domain.UserFeedbackHandleRecord;
import com.garraro.user.dto.AddUserFeedbackHandleRecordRequest;
import com.garraro.user.dto.AddUserFeedbackRequest;
import com.garraro.user.dto.GetUserFeedbackDetailRequest;
import com.garraro.user.dto.ListUserFeedbackRequest;
import com.garraro.user.dto.UserFeedbackDto;
import com.garraro.user.dto.UserFeedbackHandleRecordDto;
import com.garraro.user.mapper.UserFeedbackHandleRecordMapper;
import com.garraro.user.mapper.UserFeedbackMapper;
import com.garraro.user.utils.ResponseParamUtils;
import com.garraro.user.utils.ValidationUtils;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserFeedbackServiceImpl implements UserFeedbackService {

    private static final Logger log = LogManager.getLogger(UserFeedbackServiceImpl.class);

    @Autowired
    UserFeedbackMapper userFeedbackMapper;
    @Autowired
    UserFeedbackHandleRecordMapper userFeedbackHandleRecordMapper;

    /**
     * 反馈
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public ResponseParams<Boolean> feedback(@RequestBody AddUserFeedbackRequest feedback) {
        log.info("User feedback receive feedback - [{}]", feedback);
        //校验参数
        String validateRes = ValidationUtils.validateEntity(feedback);
        // A non-blank message means a constraint failed, so the request is rejected with
        // PARAM_ERROR before anything is written.
        if (StringUtils.isNotBlank(validateRes)) {
            // 请求参数错误
            log.error("User feedback param [{}] error.--{}", feedback, validateRes);
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, Boolean.FALSE);
        }
        Date now = new Date();
        UserFeedback userFeedback = new UserFeedback();
        // Copies same-named request fields first. Approval status, creation time and status are
        // set afterwards, so request values for those three are overwritten.
        BeanUtils.copyProperties(feedback, userFeedback);
        userFeedback.setApprovalStatus(UserFeedbackApprovalStatusEnum.WAIT_APPROVA.getCode());
        userFeedback.setCreateTime(now);
        userFeedback.setStatus(DataStatusEnum.NORMAL.getCode());
        int insertRows = userFeedbackMapper.insertSelective(userFeedback);
        // An insert reporting zero rows returns SERVER_ERROR with FALSE, and nothing else has been
        // written.
        if (insertRows < 1) {
            return ResponseParamUtils.build(CommonRetCode.SERVER_ERROR, Boolean.FALSE);
        }
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, Boolean.TRUE);
    }

    /**
     * 根据条件分页获取反馈列表
     */
    public ResponseParams<PageInfo<UserFeedbackDto>> listUserFeedback(@RequestBody ListUserFeedbackRequest request) {
        // A missing body is treated as no filter, paging with whatever page number and size a new
        // request holds.
        if (request == null) {
            request = new ListUserFeedbackRequest();
        }
        // 处理查询参数值
        if (StringUtils.isNotBlank(request.getContent())) {
            // Wraps the text in % wildcards for a substring match; for example, slow becomes
            // %slow%. This changes the caller's request object.
            request.setContent("%" + request.getContent() + "%");
        }
        // startPage must come right before the mapper call. PageHelper pages only the next query
        // on this thread, and the returned list carries the totals that PageInfo reads.
        PageHelper.startPage(request.getPageNo(), request.getPageSize());
        List<UserFeedbackDto> feedbacks = userFeedbackMapper.listUserFeedback(request);
        PageInfo<UserFeedbackDto> pageInfo = new PageInfo(feedbacks);
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, pageInfo);
    }

    /**
     * 获取反馈详情
     * <p>
     * 以下情况请求成功
     * a、反馈不存在情况下，返回响应码为SUCCESS，返回对象为null
     * b、反馈已删除或不存在
     */
    public ResponseParams<UserFeedbackDto> detail(@RequestBody GetUserFeedbackDetailRequest request) {
        // Rejects a null request, a null id or a negative id, while zero passes this check.
        if (request == null || request.getId() == null || request.getId() < 0) {
            log.error("Get user feedback detail error,feedback id - [{}].", request == null ? null : request.getId());
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
        }
        UserFeedbackDto feedBack = userFeedbackMapper.selectById(request.getId());
        //  将处理记录信息关联到feedBack中
        if (feedBack != null) {
            // Handling records are fetched by a second query keyed by the same id and attached
            // only when the feedback exists.
            feedBack.setHandleRecord(userFeedbackHandleRecordMapper.listByFeedbackId(request.getId()));
        }
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, feedBack);
    }

    /**
     * 对用户反馈处理
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public ResponseParams<UserFeedbackHandleRecordDto> handle(@RequestBody AddUserFeedbackHandleRecordRequest request) {
        log.info("Handle user feedback, receive handle request - [{}]", request);
        //校验参数
        String validateRes = ValidationUtils.validateEntity(request);
        // forCode is evaluated before validation is checked, so request is dereferenced here. A
        // null status from forCode is rejected the same way as a validation failure.
        UserFeedbackApprovalStatusEnum approvalStatus = UserFeedbackApprovalStatusEnum.forCode(request.getApprovalStatus());
        if (StringUtils.isNotBlank(validateRes) || approvalStatus == null) {
            // 请求参数错误
            log.error("Handle user feedback error, param [{}] error.--{}", request, validateRes);
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
        }
        //检查反馈是否存在
        UserFeedback feedback = userFeedbackMapper.selectByPrimaryKey(request.getFeedbackId());
        if (feedback == null) {
            return ResponseParamUtils.build(CommonRetCode.DATA_NOT_EXISTED, null);
        }
        Date now = new Date();
        // 新增处理记录
        UserFeedbackHandleRecordDto recordDto = new UserFeedbackHandleRecordDto();
        UserFeedbackHandleRecord record = new UserFeedbackHandleRecord();
        // The handling record takes same-named fields from the request, including createBy, which
        // then becomes the feedback's updater.
        BeanUtils.copyProperties(request, record);
        record.setCreateTime(now);
        // The insert runs before copying into the DTO, so the response reflects the record as it
        // stands after the insert.
        userFeedbackHandleRecordMapper.insertSelective(record);
        BeanUtils.copyProperties(record, recordDto);
        // 更新反馈数据
        feedback.setApprovalStatus(approvalStatus.getCode());
        // The feedback's updater and update time mirror the new record's creator and creation
        // time, so both rows agree.
        feedback.setUpdateBy(record.getCreateBy());
        feedback.setUpdateTime(record.getCreateTime());
        // Writes back the whole loaded entity with its new status. If this throws, the
        // handling-record insert rolls back as well.
        userFeedbackMapper.updateByPrimaryKey(feedback);
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, recordDto);
    }

}
