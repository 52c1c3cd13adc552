/*
 * Carries a request to add a review of one resource: its id, type and name, the review type, a
 * star level and the content, plus a user id. Bean Validation @NotNull marks six fields as
 * required, and the Swagger annotations describe every field for generated API docs. Data goes in
 * through the setters and comes out through the getters. equals, hashCode and toString also read
 * every field through the getters, so a subclass that overrides a getter changes all three.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel("添加用户评论请求")
public class AddUserReviewRequest implements Serializable{

    /**
     * Changing this value stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = -6443152164496999697L;
    /**
     * uid has no constraint, so validation passes when it is null. hidden = true keeps it out of
     * the generated Swagger model, although the field and its setter still exist.
     */
    @ApiModelProperty(value = "用户ID", hidden = true)
    private String uid;

    @NotNull
    @ApiModelProperty(value = "资源ID（BOOK_CODE）", required = true)
    private String resId;

    /**
     * Any string is accepted here. Nothing checks that the value is one of the types listed in the
     * description.
     */
    @NotNull
    @ApiModelProperty(value = "资源类型（BOOK-绘本）",required = true)
    private String resType;

    @NotNull
    @ApiModelProperty(value = "资源名称", required = true)
    private String resName;

    /**
     * No annotation limits this to TEXT or VOICE, so an unknown type passes validation.
     */
    @NotNull
    @ApiModelProperty(value = "评论类型（TEXT-文本,VOICE-语音）",required = true)
    private String reviewType;

    /**
     * Only presence is checked. The 0-5 range in the description is not enforced by any annotation
     * on this field.
     */
    @NotNull
    @ApiModelProperty(value = "评论星级(0-5)",required = true)
    private Short reviewLevel;

    /**
     * No length limit is set, so content of any size passes validation as long as it is not null.
     */
    @NotNull
    @ApiModelProperty(value = "评论内容",required = true)
    private String reviewContent;

    /**
     * The getters do no checks or copying, and equals, hashCode and toString read fields only
     * through them.
     */
    public String getUid() {
        return uid;
    }

    public String getResId() {
        return resId;
    }

    public String getResType() {
        return resType;
    }

    public String getResName() {
        return resName;
    }

    public String getReviewType() {
        return reviewType;
    }

    public Short getReviewLevel() {
        return reviewLevel;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public void setReviewType(String reviewType) {
        this.reviewType = reviewType;
    }

    public void setReviewLevel(Short reviewLevel) {
        this.reviewLevel = reviewLevel;
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    /**
     * Two requests are equal only when all seven fields match, uid included. Two nulls count as a
     * match.
     */
    @Override
    public boolean equals(Object o) {
        // Returning early on the same reference skips the seven field comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(o instanceof AddUserReviewRequest)) return false;
        final AddUserReviewRequest other = (AddUserReviewRequest) o;
        // Asking the other object lets a subclass that narrows canEqual refuse equality, which
        // keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // Fields are compared in declaration order, and the first mismatch returns false.
        final Object this$uid = this.getUid();
        final Object other$uid = other.getUid();
        if (this$uid == null ? other$uid != null : !this$uid.equals(other$uid)) return false;
        final Object this$resId = this.getResId();
        final Object other$resId = other.getResId();
        if (this$resId == null ? other$resId != null : !this$resId.equals(other$resId)) return false;
        final Object this$resType = this.getResType();
        final Object other$resType = other.getResType();
        if (this$resType == null ? other$resType != null : !this$resType.equals(other$resType)) return false;
        final Object this$resName = this.getResName();
        final Object other$resName = other.getResName();
        if (this$resName == null ? other$resName != null : !this$resName.equals(other$resName)) return false;
        final Object this$reviewType = this.getReviewType();
        final Object other$reviewType = other.getReviewType();
        if (this$reviewType == null ? other$reviewType != null : !this$reviewType.equals(other$reviewType))
            return false;
        // Short.equals compares values, so two separate Short objects that both hold 3 count as
        // equal.
        final Object this$reviewLevel = this.getReviewLevel();
        final Object other$reviewLevel = other.getReviewLevel();
        if (this$reviewLevel == null ? other$reviewLevel != null : !this$reviewLevel.equals(other$reviewLevel))
            return false;
        final Object this$reviewContent = this.getReviewContent();
        final Object other$reviewContent = other.getReviewContent();
        if (this$reviewContent == null ? other$reviewContent != null : !this$reviewContent.equals(other$reviewContent))
            return false;
        return true;
    }

    /**
     * A subclass can override this to refuse equality with plain AddUserReviewRequest instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AddUserReviewRequest;
    }

    /**
     * This must hash the same fields that equals compares, or equal requests could land in
     * different hash buckets.
     */
    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + fieldHash, and a null field hashes as 43. With one
        // null field, 1 * 59 + 43 = 102. Overflow wraps silently, which is harmless for a hash.
        final int PRIME = 59;
        // The hash starts at 1, so a request with every field null hashes to a fixed, non-zero
        // value.
        int result = 1;
        final Object $uid = this.getUid();
        result = result * PRIME + ($uid == null ? 43 : $uid.hashCode());
        final Object $resId = this.getResId();
        result = result * PRIME + ($resId == null ? 43 : $resId.hashCode());
        final Object $resType = this.getResType();
        result = result * PRIME + ($resType == null ? 43 : $resType.hashCode());
        final Object $resName = this.getResName();
        result = result * PRIME + ($resName == null ? 43 : $resName.hashCode());
        final Object $reviewType = this.getReviewType();
        result = result * PRIME + ($reviewType == null ? 43 : $reviewType.hashCode());
        final Object $reviewLevel = this.getReviewLevel();
        // Short.hashCode is the value itself, so a level of 5 adds 5 at this step.
        result = result * PRIME + ($reviewLevel == null ? 43 : $reviewLevel.hashCode());
        final Object $reviewContent = this.getReviewContent();
        result = result * PRIME + ($reviewContent == null ? 43 : $reviewContent.hashCode());
        return result;
    }

    /**
     * String concatenation turns a null field into the text "null" instead of throwing.
     */
    @Override
    public String toString() {
        // Prints every field, including uid and the full review text.
        return "AddUserReviewRequest(uid=" + this.getUid() + ", resId=" + this.getResId() + ", resType=" + this.getResType() + ", resName=" + this.getResName() + ", reviewType=" + this.getReviewType() + ", reviewLevel=" + this.getReviewLevel() + ", reviewContent=" + this.getReviewContent() + ")";
    }
}
