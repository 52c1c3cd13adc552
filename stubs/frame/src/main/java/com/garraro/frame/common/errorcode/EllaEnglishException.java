/*
 * Stand-in for the maker's framework jar (com.garraro.frame): the business exception the
 * services throw, carrying an answer code, a message and optional data.
 */
package com.garraro.frame.common.errorcode;

public class EllaEnglishException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String code;
    private final Object data;

    public EllaEnglishException(String code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }
}
