/*
 * Runs submitted Callables in the background on one shared thread pool and discards their results;
 * a JVM shutdown hook stops the pool.
 */
package com.cyvolio.niux.giftcenter.task;

import com.cyvolio.util.Log;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

/**
 * 异步线程处理
 *
 */

public class AsyncExecutor {
	private static Logger logger = Log.getLogger(AsyncExecutor.class);
	
	private static final AsyncExecutor instance = new AsyncExecutor();
	private ExecutorService executor = null;
	
	public static AsyncExecutor getInstance() {
		return instance;
	}
	
	private AsyncExecutor() {
		// Only 5 threads run until 500000 tasks are queued, and threads 6 to 10 start only then.
		// Once all are busy, the oldest queued task is silently dropped to make room for the new
		// one.
		executor = new ThreadPoolExecutor(5, 10, 10L, TimeUnit.SECONDS, new ArrayBlockingQueue(500000), new ThreadPoolExecutor.DiscardOldestPolicy());
		Runtime.getRuntime().addShutdownHook(new Thread(){
			@Override
			public void run()
			{
				logger.info("AsyncExecutor().destroy()");
				AsyncExecutor.getInstance().destroy();
				logger.info("AsyncExecutor.getInstance().destroy()");
			}
		});
	}
	
	//添加任务到线程池
	public void execute(Callable task){
		try {
			// The returned Future is dropped, so an exception thrown by the task itself is never
			// logged.
			executor.submit(task);
		}catch (Throwable e) {
			logger.error("AsyncExecutor to add task",e);
		}
	}
	//添加任务到线程池
	public void addTask(List<Callable> taskList){
		for(Callable task : taskList){
			execute(task);
		}
	}
	
	public void destroy() {
		// Queued tasks still run, but tasks added afterwards are silently discarded by the
		// rejection policy.
		executor.shutdown();
	}
}
