/*
 * Stand-in for the maker's framework jar (com.garraro.frame): unique long ids in the snowflake
 * layout (41 bits milliseconds since 2020-01-01, 10 bits worker, 12 bits sequence).
 */
package com.garraro.frame.idworker;

public final class IdWrokerUtils {

    private static final long EPOCH = 1577836800000L;
    private static final long WORKER_ID = 1L;
    private static final long SEQUENCE_BITS = 12L;
    private static final long WORKER_BITS = 10L;
    private static final long SEQUENCE_MASK = (1L << SEQUENCE_BITS) - 1;

    private static long lastTimestamp = -1L;
    private static long sequence = 0L;

    private IdWrokerUtils() {
    }

    /**
     * 下一个唯一 id（正数，线程安全）
     */
    public static synchronized long nextId() {
        long timestamp = System.currentTimeMillis();
        if (timestamp < lastTimestamp) {
            // 时钟回拨时沿用上一个时间戳
            timestamp = lastTimestamp;
        }
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & SEQUENCE_MASK;
            if (sequence == 0) {
                // 本毫秒序号用尽，等到下一毫秒
                while (timestamp <= lastTimestamp) {
                    timestamp = System.currentTimeMillis();
                }
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        return ((timestamp - EPOCH) << (WORKER_BITS + SEQUENCE_BITS))
                | (WORKER_ID << SEQUENCE_BITS)
                | sequence;
    }
}
