/*
 * Stores a user's follow-read attempts on words and sentences and answers queries about them.
 * saveFollowRecord and saveUserFollowRecord first mark as DELETE the first NORMAL record that
 * matches the same user, content, content type, follow type, mission and course, then insert a new
 * record. saveFollowRecord also takes map and level codes from the mission service and saves the
 * parsed assessment result in a separate table, inside one transaction that rolls back on any
 * exception. countUserFollowRecord counts a user's recent records per content type, and
 * getUserFollowRecord returns the stored score and voice URL.
 */
package com.garraro.user.service.learn;

import com.garraro.frame.aop.annotion.EnableValidate;
import com.garraro.frame.common.errorcode.CommonRetCode;
import com.garraro.frame.common.errorcode.EllaEnglishException;
import com.garraro.frame.common.response.ResponseParams;
import com.garraro.frame.idworker.IdWrokerUtils;
import com.garraro.resource.api.MissionService;
import com.garraro.resource.dto.missiondto.MissionFullDto;
import com.garraro.resource.dto.request.mission.GetMissionLevelListRequest;
import com.garraro.user.api.enums.DataStatusEnum;
import com.garraro.user.api.learn.UserWordFollowService;
import com.garraro.user.domain.WordFollowRecord;
import com.garraro.user.domain.XfTestFollow;
import com.garraro.user.dto.learn.SaveFollowRecordRequest;
import com.garraro.user.dto.learn.UserFollowRecordRequest;
import com.garraro.user.dto.xfyun.ReadChapterDto;
import com.garraro.user.dto.xfyun.ReadWordDto;
import com.garraro.user.mapper.WordFollowRecordMapper;
import com.garraro.user.mapper.XfTestFollowMapper;
import com.garraro.user.utils.JSonUtils;
import com.garraro.user.utils.ResponseParamUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.log4j.Log4j2;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;
import org.json.XML;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Log4j2
@RestController
public class UserWordFollowServiceImpl implements UserWordFollowService {

    @Autowired
    private WordFollowRecordMapper followMapper;

    @Autowired
    private MissionService missionService;

    /**
     * These two strings are the only content types the save endpoints accept, and they choose
     * which XML path saveFollowFlow reads.
     */
    private String contentTypeWord = "WORD";
    private String contentTypeSentence = "SENTENCE";

    @Autowired
    private XfTestFollowMapper testfollowMapper;

    @Override
    @EnableValidate
    @Transactional(rollbackFor = Exception.class)
    public ResponseParams<Boolean> saveFollowRecord(@RequestBody SaveFollowRecordRequest req) {
        log.info("saveFollowRecord -- req :{}", req);
        // Checked before anything is written: a null or any other string, e.g. lower-case "word",
        // returns PARAM_ERROR with false.
        if (!contentTypeWord.equals(req.getContentType())
                && !contentTypeSentence.equals(req.getContentType())) {
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, false);
        }
        // The old record is marked DELETE before the mission check; if that check throws below,
        // the rollback undoes the soft delete.
        WordFollowRecord rec = getExistRecord(req);
        if (rec != null) {
            deleteFollowRecord(rec);
        }
        GetMissionLevelListRequest missionReq = new GetMissionLevelListRequest();
        missionReq.setMissionCode(req.getMissionCode());
        ResponseParams<List<MissionFullDto>> missionResult
                = missionService.getMissionAndLevelListNoPage(missionReq);
        log.info("recordUserQueryRecord -- getMissionAndLevelList result:{}", missionResult);
        // A missing mission throws instead of returning, so nothing from this call stays written.
        if (missionResult == null
                || missionResult.getData() == null
                || missionResult.getData().isEmpty()) {
            log.info("对应的关卡不存在，missionCode:{}",missionReq.getMissionCode());
            throw new EllaEnglishException(CommonRetCode.PARAM_ERROR.getCode(),CommonRetCode.PARAM_ERROR.getMsg(),null);
        }
        MissionFullDto missionDto = missionResult.getData().get(0);
        // 保存用户数据
        WordFollowRecord saveRec = new WordFollowRecord();
        // Request fields are copied by name; timestamps, NORMAL status and the first mission's map
        // and level codes then override them.
        BeanUtils.copyProperties(req, saveRec);
        Date now = Calendar.getInstance().getTime();
        saveRec.setCreateTime(now);
        saveRec.setUpdateTime(now);
        saveRec.setStatus(DataStatusEnum.NORMAL.getCode());
        saveRec.setMapCode(missionDto.getMapCode());
        saveRec.setLevelCode(missionDto.getLevelCode());
        // saveFollowFlow later reads saveRec.getId() as followId, so the link to the result row
        // depends on the id left on saveRec after this insert.
        followMapper.insert(saveRec);
        //保存讯飞返回结果
        saveFollowFlow(req, saveRec);
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, true);
    }

    @RequestMapping(path = "/v1/countUserFollowRecord",method = RequestMethod.POST)
    @Override
    public Map<String, Integer> countUserFollowRecord(String uid,String mapCode,String missionCode,
                                                      Integer learnTime) {
        // An empty map is returned when any string argument is blank, learnTime is null, or no
        // rows come back.
        Map<String, Integer> result = new HashMap<>();
        if (StringUtils.isBlank(uid) || StringUtils.isBlank(mapCode)
                || StringUtils.isBlank(missionCode) || learnTime == null){
            return result;
        }
        Date now = new Date();
        // The window starts learnTime minutes before now, e.g. learnTime 30 gives now minus
        // 1,800,000 ms.
        List<Map<String, Object>> tmp = followMapper.countUserFollowRecord(uid, mapCode, missionCode,
                new Date(now.getTime() - learnTime*60*1000));
        if (CollectionUtils.isEmpty(tmp)){
            return result;
        }
        // Each row maps its contentType to its num, e.g. rows (WORD, 3) and (SENTENCE, 5) give
        // {WORD=3, SENTENCE=5}; a repeated contentType overwrites the earlier entry.
        tmp.forEach(m->{
            result.put(m.get("contentType").toString(), Integer.parseInt(m.get("num").toString()));
        });
        return result;
    }

    /**
     * Inserts directly: no content-type check, no soft delete of earlier records, no mission
     * lookup and no result parsing; true means the insert reported at least one affected row.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean saveFollowRecordNew(@RequestBody SaveFollowRecordRequest req) {
        // 保存用户数据
        WordFollowRecord saveRec = new WordFollowRecord();
        BeanUtils.copyProperties(req, saveRec);
        Date now = Calendar.getInstance().getTime();
        saveRec.setCreateTime(now);
        saveRec.setUpdateTime(now);
        saveRec.setStatus(DataStatusEnum.NORMAL.getCode());
        int result = followMapper.insert(saveRec);
        log.info("saveFollowRecordNew -- result :{}", result);
        return result > 0;
    }

    /**
     * Every key field from the request plus NORMAL status forms the match, and only the first row
     * of the mapper's list is returned.
     */
    private WordFollowRecord getExistRecord(SaveFollowRecordRequest req) {

        WordFollowRecord query = new WordFollowRecord();
        query.setFollowType(req.getFollowType());
        query.setContent(req.getContent());
        query.setContentType(req.getContentType());
        query.setMissionCode(req.getMissionCode());
        query.setCourseCode(req.getCourseCode());
        query.setStatus(DataStatusEnum.NORMAL.getCode());
        query.setUid(req.getUid());
        List<WordFollowRecord> list = followMapper.selectByCondit(query);
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Only id and status are set, so the selective update changes the status alone and leaves the
     * row in place.
     */
    private void deleteFollowRecord(WordFollowRecord rec) {
        WordFollowRecord upRec = new WordFollowRecord();
        upRec.setStatus(DataStatusEnum.DELETE.getCode());
        upRec.setId(rec.getId());
        followMapper.updateByPrimaryKeySelective(upRec);
    }

    /**
     * The request is copied into a SaveFollowRecordRequest to reuse getExistRecord; the response
     * is SUCCESS either way, with null data when nothing matches.
     */
    @Override
    public ResponseParams getUserFollowRecord(@RequestBody UserFollowRecordRequest req) {
        SaveFollowRecordRequest reqx=new SaveFollowRecordRequest();
        BeanUtils.copyProperties(req,reqx);
        WordFollowRecord wordFollowRecord = getExistRecord(reqx);
        if (wordFollowRecord!=null){
            Map data = new HashMap<>(18);
            data.put("followScore",wordFollowRecord.getDetailScore());
            data.put("voiceUrl",wordFollowRecord.getVoiceUrl());
            return ResponseParams.build(CommonRetCode.SUCCESS, data);
        }else {
            return ResponseParams.build(CommonRetCode.SUCCESS, null);
        }
    }

    /**
     * Same replace-then-insert flow as saveFollowRecord, but without the mission lookup or result
     * parsing, so map and level codes come only from same-named request fields.
     */
    @Override
    public ResponseParams<Boolean> saveUserFollowRecord(@RequestBody UserFollowRecordRequest req) {
        log.info("saveUserFollowRecord -- req :{}", req);
        if (!contentTypeWord.equals(req.getContentType())
                && !contentTypeSentence.equals(req.getContentType())) {
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, false);
        }
        SaveFollowRecordRequest reqx=new SaveFollowRecordRequest();
        BeanUtils.copyProperties(req,reqx);
        WordFollowRecord rec = getExistRecord(reqx);
        if (rec != null ) {
            deleteFollowRecord(rec);
        }
        // 保存用户数据
        WordFollowRecord saveRec = new WordFollowRecord();
        BeanUtils.copyProperties(req, saveRec);
        Date now = Calendar.getInstance().getTime();
        saveRec.setCreateTime(now);
        saveRec.setUpdateTime(now);
        saveRec.setStatus(DataStatusEnum.NORMAL.getCode());
        followMapper.insert(saveRec);

        return ResponseParamUtils.build(CommonRetCode.SUCCESS, true);
    }


    //保存讯飞返回结果
    private void saveFollowFlow(SaveFollowRecordRequest req, WordFollowRecord saveRec) {

        // followId ties the stored result row to the follow record just inserted.
        XfTestFollow query = new XfTestFollow();
        query.setFollowId(saveRec.getId());

        try {

            // The result text is XML; words are read from xml_result/read_word/rec_paper/read_word
            // and sentences from xml_result/read_sentence/rec_paper/read_chapter, converted by
            // JSonUtils.toSnakeObject.
            JSONObject json = XML.toJSONObject(req.getTestResult());
            // 单词
            if (contentTypeWord.equals(req.getContentType())) {
                ReadWordDto dto = JSonUtils.toSnakeObject(
                        json.getJSONObject("xml_result")
                                .getJSONObject("read_word")
                                .getJSONObject("rec_paper")
                                .getJSONObject("read_word")
                                .toString(),
                        ReadWordDto.class);

                BeanUtils.copyProperties(dto, query);
            }

            //句子
            if (contentTypeSentence.equals(req.getContentType())) {
                ReadChapterDto dto = JSonUtils.toSnakeObject(
                        json.getJSONObject("xml_result")
                                .getJSONObject("read_sentence")
                                .getJSONObject("rec_paper")
                                .getJSONObject("read_chapter")
                                .toString(),
                        ReadChapterDto.class);
                BeanUtils.copyProperties(dto, query);
            }
        } catch (Exception e) {
            log.error("讯飞报文格式非法", e);
        }

        // The raw result text is stored whether or not parsing succeeded.
        query.setResponseResult(req.getTestResult());
        query.setCreateTime(Calendar.getInstance().getTime());
        query.setCreateBy(req.getUid());
        // The primary key comes from IdWrokerUtils instead of the insert.
        query.setId(IdWrokerUtils.nextId());
        testfollowMapper.insertSelective(query);
    }

}
