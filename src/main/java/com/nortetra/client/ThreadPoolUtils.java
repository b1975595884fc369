package com.nortetra.client;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 共享的请求线程池
 */
public final class ThreadPoolUtils {

	private static final ExecutorService pool = Executors.newCachedThreadPool(new NamedThreadFactory());

	private ThreadPoolUtils() {
	}

	public static void execute(Runnable runnable) {
		pool.execute(runnable);
	}
}
