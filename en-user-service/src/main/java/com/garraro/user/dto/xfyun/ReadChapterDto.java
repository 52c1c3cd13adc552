/*
 * Data holder for a chapter-reading result: its span, content, rejection and exception fields,
 * word count, and several scores stored as strings.
 */
package com.garraro.user.dto.xfyun;

import lombok.Data;

@Data
public class ReadChapterDto {
    private String begPos;
    private String endPos;
    private String content;
    private String exceptInfo;
    private String isRejected;
    /**
     * Scores are text, so callers must parse them before doing arithmetic.
     */
    private String totalScore;
    private String wordCount;
    private String accuracyScore;
    private String fluencyScore;
    private String standardScore;
    private String integrityScore;
}
