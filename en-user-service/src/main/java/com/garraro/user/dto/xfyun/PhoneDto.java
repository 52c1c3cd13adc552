/*
 * Data holder for content between begin and end positions.
 */
package com.garraro.user.dto.xfyun;

import lombok.Data;

@Data
public class PhoneDto {
    private String begPos;
    private String endPos;
    private String content;
    private String dpMessage;
}
