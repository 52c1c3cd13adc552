/*
 * Data holder for a word-reading result, with the chapter result's fields minus word count,
 * fluency and integrity.
 */
package com.garraro.user.dto.xfyun;

import lombok.Data;

@Data
public class ReadWordDto {
    private String begPos;
    private String endPos;
    private String content;
    private String exceptInfo;
    private String isRejected;
    private String totalScore;
    private String accuracyScore;
    private String standardScore;
}
