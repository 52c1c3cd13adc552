/*
 * Configures Spring Security for the service. Users are loaded through UserDetailsServiceImpl, and
 * a password matches when the MD5 hex digest of the submitted password equals the stored value.
 * The resulting AuthenticationManager is exposed as a bean for the OAuth2 token endpoint. HTTP
 * requests pass without authentication and without CSRF checks.
 */
package com.garraro.user.configure;

import com.garraro.user.service.auth.UserDetailsServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.util.DigestUtils;

/**
 * <p>
 * Desc: Web安全配置：用户密码以 MD5 十六进制比对，/v1 接口开放
 */
@Configuration
@EnableWebSecurity
public class WebSecurityConfiguration extends WebSecurityConfigurerAdapter {

    @Autowired
    private UserDetailsServiceImpl userDetailsService;

    /**
     * 与 UserOtsServiceImpl 存储密码的方式一致：md5 十六进制
     */
    @Bean
    public PasswordEncoder passwordEncoder() {
        return new PasswordEncoder() {
            @Override
            public String encode(CharSequence rawPassword) {
                // md5DigestAsHex yields 32 lowercase hex characters, the same form UserOts keeps
                // in its password field.
                return DigestUtils.md5DigestAsHex(rawPassword.toString().getBytes());
            }

            @Override
            public boolean matches(CharSequence rawPassword, String encodedPassword) {
                // Matching re-encodes the raw password and compares strings exactly, so a stored
                // hash in uppercase hex would not match, and a null encodedPassword yields false.
                return encode(rawPassword).equals(encodedPassword);
            }
        };
    }

    @Override
    protected void configure(AuthenticationManagerBuilder auth) throws Exception {
        // Ties the user lookup to the MD5 encoder, so every authentication through this manager,
        // including the password grant, uses the same comparison.
        auth.userDetailsService(userDetailsService).passwordEncoder(passwordEncoder());
    }

    /**
     * Overridden only to publish the manager as a bean; OAuth2ServerConfiguration autowires it.
     */
    @Bean
    @Override
    public AuthenticationManager authenticationManagerBean() throws Exception {
        return super.authenticationManagerBean();
    }

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        // Every request is permitted by this chain, so it puts no access restriction on any
        // endpoint.
        http.csrf().disable().authorizeRequests().anyRequest().permitAll();
    }
}
