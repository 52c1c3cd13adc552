/*
 * Bundles a list of word-query records with a separate cumulative count, with Lombok @Data
 * generating the accessors and equality.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @desc 词汇总体学习情况
 */
@ApiModel(value = "词汇查询列表信息")
@Data
public class WordQueryRecordListDto implements Serializable {
    /**
     * Fixed version for serialization; wordNum below is stored apart from recordList and is not
     * derived from its size.
     */
    private static final long serialVersionUID = 1L;
    /** 词汇查询分页集合 */
    @ApiModelProperty(notes = "词汇查询分页集合")
    private List<WordQueryRecordDto> recordList;
    /** 累计数量 */
    @ApiModelProperty(notes = "累计数量")
    private Long wordNum ;
}
