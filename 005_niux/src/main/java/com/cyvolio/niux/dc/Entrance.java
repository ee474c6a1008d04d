package com.cyvolio.niux.dc;

import com.cyvolio.niux.avro.BoxEvent;
import com.cyvolio.niux.avro.Login;
import com.cyvolio.niux.avro.Pay;
import com.cyvolio.niux.util.EventUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import org.apache.flume.Event;
import org.apache.log4j.Logger;

/**
 * 程序入口。
 */
public class Entrance {
	/**
	 * Logger for the load-test entry point.
	 */
	private static final Logger LOG = Logger.getLogger(Entrance.class);
	
	/**
	 * 可选参数：args[0] 发送条数（默认5000000），args[1] 发送完后等待消费者发完的毫秒数（默认10000000）。
	 */
	public static void main(String[] args) throws IOException, InterruptedException {
		long count = args.length > 0 ? Long.parseLong(args[0]) : 5000000;
		long waitMillis = args.length > 1 ? Long.parseLong(args[1]) : 10000000;
		try {
			RpcClientFacade client = new RpcClientFacade();
			Properties properties = new Properties();
			properties.load(Entrance.class.getResourceAsStream("/flume.properties"));
			client.init(properties);
			long startTime = System.currentTimeMillis();
			// Sends count (by default five million) login events to a fixed topic. After every 10000 events past the
			// first, it pauses 10 seconds, which keeps the producer from outrunning the
			// 100000-slot queue.
			for(long index = 0; index < count; index++) {
				String topic = "niux_avro_login_source";
				Event event = getLoginAvroEvent(topic);
				client.sendDataToFlume(event);
				if(0 != index && index % 10000 == 0) Thread.sleep(10000);
			}
			long stopTime = System.currentTimeMillis();
			// The reported figure includes the pauses, so the elapsed seconds are not pure send
			// time.
			LOG.info("写操作耗费； " + (stopTime - startTime)/1000 + "s");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Keeps the main thread alive for waitMillis (by default about 2.8 hours) so the consumer
		// threads can drain the queue, then exits (the consumers and the Flume client's timer
		// thread would keep the JVM alive).
		Thread.sleep(waitMillis);
		System.exit(0);
	}
	
	/**
	 * 获取指定时间戳的字符串表示
	 */
	public static String getTime(long timestamp) {
		// A new formatter is created per call because SimpleDateFormat is not thread-safe. Example
		// output: "2016-02-18 23:39:22".
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return simpleDateFormat.format(new Date(timestamp));
	}
	
	public static Event getSimpleEvent(String topic) {
		// Fixed whitespace-separated sample line prefixed with the current time, sent as plain
		// text instead of Avro.
		String sampleData = getTime(System.currentTimeMillis()) + " 203.0.113.126  YKe2015032200080356     B888E3F204ADWR4E        000256  139     201309279634023513      heart_beat                                      19500           B888E3F204ADWR4E                     70      1455807562000                   4778fe5641054b8e82955448d2bf1030        box";
		return EventUtil.buildEvent(sampleData, topic, null);
	}

	/**
	 * Builds a sample Pay record; unset fields are left null.
	 */
	public static Event getPayAvroEvent(String topic) throws Exception {
		Pay pay = new Pay();
		pay.setTime(getTime(System.currentTimeMillis()));
		pay.setToUserId("testUserId");
		pay.setPayMoney("100");
		pay.setTotalMoney(100.0);
		return EventUtil.buildEvent(pay, topic, null);
	}
	
	/**
	 * Only time and ip are set; the remaining Login fields stay null.
	 */
	public static Event getLoginAvroEvent(String topic) throws Exception {
		Login login = new Login();
		login.setTime(getTime(System.currentTimeMillis()));
		login.setIp("127.0.0.1");
		return EventUtil.buildEvent(login, topic, null);
	}
	
	/**
	 * Sample box event with placeholder values for each populated field.
	 */
	public static Event getAvroEvent(String topic) throws Exception {
		BoxEvent boxEvent = new BoxEvent();
		boxEvent.setTime(getTime(System.currentTimeMillis()));
		boxEvent.setVersion("1.0");
		boxEvent.setAppid("YOUR_APP_ID");
		boxEvent.setAppkey("YOUR_APP_KEY");
		boxEvent.setClientversion("7.10.23.248");
		boxEvent.setTerminalplat("Windows");
		boxEvent.setTerminalversion("6.2.9200");
		boxEvent.setUsername("nil");
		boxEvent.setOptime("1453366832");
		boxEvent.setOpactionid("PluginTipsTriggerResponse");
		boxEvent.setItemid("10");
		boxEvent.setAtt5("1");
		boxEvent.setPeerid("C03FD59BB6B0SXVQ");
		return EventUtil.buildEvent(boxEvent, topic, null);
	}
}
