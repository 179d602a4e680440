/*
 * Shared time lengths in milliseconds, plus pool sizes from the processor count, the maximum being
 * twice it.
 */
package com.tortazo.thread;

public interface ThreadConstant {
    long SECOND = 1000L;
    long MINUTE = SECOND * 60;
    long HOUR = MINUTE * 60;
    long DAY = HOUR * 24;
    long WEEK = DAY * 7;
    int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    int CPU_POOL_SIZE = CPU_COUNT;
    int MAX_NUM_POOL_SIZE = (CPU_POOL_SIZE << 1);
    int QUEUE_SIZE = 128;
}
