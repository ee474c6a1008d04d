/*
 * Tests the SQL socket server end to end. start picks a free port, passes it through the
 * listen_port system property, runs Launch.main on a daemon thread, waits until the port accepts
 * connections and then creates the probe table. send wraps a DbExecutor, sends it with SocketUtil
 * and returns the trimmed reply line. clean deletes the two rows the tests insert. The last test
 * leaves the server aside and checks SocketUtil against a local listener that splits its reply.
 */
package com.cyvolio.niux.dbserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.cyvolio.niux.model.DbExecutor;
import com.cyvolio.niux.util.SocketUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * SQL socket 服务：经 Launch 在空闲端口起服务，用 SocketUtil 发 DbExecutor，对 MariaDB 的 niux_test 增改和查询。
 */
public class DbServerTest {

	/**
	 * The inserted rows use ID and ID+1, and clean removes both.
	 */
	private static final long ID = System.currentTimeMillis() % 1000000000L;
	private static int port;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the OS choose a free port; the probe closes before the server binds, so the
		// port is reserved only briefly.
		try (ServerSocket probe = new ServerSocket(0)) {
			port = probe.getLocalPort();
		}
		// Set before Launch.main runs, because Launch prefers the system property to the
		// properties file.
		System.setProperty("listen_port", String.valueOf(port));
		// Launch.main 一直运行到端口关闭，放在守护线程里，等端口能连上
		Thread server = new Thread(new Runnable() {
			public void run() {
				try {
					Launch.main(new String[0]);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		server.setDaemon(true);
		server.start();
		// Up to 101 connection attempts 100 ms apart (about 10 seconds); the failure at i == 100
		// is rethrown.
		for (int i = 0; ; i++) {
			try (Socket socket = new Socket("127.0.0.1", port)) {
				break;
			} catch (IOException e) {
				if (i == 100) {
					throw e;
				}
				Thread.sleep(100);
			}
		}
		send(1, "create table if not exists dbserver_probe(id bigint primary key, name varchar(32))");
	}

	@AfterClass
	public static void clean() throws Exception {
		send(1, "delete from dbserver_probe where id in (?,?)", ID, ID + 1);
	}

	private static String send(int type, String sql, Object... params) throws Exception {
		DbExecutor executor = new DbExecutor();
		executor.setType(type);
		executor.setSql(sql);
		executor.setParams(Arrays.asList(params));
		return SocketUtil.conn("127.0.0.1", port, executor).trim();
	}

	@Test
	public void insertsThenQueriesWithParams() throws Exception {
		// Type 1 returns the affected row count (2 rows inserted); type 2 returns rows as objects
		// mapping each column name to a string value.
		assertEquals("{\"code\":1,\"data\":2}",
				send(1, "insert into dbserver_probe(id,name) values(?,?),(?,?)", ID, "niux", ID + 1, 7));
		// 整数参数原样写入（不成 7.0），列值按字符串返回
		assertEquals("{\"code\":1,\"data\":[{\"id\":\"" + (ID + 1) + "\",\"name\":\"7\"}]}",
				send(2, "select id,name from dbserver_probe where id=?", ID + 1));
		assertEquals("{\"code\":1,\"data\":[{\"name\":\"niux\"}]}",
				send(2, "select name from dbserver_probe where id=?", ID));
	}

	@Test
	public void listensOnThisMachineOnly() throws Exception {
		// 只听 127.0.0.1：回环段的另一个地址也连不上（听所有地址时连得上）
		try (Socket socket = new Socket("127.0.0.2", port)) {
			fail("reached on 127.0.0.2");
		} catch (ConnectException e) {
		}
	}

	@Test
	public void readsAnAnswerThatArrivesInTwoSegments() throws Exception {
		// 中心分两段发出一行应答, 发完不关连接(同 DbHandler)
		try (final ServerSocket center = new ServerSocket(0)) {
			new Thread(new Runnable() {
				public void run() {
					try (Socket socket = center.accept()) {
						// Reads the request up to its newline before replying, then sends the
						// answer in two flushes 300 ms apart; the final read keeps the socket open
						// until the client closes it.
						while (socket.getInputStream().read() != '\n') {
						}
						OutputStream out = socket.getOutputStream();
						out.write("{\"code\":1,".getBytes());
						out.flush();
						Thread.sleep(300);
						out.write("\"data\":2}\n".getBytes());
						out.flush();
						socket.getInputStream().read();
					} catch (Exception e) {
					}
				}
			}).start();
			assertEquals("{\"code\":1,\"data\":2}",
					SocketUtil.conn("127.0.0.1", center.getLocalPort(), new DbExecutor()).trim());
		}
	}
}
