/*
 * Stand-in for the maker's framework jar (com.garraro.frame): a Redis lock (SET NX EX), blocking
 * until it is held.
 */
package com.garraro.frame.lock;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.core.script.DefaultRedisScript;
import org.springframework.data.redis.core.script.RedisScript;
import org.springframework.stereotype.Component;

import java.util.Collections;

@Component
public class DistributedLocker {

    private static final long RETRY_MILLIS = 50L;

    /** SET key value NX EX seconds，成功返回 1 */
    private static final RedisScript<Long> LOCK_SCRIPT = new DefaultRedisScript<>(
            "if redis.call('SET', KEYS[1], ARGV[1], 'NX', 'EX', ARGV[2]) then return 1 else return 0 end",
            Long.class);

    @Autowired
    private StringRedisTemplate redisTemplate;

    /**
     * 加锁，seconds 秒后自动过期；被占用时稍等再试，直到拿到为止
     */
    public void lock(String key, int seconds) {
        while (true) {
            Long got = redisTemplate.execute(LOCK_SCRIPT, Collections.singletonList(key),
                    "1", String.valueOf(seconds));
            if (got != null && got == 1L) {
                return;
            }
            try {
                Thread.sleep(RETRY_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("等待锁时被中断: " + key, e);
            }
        }
    }

    /**
     * 释放锁
     */
    public void unlock(String key) {
        redisTemplate.delete(key);
    }
}
