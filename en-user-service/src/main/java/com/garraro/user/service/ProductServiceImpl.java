/*
 * Exercises nested transactions. aTest updates one UserOts row inside a transaction and then calls
 * bTest through the injected ProductService, so that bTest's REQUIRES_NEW setting can take effect.
 * aTest also catches the exception bTest raises. Both methods print whether the current instance
 * is an AOP proxy.
 */
package com.garraro.user.service;

import com.garraro.user.api.ProductService;
import com.garraro.user.domain.UserOts;
import com.garraro.user.mapper.UserOtsMapper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ProductServiceImpl implements ProductService {

    private static final Logger log = LogManager.getLogger(ProductServiceImpl.class);

    @Autowired
    UserOtsMapper userOtsMapper;
    @Autowired
    ProductService productService;

    @Transactional
    public void aTest() {

        System.out.println(AopUtils.isAopProxy(this));

        System.out.println("111111111");
        UserOts u = new UserOts();
        u.setId(3L);
        u.setName("王小明8");
        userOtsMapper.updateByPrimaryKeySelective(u);
        try {
            // Calling through productService rather than this routes the call through the Spring
            // proxy, if there is one. The catch keeps bTest's failure from escaping aTest.
            productService.bTest();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void bTest() {

        System.out.println(AopUtils.isAopProxy(this));
        System.out.println("12312312");
        // Division by zero always throws ArithmeticException. When bTest is called through the
        // proxy, its separate transaction therefore rolls back.
        int i = 1 / 0;
    }

}
