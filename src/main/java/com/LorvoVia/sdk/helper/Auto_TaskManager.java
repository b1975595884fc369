/*
 * Holds two shared executors behind a lazily created singleton. One is a bounded pool sized from
 * the CPU count for parallel work. The other is a single-thread executor whose tasks run one at a
 * time, in submission order.
 */
package com.LorvoVia.sdk.helper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 任务管理
 */

public class Auto_TaskManager {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;

    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

    private static final int KEEP_ALIVE = 1;

    private static Auto_TaskManager instance = null;

    private BlockingQueue<Runnable> sPoolWorkQueue = null;

    private ThreadPoolExecutor workThreadPool = null;

    private ExecutorService singleThreadPool = null;

    /**
     * Lazily creates the one instance, whose constructor builds both executors.
     */
    public static Auto_TaskManager getInstance() {
        if (instance == null) {
            instance = new Auto_TaskManager();
        }
        return instance;
    }

    private Auto_TaskManager() {
        // With a queue bounded at 128, threads beyond the core count start only once the queue is
        // full. Example on 4 CPUs: core 5, max 9. Tasks 1 to 5 run at once, 6 to 133 queue, and
        // 134 to 137 get extra threads. After that, each new task drops the oldest queued one.
        // Extra threads end after 1 idle second.
        sPoolWorkQueue = new LinkedBlockingQueue<Runnable>(128);
        workThreadPool =
                new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE,
                        TimeUnit.SECONDS, sPoolWorkQueue);
        // 定义了哪些任务被拒绝，处理方式为删除执行队列里最旧的未处理任务并尝试再次执行任务
        workThreadPool.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardOldestPolicy());
        // 单一线程池
        singleThreadPool = Executors.newSingleThreadExecutor();
    }

    /**
     * 获取单一线程池
     * 
     * @return
     */
    public ExecutorService getSingleThreadPool() {
        return singleThreadPool;
    }

    /**
     * 获取线程池
     * 
     * @return
     */
    public ThreadPoolExecutor getworkThreadPool() {
        return workThreadPool;
    }

}
