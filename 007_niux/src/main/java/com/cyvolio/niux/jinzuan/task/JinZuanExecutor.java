/*
 * A singleton holds one bounded thread pool that accepts Runnable tasks, and a JVM shutdown hook
 * shuts the pool down. The pool keeps 5 core threads and queues up to 500000 tasks. It adds
 * threads up to 10 only when that queue is full. Extra threads end after 10 idle seconds. Beyond
 * that, DiscardOldestPolicy drops the oldest queued task to make room for the new one.
 */
package com.cyvolio.niux.jinzuan.task;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * 线程池／队列模式
 * 
 * 
 */
public class JinZuanExecutor {

	private static final Logger logger = Logger.getLogger("taskLogger");

	private static final JinZuanExecutor instance = new JinZuanExecutor();

	public static JinZuanExecutor getInstance() {
		return instance;
	}
	
	private ExecutorService executor;
	
	private JinZuanExecutor(){
		// Because the queue is bounded, threads 6 to 10 are started only after 500000 tasks are
		// waiting.
		executor = new ThreadPoolExecutor(5, 10, 10, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(500000), new ThreadPoolExecutor.DiscardOldestPolicy());
		Runtime.getRuntime().addShutdownHook(new Thread(){
    		public void run(){
    			logger.info("GamePayExecutor().destroy()");
    			JinZuanExecutor.getInstance().destroy();
    			logger.info("GamePayExecutor.getInstance().destroy()");
    		}
    	});
	}
	
	/**
	 * 执行线程池队列
	 * @param task Runnable实现任务
	 */
	public void execute(Runnable task){
		try{
			// submit wraps the task in a Future. That Future is discarded, so exceptions thrown
			// inside a task are not logged anywhere.
			executor.submit(task);
		}catch(Exception e){
			logger.info("Executor 添加任务异常",e);
		}
	}
	
	public void destroy(){
		// shutdown stops new work but lets queued and running tasks finish. It does not wait for
		// them.
		executor.shutdown();
	}
	
}
