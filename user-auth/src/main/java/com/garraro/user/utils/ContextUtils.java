/*
 * Static helpers that find the current user from the OAuth2 access token in the client context.
 * getToken reads the token value, and getSession passes it to the token store and casts the stored
 * principal to MyUserDetails. The uid, mobile and name getters all go through getSession, so each
 * call reads the store again. Both static fields must be set through the setters, as
 * SecurityAutoConfiguration does, before any getter runs.
 */
package com.garraro.user.utils;

import com.garraro.user.auth.dto.MyUserDetails;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.oauth2.client.OAuth2ClientContext;
import org.springframework.security.oauth2.common.OAuth2AccessToken;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.security.oauth2.provider.token.TokenStore;
import org.springframework.stereotype.Component;

/**
 * 前提是需要添加autoconf
 */
@Component
public final class ContextUtils {
    private static Logger logger = LoggerFactory.getLogger(ContextUtils.class);

    /**
     * Shared by every static getter; they stay null until the setters are called.
     */
    private static OAuth2ClientContext staticOAuth2ClientContext;
    private static TokenStore staticTokenStore;

    public static void setStaticOAuth2ClientContext(final OAuth2ClientContext staticOAuth2ClientContext){
        ContextUtils.staticOAuth2ClientContext = staticOAuth2ClientContext;
    }

    public static void setStaticTokenStore(final TokenStore staticTokenStore){
        ContextUtils.staticTokenStore = staticTokenStore;
    }

    /**
     * Returns null when the client context holds no access token.
     */
    public static String getToken() {
        String token = null;
        OAuth2AccessToken accessToken = staticOAuth2ClientContext.getAccessToken();
        if (accessToken != null) {
            token = accessToken.getValue();
        }
        return token;
    }

    public static String getUid() {
        MyUserDetails userDetails = getSession();
        return userDetails==null?null:userDetails.getUid();
    }

    public static MyUserDetails getSession() {
        // A null token from getToken is passed straight to readAuthentication.
        OAuth2Authentication authentication = staticTokenStore.readAuthentication(getToken());
        if (authentication != null) {
            // The cast requires the stored principal to be a MyUserDetails; any other principal
            // type throws ClassCastException.
            return (MyUserDetails) authentication.getPrincipal();
        } else {
            logger.warn("staticTokenStore.readAuthentication(getToken()) 返回了null");
            return null;
        }
    }

    public static String getMobile() {
        MyUserDetails userDetails = getSession();
        return userDetails==null?null:userDetails.getMobile();
    }

    public static String getName() {
        MyUserDetails userDetails = getSession();
        // Keeps only the text before the first '#', so "alice#42" gives "alice"; a name without
        // '#' comes back whole.
        return userDetails==null?null:userDetails.getName().split("#")[0];
    }
    
    public static String getFullName() {
        MyUserDetails userDetails = getSession();
        // Unlike the other getters, this one returns an empty string rather than null when there
        // is no session, and it keeps any '#' suffix.
        return userDetails==null?"":userDetails.getName();
    }

}
