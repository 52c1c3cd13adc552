/*
 * Carries the book id for a paged review-list request, validated as non-blank, with value equality
 * over that id alone.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.hibernate.validator.constraints.NotBlank;

@ApiModel("APP我的绘本详情--评论列表")
public class ApplistUserReviewRequest extends PageDto {

    /**
     * Validation rejects a null, empty or whitespace-only id with the given message.
     */
    @NotBlank(message = "绘本id不能为空")
    @ApiModelProperty(value = "绘本id", required = true)
    private String resId;

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ApplistUserReviewRequest)) return false;
        final ApplistUserReviewRequest other = (ApplistUserReviewRequest) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality,
        // which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$resId = this.getResId();
        final Object other$resId = other.getResId();
        // Only resId is compared; fields inherited from PageDto take no part in equality or
        // hashing.
        if (this$resId == null ? other$resId != null : !this$resId.equals(other$resId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ApplistUserReviewRequest;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $resId = this.getResId();
        // A null id contributes 43, so an object with a null resId hashes to 1*59+43 = 102.
        result = result * PRIME + ($resId == null ? 43 : $resId.hashCode());
        return result;
    }

    public String toString() {
        return "ApplistUserReviewRequest(resId=" + this.getResId() + ")";
    }
}
