/*
 * Routes records to Flume through one shared RpcClientFacade. The static initializer runs init
 * once when the class loads: it reads flume.properties from the classpath, starts the facade's
 * consumer threads and parses the record-name-to-topic mapping. sendRecord lowercases the record's
 * simple class name, looks up its topic, builds a Flume event and hands it to the facade's queue;
 * records with no mapping are logged and dropped. Failures inside sendRecord are logged rather
 * than thrown, so callers never learn that a record was lost.
 */
package com.cyvolio.niux.dc;

import com.cyvolio.niux.util.EventUtil;
import com.cyvolio.niux.util.MapUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.avro.generic.GenericContainer;
import org.apache.flume.Event;
import org.apache.log4j.Logger;

/**
 * 数据采集客户端，对外留有以下方法：
 * 1、sendRecord(GenericContainer record)，对外主要方法，按记录类名找到配置的topic，通过RpcClientFacade将记录发送出去
 * 2、sendRecordList(List<GenericContainer> recordList)，批量发送记录
 * 3、sendEvent(Event event)，单条发送已构建好的event
 * 4、sendEventList(List<Event> eventList)，批量发送已构建好的event
 * </br>初始化方法
 * 1、init()，为DcClient进行初始化，加载配置文件，初始化RpcClientFacade入口
 */
public class DcClient {
	private static final Logger LOG = Logger.getLogger(DcClient.class);
	
	private static RpcClientFacade client;
	
	private static Map<String, String> name2TopicMap;
	
	static {
		init();
	}
	
	public static void init() {
		client = new RpcClientFacade();
		
		Properties properties = new Properties();
		try {
			InputStream in = Entrance.class.getResourceAsStream("/flume.properties");
			if (null == in) {
				throw new IOException("flume.properties not found on classpath");
			}
			properties.load(in);
		} catch (IOException e) {
			LOG.error("加载flume.properties报错。", e);
		}
		client.init(properties);
		
		String name2TopicContent = properties.getProperty("dcclient.name.to.topic");
		name2TopicMap = MapUtil.getMap(name2TopicContent);
	}
	
	public static void sendRecord(GenericContainer record) {
		// For example, a GameRole record gives the key "gamerole", which must appear in
		// dcclient.name.to.topic for the record to be sent.
		String name = record.getClass().getSimpleName().toLowerCase();
		if(null != name2TopicMap && name2TopicMap.containsKey(name)) {
			String topic = name2TopicMap.get(name);
			Event event;
			try {
				event = EventUtil.buildEvent(record, topic, null);
				sendEvent(event);
			} catch (Exception e) {
				LOG.error("发送记录报错。", e);
				LOG.debug(record);
			}
		} else {
			LOG.warn(String.format("name2TopicMap中没有配置name为%s的topic，忽略这条记录", name));
			LOG.debug(record);
		}
	}
	
	public static void sendRecordList(List<GenericContainer> recordList) {
		for(GenericContainer record : recordList) {
			sendRecord(record);
		}
	}
	
	public static void sendEvent(Event event) {
		try {
			client.sendDataToFlume(event);
		} catch (InterruptedException e) {
			LOG.error("发送记录报错。", e);
			LOG.debug(event);
		}
	}
	
	public static void sendEventList(List<Event> eventList) {
		// A null or empty list returns at once; sendRecordList has no such check.
		if(null == eventList || eventList.isEmpty()) {
			return;
		}
		for(Event event : eventList) {
			sendEvent(event);
		}
	}
}
