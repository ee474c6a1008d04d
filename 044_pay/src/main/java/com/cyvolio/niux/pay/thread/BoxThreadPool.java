/*
 * Eagerly created singleton that wraps one ThreadPoolExecutor for box callbacks. A JVM shutdown
 * hook calls shutdown, which lets queued tasks finish but accepts no new ones.
 */
package com.cyvolio.niux.pay.thread;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 通知box的线程池
 * @ClassName: BoxThreadPool
 *
 */
public class BoxThreadPool {
	private static BoxThreadPool instance = new BoxThreadPool();

	private static ThreadPoolExecutor executor;

	private BoxThreadPool() {
		init();
	}

	private void init() {
		// The pool keeps 10 core threads and grows to 20 only once the 10-slot queue is full.
		// Extra threads idle out after 20 seconds, and when 20 threads are busy with 10 tasks
		// waiting, AbortPolicy rejects further tasks by throwing.
		executor = new ThreadPoolExecutor(10, 20, 20, TimeUnit.SECONDS,
				new ArrayBlockingQueue<Runnable>(10),
				new ThreadPoolExecutor.AbortPolicy());

		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				shutDown();
			}
		});
	}

	public static BoxThreadPool getInstance() {

		return instance;
	}

	public void shutDown() {
		executor.shutdown();
	}

	public void execute(Runnable task) {
		executor.execute(task);
	}
}
