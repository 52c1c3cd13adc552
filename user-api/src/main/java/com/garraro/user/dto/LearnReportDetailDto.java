/*
 * Learning-report detail that pairs a list of UserCourseDto entries with a list of level strings,
 * documented for Swagger. Value equality and hashing cover both lists, and toString prints them.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "学习报告详情带体验级信息")
public class LearnReportDetailDto  implements Serializable {

    private static final long serialVersionUID = -2837610564708987988L;

    /**
     * The list is stored by reference, so changes made by the caller to the same list show up
     * here.
     */
    @ApiModelProperty(notes = "体验级信息")
    private List<UserCourseDto> dtoList;

    @ApiModelProperty(value = "级别信息")
    private List<String> levelList;

    public List<UserCourseDto> getDtoList() {
        return dtoList;
    }

    public List<String> getLevelList() {
        return levelList;
    }

    public void setDtoList(List<UserCourseDto> dtoList) {
        this.dtoList = dtoList;
    }

    public void setLevelList(List<String> levelList) {
        this.levelList = levelList;
    }

    /**
     * The lists are compared with List.equals: same size, same order, and each pair of elements
     * equal. For dtoList, that pairing relies on UserCourseDto's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LearnReportDetailDto)) {
            return false;
        }
        LearnReportDetailDto other = (LearnReportDetailDto) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$dtoList = this.getDtoList();
        final Object other$dtoList = other.getDtoList();
        if (this$dtoList == null ? other$dtoList != null : !this$dtoList.equals(other$dtoList)) {
            return false;
        }
        final Object this$levelList = this.getLevelList();
        final Object other$levelList = other.getLevelList();
        if (this$levelList == null ? other$levelList != null : !this$levelList.equals(other$levelList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof LearnReportDetailDto;
    }

    /**
     * Example: with both lists null, result is 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061. A
     * list that is changed later changes this value.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $dtoList = this.getDtoList();
        result = result * PRIME + ($dtoList == null ? 43 : $dtoList.hashCode());
        final Object $levelList = this.getLevelList();
        result = result * PRIME + ($levelList == null ? 43 : $levelList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LearnReportDetailDto(dtoList=" + this.getDtoList() + ", levelList=" + this.getLevelList() + ")";
    }
}
