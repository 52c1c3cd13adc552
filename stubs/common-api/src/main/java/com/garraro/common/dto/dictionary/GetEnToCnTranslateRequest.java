/*
 * Stand-in for the common service's client jar (com.garraro.common): the word to translate.
 */
package com.garraro.common.dto.dictionary;

import lombok.Data;

@Data
public class GetEnToCnTranslateRequest {

    /** 是否要发音 */
    private Integer voice;

    /** 查询的单词 */
    private String wordText;

    /** 发音文件格式 */
    private AudioTypeEnum audioType;
}
