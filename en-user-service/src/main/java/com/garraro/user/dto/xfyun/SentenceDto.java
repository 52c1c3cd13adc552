/*
 * Data holder for one sentence: its index, span, string scores and per-word entries.
 */
package com.garraro.user.dto.xfyun;

import java.util.List;

import lombok.Data;

@Data
public class SentenceDto {
    private String begPos;
    private String endPos;
    private String content;
    private String index;
    private String totalScore;
    private String wordCount;
    private String accuracyScore;
    private String fluencyScore;
    private String standardScore;
    /**
     * Stays null until set, because Lombok adds no default value.
     */
    private List<WordDto> word;
}
