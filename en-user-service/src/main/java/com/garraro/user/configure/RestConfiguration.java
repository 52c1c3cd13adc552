/*
 * Builds the outbound HTTP clients. One request factory with output streaming turned off is shared
 * by two RestTemplate beans, and each adds HTTP Basic authorization with a different client id and
 * secret from OAuth2Constants. Both beans have the type RestTemplate, so an injection point must
 * use the bean name restTemplateApp or restTemplateOts, or a qualifier, to get one of them.
 */
package com.garraro.user.configure;

import com.garraro.user.constant.OAuth2Constants;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.client.support.BasicAuthorizationInterceptor;
import org.springframework.web.client.RestTemplate;

/**
 * <p>
 * Desc: Rest配置类
 */
@Configuration
public class RestConfiguration {

    @Bean
    public SimpleClientHttpRequestFactory httpClientFactory() {
        final SimpleClientHttpRequestFactory httpRequestFactory = new SimpleClientHttpRequestFactory();
        // 缓冲请求体，使请求带上 Content-Length
        httpRequestFactory.setOutputStreaming(false);
        return httpRequestFactory;
    }

    @Bean
    public RestTemplate restTemplateApp(SimpleClientHttpRequestFactory httpClientFactory) {
        RestTemplate restTemplate = new RestTemplate(httpClientFactory);
        // The interceptor adds the Authorization header to every request sent through this
        // template, so callers do not set credentials themselves.
        restTemplate.getInterceptors().add(
                new BasicAuthorizationInterceptor(OAuth2Constants.CLIENT_APP_ID, OAuth2Constants.CLIENT_APP_SECRET));
        return restTemplate;
    }

    @Bean
    public RestTemplate restTemplateOts(SimpleClientHttpRequestFactory httpClientFactory) {
        RestTemplate restTemplate = new RestTemplate(httpClientFactory);
        // Uses the same factory as restTemplateApp; only the client credentials differ.
        restTemplate.getInterceptors().add(
                new BasicAuthorizationInterceptor(OAuth2Constants.CLIENT_OTS_ID, OAuth2Constants.CLIENT_OTS_SECRET));
        return restTemplate;
    }

}
