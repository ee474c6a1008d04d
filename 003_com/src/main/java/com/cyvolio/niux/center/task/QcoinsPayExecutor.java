/*
 * Runs tasks on one process-wide bounded thread pool that a JVM shutdown hook shuts down. The hook
 * is registered when the singleton is built. Callers hand Runnables to execute, which queues them
 * and returns without waiting.
 */
package com.cyvolio.niux.center.task;

import com.cyvolio.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

public class QcoinsPayExecutor {

	private static Logger logger = Log.getLogger(QcoinsPayExecutor.class);
	private static final QcoinsPayExecutor instance = new QcoinsPayExecutor();
	/**
	 * Five core threads take work first. Extra threads, up to ten, start only once 500000 tasks
	 * are queued, and idle extras stop after 10 seconds. When both are full, the oldest queued
	 * task is dropped to admit the new one.
	 */
	private ExecutorService executor = new ThreadPoolExecutor(5, 10, 10,
			TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(500000),
			new ThreadPoolExecutor.DiscardOldestPolicy());

	public static QcoinsPayExecutor getInstance() {
		return instance;
	}

	private QcoinsPayExecutor() {
		Runtime.getRuntime().addShutdownHook(new Thread() {
			public void run() {
				logger.info("GamePayExecutor().destroy()");
				QcoinsPayExecutor.getInstance().destroy();
				logger.info("GamePayExecutor.getInstance().destroy()");
			}
		});
	}

	public void execute(Runnable task) {
		try{
			// submit wraps the task in a Future that is never read, so anything the task throws is
			// not logged here; each task must log its own failures.
			executor.submit(task);
		}catch (Exception e) {
			logger.info("Executor 添加任务异常",e);
		}
	}

	public void destroy() {
		// Queued tasks still run after shutdown, but no new ones are accepted and this call does
		// not wait for them.
		executor.shutdown();
	}
}
