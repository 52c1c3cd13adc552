/*
 * Looks up an English word through the injected translation service and returns its dictionary
 * data with per-user state added. queryWord, when the request type is 0, creates or updates the
 * user's word row with the fetched explanations, then reports whether the word is collected.
 * queryWordAndUserVoiceInCourse adds the user's stored follow-read voice for the same mission and
 * course, then records the lookup against a mission fetched by missionCode. Both return at once
 * with the translation service's code and message whenever its result is not a success.
 */
package com.garraro.user.service.learn;

import com.garraro.common.api.dictionary.YoudaoService;
import com.garraro.common.dto.dictionary.AudioTypeEnum;
import com.garraro.common.dto.dictionary.GetEnToCnTranslateRequest;
import com.garraro.frame.aop.annotion.EnableValidate;
import com.garraro.frame.common.errorcode.CommonRetCode;
import com.garraro.frame.common.response.ResponseParams;
import com.garraro.resource.api.MissionService;
import com.garraro.resource.dto.ResponsePageResult;
import com.garraro.resource.dto.missiondto.MissionFullDto;
import com.garraro.resource.dto.request.mission.GetMissionLevelListRequest;
import com.garraro.user.api.enums.DataStatusEnum;
import com.garraro.user.api.enums.QueryTextTypeEnum;
import com.garraro.user.api.learn.DictionaryService;
import com.garraro.user.domain.UserWord;
import com.garraro.user.domain.WordFollowRecord;
import com.garraro.user.domain.WordQueryRecord;
import com.garraro.user.dto.dictionary.DictionaryAndUserLearnDto;
import com.garraro.user.dto.dictionary.DictionaryDto;
import com.garraro.user.dto.request.dictionary.QueryWordInCourseRequest;
import com.garraro.user.dto.request.dictionary.QueryWordRequest;
import com.garraro.user.mapper.UserWordMapper;
import com.garraro.user.mapper.WordFollowRecordMapper;
import com.garraro.user.mapper.WordQueryRecordMapper;
import com.garraro.user.utils.ResponseParamUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lombok.extern.log4j.Log4j2;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@Log4j2
@RestController
public class DictionaryServiceImpl implements DictionaryService {

    @Autowired
    private YoudaoService youdaoService;

    @Autowired
    private WordQueryRecordMapper queryRecordMapper;

    @Autowired
    private MissionService missionService;

    @Autowired
    private WordFollowRecordMapper followRecordMapper;
    @Autowired
    private UserWordMapper userWordMapper;

    @Override
    @EnableValidate
    public ResponseParams<DictionaryDto> queryWord(@RequestBody QueryWordRequest request) {
        log.info("queryWord --- req :{}", request);
        // The translation request is built the same way for both endpoints: voice 0, MP3 audio,
        // and only the word taken from the caller.
        ResponseParams<com.garraro.common.dto.dictionary.DictionaryDto> result
                = youdaoService.getEnToCnTranslate(buildEnToCnTransRequest(request));
        log.info("queryWord ---getEnToCnTranslate result :{}", result);
        // A non-success code returns null data, so no user word row is written and no collection
        // check runs.
        if (!CommonRetCode.SUCCESS.getCode().equals(result.getCode())) {
            return ResponseParams.build(result.getCode(), result.getMessage(), null);
        }
        // Only a type of exactly 0 touches the user word table; a null type or any other value
        // goes straight to building the response.
        if (request.getType()!=null && request.getType().equals(0)){
            // For an existing row, isKnow is set to 0 and knowTime and explains are refreshed; the
            // selective update writes only the non-null fields.
            UserWord userWord = userWordMapper.selectByUidAndWord(request.getUid(), request.getWord());
            if (userWord!=null){
                userWord.setIsKnow(0);
                userWord.setKnowTime(new Date());
                userWord.setExplains(result.getData().getExplains());
                userWordMapper.updateByPrimaryKeySelective(userWord);
            }else{
                // For a new row, sourceType comes from the request; explains is set after the
                // builder, and the row is inserted selectively.
                userWord = UserWord.builder()
                        .uid(request.getUid())
                        .word(request.getWord())
                        .isKnow(0)
                        .knowTime(new Date())
                        .sourceType(request.getSourceType()).build();
                userWord.setExplains(result.getData().getExplains());
                userWordMapper.insertSelective(userWord);
            }
        }
        DictionaryDto dto = new DictionaryDto();
        // BeanUtils copies properties whose names match, from the common dictionary DTO into this
        // service's DTO; a field with no same-named counterpart stays unset.
        BeanUtils.copyProperties(result.getData(), dto);
        // The mapper's value decides the flag: null or 0 gives false, any other value, e.g. 1,
        // gives true.
        Integer isCollected = userWordMapper.selectIsCollected(request.getUid(), request.getWord());
        if (isCollected==null || isCollected==0){
            dto.setIsCollected(false);
        }else{
            dto.setIsCollected(true);
        }
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, dto);
    }

    @Override
    @EnableValidate
    public ResponseParams<DictionaryAndUserLearnDto> queryWordAndUserVoiceInCourse(@RequestBody QueryWordInCourseRequest request) {
        log.info("queryWord --- req :{}", request);
        ResponseParams<com.garraro.common.dto.dictionary.DictionaryDto> result
                = youdaoService.getEnToCnTranslate(buildEnToCnTransRequest(request));
        log.info("queryWord ---getEnToCnTranslate result :{}", result);
        if (!CommonRetCode.SUCCESS.getCode().equals(result.getCode())) {
            return ResponseParams.build(result.getCode(), result.getMessage(), null);
        }
        DictionaryAndUserLearnDto dto = new DictionaryAndUserLearnDto();
        BeanUtils.copyProperties(result.getData(), dto);
        // The follow voice is optional; with no matching record, followVoice stays null.
        WordFollowRecord record = getUserFollowData(request);
        if (record != null) {
            dto.setFollowVoice(record.getVoiceUrl());
        }
        // This runs after dto is filled, so the stored desc is the translated wordDesc; failures
        // are logged inside and never change the response.
        recordUserQueryRecord(dto, request);
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, dto);
    }


    private GetEnToCnTranslateRequest buildEnToCnTransRequest(QueryWordRequest request) {
        GetEnToCnTranslateRequest req = new GetEnToCnTranslateRequest();
        req.setVoice(0);
        req.setWordText(request.getWord());
        req.setAudioType(AudioTypeEnum.MP3);
        return req;
    }

    private GetEnToCnTranslateRequest buildEnToCnTransRequest(QueryWordInCourseRequest request) {
        GetEnToCnTranslateRequest req = new GetEnToCnTranslateRequest();
        req.setVoice(0);
        req.setWordText(request.getWord());
        req.setAudioType(AudioTypeEnum.MP3);
        return req;
    }


    /**
     * Fetches missions for the request's missionCode and copies the first one's same-named fields
     * into a new query record, then overrides uid, word, desc, status and both timestamps; a null
     * or empty result writes nothing.
     */
    private void recordUserQueryRecord(DictionaryAndUserLearnDto dto, QueryWordInCourseRequest request) {
        try {
            GetMissionLevelListRequest req = new GetMissionLevelListRequest();
            req.setMissionCode(request.getMissionCode());
            ResponseParams<ResponsePageResult<List<MissionFullDto>>> missionResult
                    = missionService.getMissionAndLevelList(req);
            log.info("recordUserQueryRecord -- getMissionAndLevelList result:{}", missionResult);
            if (missionResult == null
                    || missionResult.getData() == null
                    || missionResult.getData().getList() == null
                    || missionResult.getData().getList().isEmpty()) {
                return;
            }
            MissionFullDto missionDto = missionResult.getData().getList().get(0);
            WordQueryRecord record = new WordQueryRecord();
            BeanUtils.copyProperties(missionDto, record);
            // createTime and updateTime share one instant.
            Date now = Calendar.getInstance().getTime();
            record.setCreateTime(now);
            record.setStatus(DataStatusEnum.NORMAL.getCode());
            record.setUid(request.getUid());
            record.setUpdateTime(now);
            record.setWord(request.getWord());
            record.setDesc(dto.getWordDesc());
            queryRecordMapper.insertSelective(record);

        } catch (Exception e) {
            log.error("recordUserQueryRecord error : ", e);
        }
    }

    /**
     * Matches on uid, the word as content, the WORD content type, mission, course and NORMAL
     * status; when several rows match, the first in the mapper's list is used.
     */
    private WordFollowRecord getUserFollowData(QueryWordInCourseRequest request) {
        WordFollowRecord query = new WordFollowRecord();
        query.setUid(request.getUid());
        query.setContent(request.getWord());
        query.setContentType(QueryTextTypeEnum.WORD.getCode());
        query.setMissionCode(request.getMissionCode());
        query.setCourseCode(request.getCourseCode());
        query.setStatus(DataStatusEnum.NORMAL.getCode());
        List<WordFollowRecord> list = followRecordMapper.selectByCondit(query);
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        } else {
            return null;
        }
    }
}
