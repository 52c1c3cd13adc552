/*
 * Stand-in for the resource service's client jar (com.garraro.resource): reads the header
 * fields of the current request.
 */
package com.garraro.resource.config;

import com.garraro.frame.common.util.HeadParamTl;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class HeadParamUtil {

    /**
     * 当前请求头中的 clientRole、deviceNo、channelCode、clientType；不在请求中时各项为 null
     */
    public static HeadParamTl getHeadParamTl() {
        HeadParamTl headParam = new HeadParamTl();
        HttpServletRequest request = currentRequest();
        if (request != null) {
            headParam.setClientRole(request.getHeader("clientRole"));
            headParam.setDeviceNo(request.getHeader("deviceNo"));
            headParam.setChannelCode(request.getHeader("channelCode"));
            headParam.setClientType(request.getHeader("clientType"));
        }
        return headParam;
    }

    /**
     * 当前请求头中的 deviceNo
     */
    public static String getDeviceNo() {
        return getHeadParamTl().getDeviceNo();
    }

    private static HttpServletRequest currentRequest() {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        if (attributes instanceof ServletRequestAttributes) {
            return ((ServletRequestAttributes) attributes).getRequest();
        }
        return null;
    }
}
