/*
 * Holds one word entry for a user: the word and its explanation, integer flags, a float score and
 * several timestamps. Lombok @Data generates getters, setters, equals, hashCode and toString, and
 * @Builder on the full constructor provides a builder. The setters for uid, word and voiceUrl are
 * written out so they can trim their input.
 */
package com.garraro.user.domain;

import java.util.Date;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UserWord {
    private Long id;

    private String uid;

    private String word;

    private String explains;

    private Long categoryId;

    private Integer isFollow;

    private Integer isCollected;

    private Integer isKnow;

    private Integer isSearch;

    private Integer isClick;

    private String voiceUrl;

    private Float followScore;

    private Date followTime;

    private Date touchTime;

    private Date collectTime;

    private Date knowTime;

    private Integer sourceType;

    private Date createTime;

    private Date updateTime;

    /**
     * The builder and this constructor assign values unchanged. So uid, word and voiceUrl passed
     * in here keep any surrounding whitespace, unlike values set through their setters.
     */
    @Builder
    public UserWord(Long id, String uid, String word, String explains, Long categoryId, Integer isFollow, Integer isCollected, Integer isKnow, Integer isSearch,
                    Integer isClick, String voiceUrl, Float followScore, Date followTime, Date touchTime, Date collectTime, Date knowTime, Integer sourceType,
                    Date createTime, Date updateTime) {
        this.id = id;
        this.uid = uid;
        this.word = word;
        this.explains = explains;
        this.categoryId = categoryId;
        this.isFollow = isFollow;
        this.isCollected = isCollected;
        this.isKnow = isKnow;
        this.isSearch = isSearch;
        this.isClick = isClick;
        this.voiceUrl = voiceUrl;
        this.followScore = followScore;
        this.followTime = followTime;
        this.touchTime = touchTime;
        this.collectTime = collectTime;
        this.knowTime = knowTime;
        this.sourceType = sourceType;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * Lombok does not generate a setter that is already written, so this version is the one used.
     * Null stays null, and "  ab " becomes "ab".
     */
    public void setUid(String uid) {
        this.uid = uid == null ? null : uid.trim();
    }

    public void setWord(String word) {
        this.word = word == null ? null : word.trim();
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl == null ? null : voiceUrl.trim();
    }
}
