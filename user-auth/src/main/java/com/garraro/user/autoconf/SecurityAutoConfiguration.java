/*
 * Registers a ContextUtils bean only when both a TokenStore bean and an OAuth2ClientContext bean
 * exist, and copies those two beans into ContextUtils' static fields so its static getters can
 * reach them without injection.
 */
package com.garraro.user.autoconf;

import com.garraro.user.utils.ContextUtils;

import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.oauth2.client.OAuth2ClientContext;
import org.springframework.security.oauth2.provider.token.TokenStore;

@Configuration
@ConditionalOnBean({TokenStore.class, OAuth2ClientContext.class})
public class SecurityAutoConfiguration {
    @Bean
    public ContextUtils contextUtils(TokenStore tokenStore, OAuth2ClientContext oAuth2ClientContext) {
        ContextUtils contextUtils = new ContextUtils();
        // Both setters must run before any ContextUtils getter is called, because the getters
        // dereference these static fields directly.
        ContextUtils.setStaticOAuth2ClientContext(oAuth2ClientContext);
        ContextUtils.setStaticTokenStore(tokenStore);
       return contextUtils;
    }

}
