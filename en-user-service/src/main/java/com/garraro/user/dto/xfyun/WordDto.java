package com.garraro.user.dto.xfyun;

import lombok.Data;

/**
 * properties=（P:正常、X:吞音、O:增读、A：替换）
 */

@Data
public class WordDto {


    /**
     *begPos
     * 开始位置begPos： 当前单词在音频开始位置，单位：帧
     */
    private String begPos;
    /**
     * endPos
     * 结束位置endPos： 当前单词在音频结束位置，单位：帧
     */
    private String endPos;

    /**
     * content
     * content： 当前单词内容
     */
    private String content;
/**
 * dpMessage
 * 发音检错：0 正常，16 漏读，32 增读
 */
    private String dpMessage;

    /**
     * globalIndex
     * globalIndex;  当前单词在全篇中的索引位置
     */
    private String globalIndex;
    /**
     * index
     * index; 当前单词在句子中的索引位置
     */
    private String index;
    /**
     * property
     * property;P:正常、X:吞音、O:增读、A：替换
     */
    private String property;
    /**
     * totalScore
     * totalScore; 当前单词综合评分
     */
    private String totalScore;


}
