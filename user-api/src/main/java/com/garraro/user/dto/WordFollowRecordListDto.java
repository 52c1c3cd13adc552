/*
 * Bundles a list of follow-reading records with a separate total count, with Lombok @Data
 * generating the accessors and equality.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @Desc 词汇总体跟读情况
 */
@ApiModel(value = "跟读列表信息")
@Data
public class WordFollowRecordListDto implements Serializable {
    /**
     * followNum is set apart from recordList and is never computed from it, so it need not equal
     * the list's size.
     */
    private static final long serialVersionUID = 1L;
    /** 跟读分页查询列表 */
    @ApiModelProperty(notes = "跟读分页查询列表")
    private List<WordFollowRecordDto> recordList;
    /** 跟读总量 */
    @ApiModelProperty(notes = "跟读总量")
    private Long followNum;
}
