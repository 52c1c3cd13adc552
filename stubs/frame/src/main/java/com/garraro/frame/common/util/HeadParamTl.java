/*
 * Stand-in for the maker's framework jar (com.garraro.frame): the header fields a request
 * carries; request bodies extend it, and HeadParamUtil fills one from the headers.
 */
package com.garraro.frame.common.util;

import lombok.Data;

@Data
public class HeadParamTl {
    private String clientRole;
    private String deviceNo;
    private String channelCode;
    private String clientType;
}
