/*
 * Binds configuration properties under the security prefix into a Spring bean with Lombok
 * accessors, such as the auth token URL and two token expiry values.
 */
package com.garraro.user.configure;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.stereotype.Component;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@Component
@ConfigurationProperties(prefix = "security")
@EnableConfigurationProperties(value = SecurityProperties.class)
public class SecurityProperties {

    private String authTokenUrl;
    /**
     * These int fields stay 0 when the property is absent.
     */
    private int appTokenExpired;
    private int otsTokenExpired;
}
