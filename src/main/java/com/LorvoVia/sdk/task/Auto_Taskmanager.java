/*
 * Lazily creates one shared instance that owns two executors: a bounded pool sized from the CPU
 * count for concurrent work, and a single-thread executor whose tasks run one at a time in
 * submission order.
 */
package com.LorvoVia.sdk.task;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池统一管理类
 * 
 */
public class Auto_Taskmanager
{
    /**
     * 线程池大小按CPU核心数设置
     * CPU_COUNT是手机的CPU核心个数。
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    
    /**
     * With 4 cores the pool keeps 5 core threads and can grow to 9; extra threads start only once
     * the 128-slot queue is full, and idle threads beyond the core count end after KEEP_ALIVE
     * seconds.
     */
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    
    private static final int KEEP_ALIVE = 1;
    
    private static Auto_Taskmanager instance = null;
    
    private BlockingQueue<Runnable> sPoolWorkQueue = null;
    
    private ThreadPoolExecutor workThreadPool = null; // 异步请求线程池
    
    private ExecutorService singleThreadPool = null; // 单线程顺序執行

    public static Auto_Taskmanager getInstance()
    {
        
        if (instance == null)
        {
            instance = new Auto_Taskmanager();
        }
        return instance;
    }

    private Auto_Taskmanager()
    {
        
        sPoolWorkQueue = new LinkedBlockingQueue<Runnable>(128);
        workThreadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE, TimeUnit.SECONDS, sPoolWorkQueue);
        // When the queue is full and the pool is at its maximum, the oldest queued task is dropped
        // and the new one is retried instead of throwing.
        workThreadPool.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardOldestPolicy());
        singleThreadPool = Executors.newSingleThreadExecutor();
    }

    public ExecutorService getSingleThreadPool()
    {
        return singleThreadPool;
    }

    public ThreadPoolExecutor getworkThreadPool()
    {
        return workThreadPool;
    }
}
