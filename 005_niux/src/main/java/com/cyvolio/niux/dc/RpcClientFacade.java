/*
 * Separates callers from Flume delivery with a bounded in-memory queue. sendDataToFlume offers
 * events with a short timeout, and the consumer threads started by init drain the queue in batches
 * and push each batch through their own Flume RpcClient. The queue and the delivered-event counter
 * are static, so every facade instance in the JVM shares them, and consumers started by one
 * instance also drain events offered through another. When dcclient.is.open is false, init starts
 * no consumers and sendDataToFlume discards every event.
 */
package com.cyvolio.niux.dc;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.flume.Event;
import org.apache.flume.EventDeliveryException;
import org.apache.flume.FlumeException;
import org.apache.flume.api.RpcClient;
import org.apache.flume.api.RpcClientFactory;
import org.apache.log4j.Logger;

/**
 * 数据发送入口类，将Flume的Event通过Flume的RpcClient发送到agent上。
 * </br>整体的处理流程是：
 * </br>在init()过程中，先读取配置，然后启动配置中设定的dcclient.customer.thread.number个消费者线程监听队列，若有数据则
 * 取出，并批量发送到agent上，在发送遇到异常时，销毁已建的连接，重新建连。
 * </br>对外提供sendDataToFlume(List<Event> eventList)和sendDataToFlume(Event event)方法，都是将待发送的数据放入队列。
 * </br>队列如果满了，最多等待QUEUE_OFFER_TIME_OUT_MILLIS毫秒，仍放不进去则记录告警日志并丢弃该条数据。
 * @see DataConsumer
 */
public class RpcClientFacade {
	private static final Logger LOG = Logger.getLogger(RpcClientFacade.class);
	
	/**
	 * When the queue is full, offer waits up to 100 ms; after that the event is dropped with a
	 * warning.
	 */
	private static final long QUEUE_OFFER_TIME_OUT_MILLIS = 100; 
	
	/**
	 * 毫秒
	 */
	private static final long QUEUE_POLL_TIME_OUT_MILLIS = 10; 
	
	/**
	 * 队列容量
	 */
	private static final int QUEUE_CAPACITY = 100000;
	
	/**
	 * Used when dcclient.customer.thread.number is absent.
	 */
	private static final int THREAD_NUMBER = 1;
	
	private boolean isOpen = true;
	
	private Properties properties;
	
	private List<Thread> dataConsumerThreadList;
	
	/**
	 * Counts only events in batches that appendBatch accepted; events in failed batches are not
	 * added.
	 */
	private static AtomicInteger totalNumber = new AtomicInteger(0);
	
	private static LinkedBlockingQueue<Event> queue;
	
	static {
		queue = new LinkedBlockingQueue<Event>(QUEUE_CAPACITY);
	}
	
	/**
	 * 初始化方法。按配置启动若干个消费者线程。
	 */
	public void init(Properties properties){
		this.properties = properties;
		isOpen = Boolean.parseBoolean(properties.getProperty("dcclient.is.open", "true"));
		LOG.info("isOpen: " + isOpen);
		// cleanUp checks the isOpen value just read, so earlier consumers of this instance are
		// stopped only when the new configuration is open.
		cleanUp();
		if(isOpen) {
			int threadNum = Integer.parseInt(properties.getProperty(
					"dcclient.customer.thread.number", "" + THREAD_NUMBER));
			List<Thread> threadList = new ArrayList<Thread>();
			for(int index = 0; index < threadNum; index++){
				// Each DataConsumer connects in its constructor, so a connection failure is thrown
				// here on the caller's thread before the thread starts.
				Thread thread = new Thread(new DataConsumer(this.properties));
				thread.start();
				threadList.add(thread);
			}
			dataConsumerThreadList = threadList;
		}
	}
	
	/**
	 * 将event逐条放入队列。
	 * @param eventList
	 * @throws InterruptedException 	
	 */
	public void sendDataToFlume(List<Event> eventList) throws InterruptedException {
		for(Event event : eventList) {
			sendDataToFlume(event);
		}
	}
	
	/**
	 * 发送数据到flume：将event放入队列，由消费者线程批量发送。
	 * @param event
	 */
	public void sendDataToFlume(Event event) throws InterruptedException {
		if(isOpen) {
			boolean offerSuccess = queue.offer(event, QUEUE_OFFER_TIME_OUT_MILLIS, TimeUnit.MILLISECONDS);
			if(!offerSuccess) {
				LOG.warn("offer记录失败，超时。event: " + event);
			}
		}
	}
	
	/**
	 * 退出时的清理方法。
	 */
	public void cleanUp(){
		if(isOpen && null != dataConsumerThreadList && !dataConsumerThreadList.isEmpty()) {
			for(Thread thread : dataConsumerThreadList) {
				if(null != thread && thread.isAlive()) {
					// 强行终止线程
					thread.stop();
				}
			}
		}
	}
	
	/**
	 * 消费者
	 */
	static class DataConsumer implements Runnable {
		private Properties properties;
		
		/**
		 * Overridden by the batch-size property.
		 */
		private int batchSize = 1000;
		
		private RpcClient client;
		
		public DataConsumer(Properties properties) {
			this.properties = properties;
			batchSize = Integer.parseInt(properties.getProperty("batch-size", "" + batchSize));
			init();
		}
		
		public void init() {
			client = RpcClientFactory.getInstance(properties);
		}

		/**
		 * 一直循环，从队列中取出数据，然后批量发送到flume上。
		 * <p>每次从队列取数都有超时时间</p>
		 */
		@Override
		public void run() {
			long startTime = System.currentTimeMillis();
			while(true) {
				long buildStartTime = System.currentTimeMillis();
				List<Event> eventList = new ArrayList<Event>();
				// Each slot polls for up to 10 ms, so with an empty queue one batch takes about
				// 1000 × 10 ms = 10 s and is then sent with no events.
				for(int index = 0; index < batchSize; index++) {
					Event event;
					try {
						event = queue.poll(QUEUE_POLL_TIME_OUT_MILLIS, TimeUnit.MILLISECONDS);
						if(null != event) {
							eventList.add(event);
						}
					} catch (InterruptedException e) {
						LOG.error(e);
					}
				}
				int eventSize = eventList.size();
				long buildStopTime = System.currentTimeMillis();
				LOG.info("build: " + eventSize + "条记录耗费：" + (buildStopTime - buildStartTime) + "ms");
				long appendStartTime = System.currentTimeMillis();
				try {
					client.appendBatch(eventList);
					totalNumber.addAndGet(eventSize);
				} catch (EventDeliveryException e) {
					LOG.error(e);
					// After a delivery failure the connection is rebuilt from the same properties,
					// and the failed batch is not retried. While the agent stays unreachable the
					// closed client is kept, so the next batch fails here and reconnects again.
					client.close();
					try {
						init();
					} catch (FlumeException fe) {
						LOG.error(fe);
					}
				}
				long appendStopTime = System.currentTimeMillis();
				LOG.info("append: " + eventSize + "条记录耗费：" + (appendStopTime - appendStartTime) + "ms");
				long stopTime = System.currentTimeMillis();
				// The total and the queue size come from the shared static state, so they cover
				// all consumers in the JVM.
				LOG.info("当前总共消费记录数: " + totalNumber.get() + ", 队列中记录数； " + queue.size() + ", 总耗时: " + (stopTime - startTime)/1000 + "s");
			}
		}
	}
}
