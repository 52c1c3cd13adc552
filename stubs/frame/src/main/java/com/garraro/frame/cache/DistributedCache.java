/*
 * Stand-in for the maker's framework jar (com.garraro.frame): the Redis cache the services use,
 * string values through spring-data-redis.
 */
package com.garraro.frame.cache;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

@Component
public class DistributedCache {

    @Autowired
    private StringRedisTemplate redisTemplate;

    /**
     * 读取字符串值，不存在时为 null
     */
    public String get(String key) {
        return redisTemplate.opsForValue().get(key);
    }

    /**
     * 读取整数值，不存在时为 null
     */
    public Integer getInt(String key) {
        String value = get(key);
        return value == null ? null : Integer.valueOf(value.trim());
    }

    /**
     * 按 JDK 序列化读取键的原始字节，不存在时为 null
     */
    public Object getBytesObject(String key) {
        byte[] bytes = redisTemplate.execute(
                (RedisCallback<byte[]>) connection -> connection.get(key.getBytes(StandardCharsets.UTF_8)));
        if (bytes == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("无法反序列化缓存值: " + key, e);
        }
    }

    /**
     * 写入值（String.valueOf），不过期
     */
    public void set(String key, Object value) {
        redisTemplate.opsForValue().set(key, String.valueOf(value));
    }

    /**
     * 写入值（String.valueOf），seconds 秒后过期
     */
    public void set(String key, Object value, int seconds) {
        redisTemplate.opsForValue().set(key, String.valueOf(value), seconds, TimeUnit.SECONDS);
    }

    /**
     * 键不存在时写入，返回是否写入
     */
    public Boolean setIfAbsent(String key, Object value) {
        return redisTemplate.opsForValue().setIfAbsent(key, String.valueOf(value));
    }

    /**
     * 从列表头部放入一个值
     */
    public void leftPush(String key, String value) {
        redisTemplate.opsForList().leftPush(key, value);
    }

    /**
     * 从列表中删除一个等于 value 的元素
     */
    public void removeOneOfList(String key, String value) {
        redisTemplate.opsForList().remove(key, 1, value);
    }

    /**
     * 删除键
     */
    public void delete(String key) {
        redisTemplate.delete(key);
    }
}
