/*
 * Tests DcClient against a real Flume Avro source and memory channel started in-process on the
 * address from flume.properties. Records are sent through DcClient and the events that arrive are
 * pulled back out of the channel. startAgent and stopAgent bracket the whole class, and drain
 * empties the channel before each test so an earlier event cannot satisfy a later assertion. take
 * polls the channel one transaction at a time, and readLogin decodes an event body back into a
 * Login. One test runs Entrance in a separate JVM and counts the events it sends.
 */
package com.cyvolio.niux.dc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvolio.niux.avro.Login;
import com.cyvolio.niux.avro.Pay;
import com.cyvolio.niux.util.EventUtil;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.apache.avro.generic.GenericData;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.specific.SpecificDatumReader;
import org.apache.flume.Channel;
import org.apache.flume.Context;
import org.apache.flume.Event;
import org.apache.flume.Transaction;
import org.apache.flume.channel.ChannelProcessor;
import org.apache.flume.channel.MemoryChannel;
import org.apache.flume.channel.ReplicatingChannelSelector;
import org.apache.flume.conf.Configurables;
import org.apache.flume.source.AvroSource;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 数据采集客户端经 Flume 的 Avro RPC 把记录送到 agent：测试内起一个真的 Flume agent
 * （AvroSource + MemoryChannel，监听 flume.properties 里 hosts.h1 的地址），从 channel 取出到达的 event。
 */
public class DcClientTest {

	/**
	 * Shared by all tests: started once in startAgent, and stopped and restarted by the outage
	 * test.
	 */
	private static AvroSource source;
	private static MemoryChannel channel;

	@BeforeClass
	public static void startAgent() throws Exception {
		Properties properties = new Properties();
		properties.load(DcClientTest.class.getResourceAsStream("/flume.properties"));
		// The value is split on its colon into bind address and port; a value without a colon
		// leaves hostPort[1] out of range.
		String[] hostPort = properties.getProperty("hosts.h1").split(":");
		channel = new MemoryChannel();
		// Configured with an empty context, so the memory channel keeps Flume's default settings.
		Configurables.configure(channel, new Context());
		channel.start();
		Context context = new Context();
		context.put("bind", hostPort[0]);
		context.put("port", hostPort[1]);
		source = new AvroSource();
		Configurables.configure(source, context);
		// With a single channel in the replicating selector, every event the source accepts lands
		// in this channel.
		ReplicatingChannelSelector selector = new ReplicatingChannelSelector();
		selector.setChannels(Collections.<Channel>singletonList(channel));
		source.setChannelProcessor(new ChannelProcessor(selector));
		source.start();
	}

	@AfterClass
	public static void stopAgent() {
		source.stop();
		channel.stop();
	}

	@Before
	public void drain() throws Exception {
		// take(0) returns after one poll, so this loop ends as soon as the channel is empty.
		while (take(0) != null) {
		}
	}

	/** 从 agent 的 channel 取一条 event，最多等 waitMillis 毫秒 */
	private static Event take(long waitMillis) throws InterruptedException {
		long end = System.currentTimeMillis() + waitMillis;
		while (true) {
			// Each pass opens its own transaction and commits it even when nothing was taken, so a
			// null take leaves no transaction open. The loop polls every 100 ms until an event
			// appears or waitMillis has passed; with waitMillis 0 the deadline is already reached
			// after the first poll.
			Transaction tx = channel.getTransaction();
			tx.begin();
			Event event = channel.take();
			tx.commit();
			tx.close();
			if (event != null || System.currentTimeMillis() >= end) {
				return event;
			}
			Thread.sleep(100);
		}
	}

	/** 按记录所带的 schema 读回：schema 的 namespace 即 Java 包名时才得到 Login 而非通用记录 */
	private static Login readLogin(Event event) throws Exception {
		// The body is Avro binary with no container header, so it is read with a binary decoder,
		// using Login.SCHEMA$ as both the writer and the reader schema.
		return new SpecificDatumReader<Login>(Login.SCHEMA$).read(null,
				DecoderFactory.get().binaryDecoder(event.getBody(), null));
	}

	@Test
	public void recordArrivesUnderItsTopicAndReadsBackAsSpecificRecord() throws Exception {
		// 没有配置 topic 的记录类型（GenericData.Record -> "record"）被丢弃
		DcClient.sendRecord(new GenericData.Record(Pay.SCHEMA$));
		Login login = new Login();
		login.setTime(Entrance.getTime(System.currentTimeMillis()));
		login.setIp("10.1.2.3");
		DcClient.sendRecord(login);

		// Only the login event should arrive; the trailing take(2000) checks that the Pay-schema
		// record produced nothing.
		Event event = take(15000);
		assertNotNull("no event reached the Flume agent", event);
		assertEquals("niux_avro_login_source", event.getHeaders().get("topic"));
		assertEquals("10.1.2.3", readLogin(event).getIp().toString());
		assertNull(take(2000));
	}

	@Test
	public void sendingGoesOnOnceTheAgentIsBackAfterAnOutage() throws Exception {
		Login login = new Login();
		login.setTime(Entrance.getTime(System.currentTimeMillis()));
		login.setIp("10.1.2.4");
		DcClient.sendRecord(login);
		assertNotNull("no event reached the Flume agent", take(15000));
		// agent 停几秒，其间的一条记录发送失败，重连也连不上
		source.stop();
		try {
			DcClient.sendRecord(login);
			Thread.sleep(5000);
		} finally {
			// Restarted in finally, so a failure during the outage still leaves the source running
			// for the remaining tests and for stopAgent.
			source.start();
		}
		// 恢复后消费线程仍在：重连后记录又能送到（重连那一轮的批次不重发，所以多发几次）
		Event event = null;
		// Up to 10 sends, each followed by a wait of up to 3 seconds, give the client about 30
		// seconds to reconnect and deliver.
		for (int i = 0; i < 10 && event == null; i++) {
			DcClient.sendRecord(login);
			event = take(3000);
		}
		assertNotNull("no event reached the Flume agent after it came back", event);
		assertEquals("10.1.2.4", readLogin(event).getIp().toString());
	}

	@Test
	public void aBuilderCopiedFromABuilderKeepsItsValues() {
		// Each builder is copied from another builder rather than from a record, and the set value
		// must survive that copy.
		Login.Builder login = Login.newBuilder(new Login()).setIp("10.1.2.3");
		assertEquals("10.1.2.3", String.valueOf(Login.newBuilder(login).build().getIp()));
		Pay.Builder pay = Pay.newBuilder(new Pay()).setOrderId("o-1");
		assertEquals("o-1", String.valueOf(Pay.newBuilder(pay).build().getOrderId()));
	}

	@Test
	public void aRecordIsBuiltFromParamsWithAKeyThatIsNoField() throws Exception {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ip", "10.1.2.3");
		params.put("browser", "x");
		// params holds a key, browser, for which Login has no field; the build still succeeds and
		// ip is set.
		Login login = EventUtil.buildRecord(Login.class.getName(), params);
		assertEquals("10.1.2.3", String.valueOf(login.getIp()));
	}

	@Test
	public void entranceSendsItsCountAndEnds() throws Exception {
		// 按 README 的方式另起一个 JVM 运行 Entrance：发 3 条，等 3 秒，然后进程结束
		File log = File.createTempFile("entrance", ".log");
		log.deleteOnExit();
		// Runs Entrance on this test's classpath with arguments 3 and 3000. Output goes to a temp
		// file, so the child cannot block on a full pipe.
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-cp", System.getProperty("java.class.path"), Entrance.class.getName(), "3", "3000")
				.redirectErrorStream(true).redirectOutput(log).start();
		boolean ended = process.waitFor(30, TimeUnit.SECONDS);
		// destroy runs after waitFor, so a child that hangs does not outlive the test; the ended
		// check then reports the hang.
		process.destroy();
		assertTrue("Entrance did not end", ended);
		assertEquals(0, process.exitValue());
		// Entrance has already exited, so each of the three events must be waiting in the channel;
		// take(0) afterwards confirms there is no fourth.
		for (int i = 0; i < 3; i++) {
			Event event = take(1000);
			assertNotNull("event " + i + " did not reach the Flume agent", event);
			assertEquals("niux_avro_login_source", event.getHeaders().get("topic"));
			assertEquals("127.0.0.1", readLogin(event).getIp().toString());
		}
		assertNull(take(0));
	}
}
