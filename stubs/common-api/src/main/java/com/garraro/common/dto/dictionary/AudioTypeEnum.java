/*
 * Stand-in for the common service's client jar (com.garraro.common): audio file formats.
 */
package com.garraro.common.dto.dictionary;

public enum AudioTypeEnum {
    MP3
}
