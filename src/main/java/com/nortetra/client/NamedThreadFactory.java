/*
 * Names each thread it creates with a fixed prefix plus a counter that starts at zero and goes up
 * by one for each new thread.
 */
package com.nortetra.client;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 请求线程池生产工厂
 * 
 * 
 */
final class NamedThreadFactory implements ThreadFactory {

	private final AtomicInteger threadNumber = new AtomicInteger();

	@Override
	public final Thread newThread(Runnable runnable) {
		return new Thread(runnable, "myThreadPool thread:" + threadNumber.getAndIncrement());
	}
}
