/*
 * Serves reads and writes of user profiles through MyBatis mappers, two remote services and
 * PageHelper paging. Profile reads merge the user row with the account's stone count. When no
 * English name is set, they also add a mobile number fetched from the remote user client. Report
 * methods turn mapper aggregates and paged record lists into string-formatted DTOs.
 * updateUserLevelInfo writes a new level or Lexile level under comparison rules. insertUser skips
 * users whose mobile or email is already known and, after a new insert, sets up the user's map
 * through the resource service.
 */
package com.garraro.user.service.transactional.impl;

import com.alibaba.fastjson.JSONObject;
import com.garraro.common.api.EllabookUserClient;
import com.garraro.frame.common.util.DateUtil;
import com.garraro.frame.common.util.LexileUtil;
import com.garraro.resource.api.UserMapAndMissionService;
import com.garraro.resource.constants.LevelEnum;
import com.garraro.user.domain.Account;
import com.garraro.user.domain.User;
import com.garraro.user.dto.LearnReportDto;
import com.garraro.user.dto.UserInfoDto;
import com.garraro.user.dto.WordFollowRecordDto;
import com.garraro.user.dto.WordFollowRecordListDto;
import com.garraro.user.dto.WordQueryRecordDto;
import com.garraro.user.dto.WordQueryRecordListDto;
import com.garraro.user.dto.request.userinfo.ReportWordRequest;
import com.garraro.user.dto.request.userinfo.UpdateUserInfoRequest;
import com.garraro.user.dto.request.userinfo.UpdateUserLevelRequest;
import com.garraro.user.mapper.AccountMapper;
import com.garraro.user.mapper.UserMapper;
import com.garraro.user.mapper.WordFollowRecordMapper;
import com.garraro.user.mapper.WordQueryRecordMapper;
import com.garraro.user.service.transactional.UserInfoTService;
import com.github.pagehelper.PageHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserInfoTServiceImpl implements UserInfoTService {
    private static final Logger log = LogManager.getLogger(UserInfoTServiceImpl.class);

    @Autowired
    UserMapper mapper;
    @Autowired
    WordQueryRecordMapper queryMapper;
    @Autowired
    WordFollowRecordMapper followMapper;
    @Autowired
    AccountMapper accountMapper;
    @Autowired
    private UserMapAndMissionService userMapAndMissionService;
    @Autowired
    private EllabookUserClient ellabookUserClient;


    @Override
    @Transactional(rollbackFor = Exception.class)
    public UserInfoDto getUserInfoById(String id, Integer isIos) {
        User user = mapper.selectByUid(id);
        if (null == user) {
            return null;
        }
        UserInfoDto dto = new UserInfoDto();
        BeanUtils.copyProperties(user, dto);
        // A blank English name falls back to the user's mobile, fetched by uid from the remote
        // user client and stored in both mobile and enName.
        if (StringUtils.isBlank(dto.getEnName())) {
            JSONObject requestParam = new JSONObject();
            requestParam.put("uid", id);
            String mobile = ellabookUserClient.getMobile(requestParam);
            dto.setMobile(mobile);
            dto.setEnName(mobile);
        }
        // newMapUser is true unless isVip equals "Y" ignoring case; a null isVip also gives true.
        dto.setNewMapUser(!"Y".equalsIgnoreCase(user.getIsVip()));

        // The account is found by the copied uid and supplies stoneNum, so an account row is
        // expected for every user returned here.
        Account acc = accountMapper.selectByUid(dto.getUid());
        dto.setStoneNum(acc.getStoneNum());
        return dto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateUserInfo(UpdateUserInfoRequest request) {
        User user = new User();
        BeanUtils.copyProperties(request, user);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting and then parsing with a date-only pattern drops the time of day: a birthday
        // at 14:30 becomes midnight of that day in the JVM's default time zone. If parsing fails,
        // the error is logged and the original birthday is kept.
        if (null != user.getBirthday()) {
            try {
                user.setBirthday(sdf.parse(sdf.format(user.getBirthday())));
            } catch (Exception e) {
                log.error("解析用户生日失败：{}", e);
            }
        }
        // Returns true when the uid matched at least one row.
        return mapper.updateByUid(user) > 0;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public LearnReportDto getLearningReport(String uid) {
        LearnReportDto dto = new LearnReportDto();
        Integer learnTime = mapper.selectLearnTime(uid);
        Integer wordFollowAvg = mapper.selectWordFollowAvg(uid);
        String questionRecord = mapper.selectQuestionRecord(uid);
        String learnRank = mapper.getLearnRank(uid);
        // A null metric becomes "0" with no percent sign. Present values get "%" appended, except
        // learnTime, so a follow average of 85 becomes "85%".
        dto.setLearnRank(learnRank == null ? "0" : learnRank + "%");
        dto.setLearnTime(learnTime == null ? "0" : learnTime.toString());
        dto.setWordFollowAccuracyRate(wordFollowAvg == null ? "0" : wordFollowAvg.toString() + "%");
        dto.setTestAccuracyRate(questionRecord == null ? "0" : questionRecord + "%");
        dto.setLearnCount(String.valueOf(mapper.selectLearnCount(uid)));
        dto.setReadBookCount(String.valueOf(mapper.selectBookCount(uid)));
        dto.setQueryRecords(String.valueOf(mapper.selectQueryRecord(uid)));
        return dto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public WordFollowRecordListDto getLearnReportFollowWord(ReportWordRequest request) {
        // PageHelper.startPage applies only to the next query on this thread, so
        // selectByLearnReport must follow it directly. That query returns one page, while
        // selectNum counts every record that matches the same filters.
        PageHelper.startPage(request.getPageNo(), request.getPageSize());
        List<WordFollowRecordDto> list = followMapper.selectByLearnReport(request.getUid(), request.getCourseCode(), request.getMissionCode(), request.getLevelCode());
        Long num = followMapper.selectNum(request.getUid(), request.getCourseCode(), request.getMissionCode(), request.getLevelCode());
        WordFollowRecordListDto dto = new WordFollowRecordListDto();
        dto.setRecordList(list);
        dto.setFollowNum(num);
        return dto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public WordQueryRecordListDto getLearnReportWordQuery(ReportWordRequest request) {
        // Paged the same way as the follow-word method: only the record list is paged, and
        // selectNum and selectWords run unpaged.
        PageHelper.startPage(request.getPageNo(), request.getPageSize());
        List<WordQueryRecordDto> list = queryMapper.selectByLearnReport(request.getUid(), request.getCourseCode(), request.getMissionCode(), request.getLevelCode());
        Long num = queryMapper.selectNum(request.getUid(), request.getCourseCode(), request.getMissionCode(), request.getLevelCode());
        // selectWords filters by uid and level code only, so a queried word is marked as on the
        // word wall whatever course or mission it came from.
        List<String> words = queryMapper.selectWords(request.getUid(), request.getLevelCode());
        // Each record's inWordWall is set explicitly; with words ["cat"], a "cat" record gets true
        // and a "dog" record false. With no word-wall words, every record gets false.
        if (null != words && !words.isEmpty()) {
            list.forEach(query -> {
                if (words.contains(query.getWord())) {
                    query.setInWordWall(true);
                } else {
                    query.setInWordWall(false);
                }
            });
        } else {
            list.forEach(query -> query.setInWordWall(false));
        }
        WordQueryRecordListDto dto = new WordQueryRecordListDto();
        dto.setRecordList(list);
        dto.setWordNum(num);
        return dto;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public Boolean updateUserLevelInfo(UpdateUserLevelRequest request) {
        // An unknown uid returns FALSE and writes nothing.
        User userInfo = mapper.selectByUid(request.getUid());
        if (userInfo == null) {
            return Boolean.FALSE;
        }

        // Returns TRUE without writing when the user already has a level and a Lexile level, the
        // request brings a real Lexile value (not "NO"), the stored level is not LV0, and the
        // requested Lexile level is not bigger than the stored one. A request Lexile of "NO" never
        // takes this shortcut.
        if (!StringUtils.isBlank(userInfo.getLevel()) && !StringUtils.isBlank(userInfo.getLexileLevel()) &&
                !"NO".equals(request.getLexileLevel()) && !(LevelEnum.LV0.equealTo(userInfo.getLevel()))
                && !LexileUtil.biggerThan(request.getLexileLevel(), userInfo.getLexileLevel())) {
            return Boolean.TRUE;
        }
        // upUser starts with only the id, so the update carries just the fields set below.
        User upUser = new User();
        upUser.setId(userInfo.getId());
        // The level is replaced only when LexileUtil.biggerThan ranks the requested level code
        // above the stored one.
        if (LexileUtil.biggerThan(request.getLevelCode(), userInfo.getLevel())) {
            upUser.setLevel(request.getLevelCode());
        }
        // "NO" leaves the stored Lexile level untouched; any other value past the guard overwrites
        // it.
        if (!"NO".equals(request.getLexileLevel())) {
            upUser.setLexileLevel(request.getLexileLevel());
        }
        return mapper.updateByPrimaryKeySelective(upUser) > 0;
    }

    @Override
    public int insertUser(User user) {
        int result = 0;
        if (Objects.isNull(user)) {
            return result;
        }

        String mobile = user.getMobile();
        String email = user.getEmail();
        User oldUser = mapper.selectByMobileOrEmail(mobile, email);
        if (oldUser != null) {
            return 1;
        }

        result = mapper.insertSelective(user);
        if (result > 0) {
            // users created before the cutoff date get the map as VIP
            Date limitDate = DateUtil.stringToDate("2020-07-01 00:00:00", DateUtil.DEFAULT_FORMAT);
            Date now = new Date();
            boolean isVip = false;
            // When the current time is before the parsed cutoff, the map is set up with "Y";
            // otherwise with "N".
            if (now.getTime() < limitDate.getTime()) {
                isVip = true;
            }
            // Called only after a successful insert, with the uid taken from the passed user.
            userMapAndMissionService.updateUserMapForFree(user.getUid(), isVip ? "Y" : "N");
        }
        return result;
    }

}
