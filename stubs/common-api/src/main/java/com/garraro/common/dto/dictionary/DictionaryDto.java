/*
 * Stand-in for the common service's client jar (com.garraro.common): a dictionary entry.
 */
package com.garraro.common.dto.dictionary;

import java.util.Date;

import lombok.Data;

@Data
public class DictionaryDto {

    private Integer id;

    /** 单词 */
    private String word;

    /** 首字母 */
    private String initial;

    /** 状态 */
    private String status;

    /** 单词描述 */
    private String wordDesc;

    /** 美式音标 */
    private String usPhonetic;

    /** 美式发音 */
    private String usSpeech;

    /** 释义 */
    private String explains;

    /** 音标 */
    private String phonetic;

    /** 英式音标 */
    private String ukPhonetic;

    /** 英式发音 */
    private String ukSpeech;

    private Date createTime;

    private Date updateTime;
}
