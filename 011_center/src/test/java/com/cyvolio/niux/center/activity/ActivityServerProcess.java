package com.cyvolio.niux.center.activity;

import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.io.File;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * The common-activity server (activity-server module, com.cyvolio.activity.Launch) that the center's
 * CommonActivityClient calls at 127.0.0.1:8090 (niuxclient.properties), started once as its own process from this
 * JVM's classpath with its own classes and settings first, unless one already listens there. The center is its
 * partner "center" (authinfo row with the key of niuxclient.properties, removed at exit).
 */
final class ActivityServerProcess {
	static final int PORT = 8090;
	private static boolean started;

	private ActivityServerProcess() {
	}

	static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		CenterServer.port();
		final String authId = EnvPropertyUtil.loadProperty("niuxclient", "CommonActivityClient_authId");
		CenterServer.sql("vipgame", "delete from authinfo where authId=?", authId);
		CenterServer.sql("vipgame", "insert into authinfo(authId,isValid,authKey,authIp) values(?,1,?,'')", authId,
				EnvPropertyUtil.loadProperty("niuxclient", "CommonActivityClient_SignKey"));
		Process process = null;
		if (!listening()) {
			List<String> own = new ArrayList<String>(), rest = new ArrayList<String>();
			for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
				if (entry.contains("activity-server")) {
					own.add(entry);
				} else if (!entry.contains("011_center")) {
					rest.add(entry);
				}
			}
			own.addAll(rest);
			File log = new File(System.getProperty("java.io.tmpdir"), "center-test-activity-server.log");
			process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
					"--add-opens", "java.base/java.lang=ALL-UNNAMED", "-Dlisten_port=" + PORT, "-cp",
					String.join(File.pathSeparator, own), "com.cyvolio.activity.Launch").redirectErrorStream(true)
					.redirectOutput(log).start();
			for (int i = 0; i < 600 && !listening(); i++) {
				if (!process.isAlive()) {
					throw new IllegalStateException("activity server ended, see " + log);
				}
				Thread.sleep(100);
			}
		}
		final Process child = process;
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				if (child != null) {
					child.destroy();
				}
				try {
					CenterServer.sql("vipgame", "delete from authinfo where authId=?", authId);
				} catch (Exception e) {
					// the database is gone already
				}
			}
		});
		started = true;
	}

	private static boolean listening() {
		try {
			new Socket("127.0.0.1", PORT).close();
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
