/*
 * Holds one review as the app shows it in a list: the resource id, the review type and content,
 * the review time as text, and the reviewer's English name and avatar URL. It has only Swagger
 * annotations and no validation constraints, so any field may be null. Values go in and out
 * through plain accessors. equals and hashCode both use all six fields through the getters, which
 * keeps the two consistent, and toString prints the same six fields.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One entry of the review list returned to the app. It does not implement Serializable, so Java
 * serialization of it fails.
 */
@ApiModel("APP我的绘本详情--评论列表--返回值")
public class ApplistUserReviewDto {


    /**
     * No constraint applies, so a null resId can reach the response.
     */
    @ApiModelProperty("绘本id")
    private String resId;

    /**
     * This is free text, and nothing here limits it to TEXT or VOICE.
     */
    @ApiModelProperty("评论类型（TEXT-文本,VOICE-语音）")
    private String reviewType;

    @ApiModelProperty("评论内容")
    private String reviewContent;

    /**
     * The time is held as text, so no date parsing or formatting happens in this class.
     */
    @ApiModelProperty("评论时间")
    private String reviewTime;

    /**
     * This is the reviewer's English name as given by whoever fills the object, with no checks.
     */
    @ApiModelProperty("英文名称")
    private String enName;

    /**
     * The avatar is a plain string and is not parsed or checked as a URL.
     */
    @ApiModelProperty("头像url")
    private String avatar;

    /**
     * The getters return fields directly, and equals, hashCode and toString read only through
     * them.
     */
    public String getResId() {
        return resId;
    }

    public String getReviewType() {
        return reviewType;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public String getEnName() {
        return enName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setReviewType(String reviewType) {
        this.reviewType = reviewType;
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    /**
     * The string is stored as given, so its format depends entirely on the caller that sets it.
     */
    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Equality requires all six fields to match, with null equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(o instanceof ApplistUserReviewDto)) return false;
        final ApplistUserReviewDto other = (ApplistUserReviewDto) o;
        // The reverse canEqual check keeps equals symmetric if a subclass overrides canEqual.
        if (!other.canEqual(this)) return false;
        // Fields are compared in declaration order, and the first mismatch ends the check.
        final Object this$resId = this.getResId();
        final Object other$resId = other.getResId();
        if (this$resId == null ? other$resId != null : !this$resId.equals(other$resId)) return false;
        final Object this$reviewType = this.getReviewType();
        final Object other$reviewType = other.getReviewType();
        if (this$reviewType == null ? other$reviewType != null : !this$reviewType.equals(other$reviewType))
            return false;
        final Object this$reviewContent = this.getReviewContent();
        final Object other$reviewContent = other.getReviewContent();
        if (this$reviewContent == null ? other$reviewContent != null : !this$reviewContent.equals(other$reviewContent))
            return false;
        // Times are compared as strings, so the same moment written in two different formats makes
        // the objects unequal.
        final Object this$reviewTime = this.getReviewTime();
        final Object other$reviewTime = other.getReviewTime();
        if (this$reviewTime == null ? other$reviewTime != null : !this$reviewTime.equals(other$reviewTime))
            return false;
        final Object this$enName = this.getEnName();
        final Object other$enName = other.getEnName();
        if (this$enName == null ? other$enName != null : !this$enName.equals(other$enName)) return false;
        final Object this$avatar = this.getAvatar();
        final Object other$avatar = other.getAvatar();
        if (this$avatar == null ? other$avatar != null : !this$avatar.equals(other$avatar)) return false;
        return true;
    }

    /**
     * A subclass can override this to refuse equality with plain ApplistUserReviewDto instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ApplistUserReviewDto;
    }

    /**
     * If all six fields are null, the hash runs 1 → 102 → 6061 → 357642 and so on. Each step
     * multiplies by 59 and adds 43, and int overflow wraps once the value is large enough.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The fields are folded in from a start of 1, in the same order that equals compares them.
        int result = 1;
        final Object $resId = this.getResId();
        result = result * PRIME + ($resId == null ? 43 : $resId.hashCode());
        final Object $reviewType = this.getReviewType();
        result = result * PRIME + ($reviewType == null ? 43 : $reviewType.hashCode());
        final Object $reviewContent = this.getReviewContent();
        result = result * PRIME + ($reviewContent == null ? 43 : $reviewContent.hashCode());
        final Object $reviewTime = this.getReviewTime();
        result = result * PRIME + ($reviewTime == null ? 43 : $reviewTime.hashCode());
        final Object $enName = this.getEnName();
        result = result * PRIME + ($enName == null ? 43 : $enName.hashCode());
        final Object $avatar = this.getAvatar();
        result = result * PRIME + ($avatar == null ? 43 : $avatar.hashCode());
        return result;
    }

    public String toString() {
        return "ApplistUserReviewDto(resId=" + this.getResId() + ", reviewType=" + this.getReviewType() + ", reviewContent=" + this.getReviewContent() + ", reviewTime=" + this.getReviewTime() + ", enName=" + this.getEnName() + ", avatar=" + this.getAvatar() + ")";
    }
}
