/*
 * Sets up the OAuth2 authorization server: two in-memory clients may obtain tokens only through
 * the password grant, each with its own scope and its own access-token lifetime read from
 * SecurityProperties. Issued tokens are kept in Redis through a RedisTokenStore built on the
 * injected connection factory. At the token endpoint, username and password are checked by the
 * AuthenticationManager that WebSecurityConfiguration exposes. That manager loads users through
 * UserDetailsServiceImpl and compares passwords as MD5 hex.
 */
package com.garraro.user.configure;

import com.garraro.user.constant.OAuth2Constants;
import com.garraro.user.service.auth.UserDetailsServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.oauth2.config.annotation.configurers.ClientDetailsServiceConfigurer;
import org.springframework.security.oauth2.config.annotation.web.configuration.AuthorizationServerConfigurerAdapter;
import org.springframework.security.oauth2.config.annotation.web.configuration.EnableAuthorizationServer;
import org.springframework.security.oauth2.config.annotation.web.configuration.EnableOAuth2Client;
import org.springframework.security.oauth2.config.annotation.web.configurers.AuthorizationServerEndpointsConfigurer;
import org.springframework.security.oauth2.provider.token.TokenStore;
import org.springframework.security.oauth2.provider.token.store.redis.RedisTokenStore;

/**
 * <p>
 * Desc: OAuth2 令牌服务：APP 与 OTS 两个客户端以密码模式取令牌，令牌存 Redis
 */
@Configuration
@EnableAuthorizationServer
@EnableOAuth2Client
public class OAuth2ServerConfiguration extends AuthorizationServerConfigurerAdapter {

    @Autowired
    private AuthenticationManager authenticationManager;
    @Autowired
    private UserDetailsServiceImpl userDetailsService;
    @Autowired
    private SecurityProperties securityProperties;
    @Autowired
    private RedisConnectionFactory redisConnectionFactory;

    @Bean
    public TokenStore tokenStore() {
        return new RedisTokenStore(redisConnectionFactory);
    }

    /**
     * The two clients differ only in their id and secret from OAuth2Constants, their scope ("app"
     * or "ots") and which SecurityProperties getter supplies the token lifetime in seconds.
     */
    @Override
    public void configure(ClientDetailsServiceConfigurer clients) throws Exception {
        clients.inMemory()
                .withClient(OAuth2Constants.CLIENT_APP_ID).secret(OAuth2Constants.CLIENT_APP_SECRET)
                .authorizedGrantTypes("password").scopes("app")
                .accessTokenValiditySeconds(securityProperties.getAppTokenExpired())
                .and()
                .withClient(OAuth2Constants.CLIENT_OTS_ID).secret(OAuth2Constants.CLIENT_OTS_SECRET)
                .authorizedGrantTypes("password").scopes("ots")
                .accessTokenValiditySeconds(securityProperties.getOtsTokenExpired());
    }

    /**
     * Setting the authenticationManager is what turns on the password grant at the token endpoint;
     * without it the "password" grant type registered for both clients could not be used.
     */
    @Override
    public void configure(AuthorizationServerEndpointsConfigurer endpoints) {
        endpoints.tokenStore(tokenStore())
                .authenticationManager(authenticationManager)
                .userDetailsService(userDetailsService);
    }
}
