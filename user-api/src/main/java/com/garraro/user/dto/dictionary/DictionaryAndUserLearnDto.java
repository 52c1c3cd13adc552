/*
 * A serializable value object that carries one dictionary word entry (spelling, initial,
 * availability status, Chinese description, general, US and UK phonetics, US and UK speech
 * addresses, explanations) along with the address of the user's follow-along recording. It is
 * filled through its setters and read through its getters, and it has only the implicit
 * no-argument constructor, so every field starts as null. equals, hashCode and toString all read
 * state through the getters and cover the same twelve fields in declaration order. As a result,
 * two instances that are equal also produce the same hash.
 */
package com.garraro.user.dto.dictionary;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("查词结果及用户发音信息")
public class DictionaryAndUserLearnDto implements Serializable {

    /**
     * Java serialization checks this fixed version number when it deserializes. Streams written
     * with the same value stay readable even if the computed default would differ.
     */
    private static final long serialVersionUID = 2611451599424432927L;

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("单词")
    private String word;

    @ApiModelProperty("首字母")
    private String initial;

    /**
     * The status is a free string code: the annotation documents EXCEPTION as unavailable and
     * NORMAL as available, but no code in the class checks or limits the value.
     */
    @ApiModelProperty("EXCEPTION:不可用 ,NORMAL:可用")
    private String status;

    @ApiModelProperty("汉语描述")
    private String wordDesc;

    @ApiModelProperty("美式发音")
    private String usPhonetic;

    @ApiModelProperty("美式发音地址")
    private String usSpeech;

    @ApiModelProperty("解释")
    private String explains;

    @ApiModelProperty("普通发音")
    private String phonetic;

    @ApiModelProperty("英式发音")
    private String ukPhonetic;

    @ApiModelProperty("英式发音地址")
    private String ukSpeech;

    /**
     * An empty value here is the documented signal that no follow-along recording exists. There is
     * no separate flag, so callers have to test this field to tell.
     */
    @ApiModelProperty("跟读发音地址 注:该字段为空代表不存在跟读信息")
    private String followVoice;

    public Integer getId() {
        return this.id;
    }

    public String getWord() {
        return this.word;
    }

    public String getInitial() {
        return this.initial;
    }

    public String getStatus() {
        return this.status;
    }

    public String getWordDesc() {
        return this.wordDesc;
    }

    public String getUsPhonetic() {
        return this.usPhonetic;
    }

    public String getUsSpeech() {
        return this.usSpeech;
    }

    public String getExplains() {
        return this.explains;
    }

    public String getPhonetic() {
        return this.phonetic;
    }

    public String getUkPhonetic() {
        return this.ukPhonetic;
    }

    public String getUkSpeech() {
        return this.ukSpeech;
    }

    public String getFollowVoice() {
        return this.followVoice;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWordDesc(String wordDesc) {
        this.wordDesc = wordDesc;
    }

    public void setUsPhonetic(String usPhonetic) {
        this.usPhonetic = usPhonetic;
    }

    public void setUsSpeech(String usSpeech) {
        this.usSpeech = usSpeech;
    }

    public void setExplains(String explains) {
        this.explains = explains;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    public void setUkPhonetic(String ukPhonetic) {
        this.ukPhonetic = ukPhonetic;
    }

    public void setUkSpeech(String ukSpeech) {
        this.ukSpeech = ukSpeech;
    }

    public void setFollowVoice(String followVoice) {
        this.followVoice = followVoice;
    }

    /**
     * Compares all twelve fields one after another and returns false at the first mismatch.
     * Identity short-circuits to true, and a non-instance (including null, since instanceof
     * rejects it) gives false.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DictionaryAndUserLearnDto)) return false;
        final DictionaryAndUserLearnDto other = (DictionaryAndUserLearnDto) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse to
        // equal a plain instance. This keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe rule used for every field: null matches only null, and otherwise the field's
        // own equals decides. For example, id null against id 5 is unequal, and 5 against 5 is
        // equal.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$word = this.getWord();
        final Object other$word = other.getWord();
        if (this$word == null ? other$word != null : !this$word.equals(other$word)) return false;
        final Object this$initial = this.getInitial();
        final Object other$initial = other.getInitial();
        if (this$initial == null ? other$initial != null : !this$initial.equals(other$initial)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$wordDesc = this.getWordDesc();
        final Object other$wordDesc = other.getWordDesc();
        if (this$wordDesc == null ? other$wordDesc != null : !this$wordDesc.equals(other$wordDesc)) return false;
        final Object this$usPhonetic = this.getUsPhonetic();
        final Object other$usPhonetic = other.getUsPhonetic();
        // The phonetic strings compare exactly through String.equals, so case or spacing
        // differences make the objects unequal.
        if (this$usPhonetic == null ? other$usPhonetic != null : !this$usPhonetic.equals(other$usPhonetic))
            return false;
        final Object this$usSpeech = this.getUsSpeech();
        final Object other$usSpeech = other.getUsSpeech();
        if (this$usSpeech == null ? other$usSpeech != null : !this$usSpeech.equals(other$usSpeech)) return false;
        final Object this$explains = this.getExplains();
        final Object other$explains = other.getExplains();
        if (this$explains == null ? other$explains != null : !this$explains.equals(other$explains)) return false;
        final Object this$phonetic = this.getPhonetic();
        final Object other$phonetic = other.getPhonetic();
        if (this$phonetic == null ? other$phonetic != null : !this$phonetic.equals(other$phonetic)) return false;
        final Object this$ukPhonetic = this.getUkPhonetic();
        final Object other$ukPhonetic = other.getUkPhonetic();
        if (this$ukPhonetic == null ? other$ukPhonetic != null : !this$ukPhonetic.equals(other$ukPhonetic))
            return false;
        final Object this$ukSpeech = this.getUkSpeech();
        final Object other$ukSpeech = other.getUkSpeech();
        if (this$ukSpeech == null ? other$ukSpeech != null : !this$ukSpeech.equals(other$ukSpeech)) return false;
        final Object this$followVoice = this.getFollowVoice();
        final Object other$followVoice = other.getFollowVoice();
        if (this$followVoice == null ? other$followVoice != null : !this$followVoice.equals(other$followVoice))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds state can override it to
     * narrow equality.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DictionaryAndUserLearnDto;
    }

    /**
     * Folds each field into the result as result * 59 + fieldHash, using 43 in place of a null
     * field's hash. For example, with id 1 and all else null, the first step gives 1*59+1 = 60 and
     * the next gives 60*59+43 = 3583. Overflow wraps silently under int arithmetic, which still
     * yields a valid hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $word = this.getWord();
        result = result * PRIME + ($word == null ? 43 : $word.hashCode());
        final Object $initial = this.getInitial();
        result = result * PRIME + ($initial == null ? 43 : $initial.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $wordDesc = this.getWordDesc();
        result = result * PRIME + ($wordDesc == null ? 43 : $wordDesc.hashCode());
        final Object $usPhonetic = this.getUsPhonetic();
        result = result * PRIME + ($usPhonetic == null ? 43 : $usPhonetic.hashCode());
        final Object $usSpeech = this.getUsSpeech();
        result = result * PRIME + ($usSpeech == null ? 43 : $usSpeech.hashCode());
        final Object $explains = this.getExplains();
        result = result * PRIME + ($explains == null ? 43 : $explains.hashCode());
        final Object $phonetic = this.getPhonetic();
        result = result * PRIME + ($phonetic == null ? 43 : $phonetic.hashCode());
        final Object $ukPhonetic = this.getUkPhonetic();
        result = result * PRIME + ($ukPhonetic == null ? 43 : $ukPhonetic.hashCode());
        final Object $ukSpeech = this.getUkSpeech();
        result = result * PRIME + ($ukSpeech == null ? 43 : $ukSpeech.hashCode());
        final Object $followVoice = this.getFollowVoice();
        // followVoice is part of the hash, so changing it (or any other field) after an instance
        // is placed in a hash-based collection makes it hard to find there.
        result = result * PRIME + ($followVoice == null ? 43 : $followVoice.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order, and string concatenation renders null fields as the
     * text null.
     */
    public String toString() {
        return "DictionaryAndUserLearnDto(id=" + this.getId() + ", word=" + this.getWord() + ", initial=" + this.getInitial() + ", status=" + this.getStatus() + ", wordDesc=" + this.getWordDesc() + ", usPhonetic=" + this.getUsPhonetic() + ", usSpeech=" + this.getUsSpeech() + ", explains=" + this.getExplains() + ", phonetic=" + this.getPhonetic() + ", ukPhonetic=" + this.getUkPhonetic() + ", ukSpeech=" + this.getUkSpeech() + ", followVoice=" + this.getFollowVoice() + ")";
    }
}
