package com.cyvolio.common.concurrent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Stand-in for the in-house common library's background pool. */
public final class XLThreadPool {
	private static final ThreadPoolExecutor POOL = new ThreadPoolExecutor(2, 4, 30, TimeUnit.SECONDS,
			new LinkedBlockingQueue<Runnable>());

	private XLThreadPool() {
	}

	public static void execute(Runnable r) {
		POOL.execute(r);
	}

	/** busy: every thread works and tasks wait */
	public static boolean isBackgroundExecutorServiceBusy() {
		return POOL.getActiveCount() >= POOL.getMaximumPoolSize() && !POOL.getQueue().isEmpty();
	}
}
