package com.garraro.user;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * <p>
 * Desc: 用户模块启动类
 */
@EnableTransactionManagement(order = 10)
@SpringBootApplication
@EnableDiscoveryClient
@EnableFeignClients(basePackages = {"com.garraro"})
@ComponentScan(basePackages = "com.garraro")
@MapperScan(value = "com.garraro.user.mapper")
public class UserServiceSysBootApplication {

    // Scanning covers all of com.garraro, not just com.garraro.user, so beans and Feign clients there
    // load. Transaction advice has order 10, so lower-order aspects wrap it.
    public static void main(String[] args) {
        SpringApplication.run(UserServiceSysBootApplication.class, args);
    }

}
