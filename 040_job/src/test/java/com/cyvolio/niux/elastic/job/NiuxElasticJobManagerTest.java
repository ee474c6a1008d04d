/*
 * Runs the manager end to end. An in-process ZooKeeper starts on a fixed port, the configured jobs
 * are scheduled, and the test polls until both shards of the sharded job have been recorded and
 * the database holds a successful execution of the traced job. Old tracedJob rows are deleted
 * before and after the class, so the row count reflects only this run.
 */
package com.cyvolio.niux.elastic.job;

import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.curator.test.TestingServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs of test/niux-jobs.xml (env.properties: env=test) scheduled through NiuxElasticJobManager on a ZooKeeper
 * TestingServer; the traced job's executions land in MariaDB (niux_test).
 */
public class NiuxElasticJobManagerTest {
	private static TestingServer zookeeper;

	@BeforeClass
	public static void startZookeeper() throws Exception {
		zookeeper = new TestingServer(21810);
		deleteTracedRows();
	}

	@AfterClass
	public static void stop() throws Exception {
		deleteTracedRows();
		zookeeper.close();
	}

	@Test
	public void jobsOfTheXmlRunWithTheirShardsAndEvents() throws Exception {
		NiuxElasticJobManager.getInstance().initJobs();

		// Polls up to 100 times with 100 ms pauses, about 10 seconds in all, and stops early once
		// all three conditions hold. The tracedJob run itself is checked only by the asserts
		// below.
		for (int i = 0; i < 100 && !(RecordingJob.RUNS.contains("shardedJob/0=north")
				&& RecordingJob.RUNS.contains("shardedJob/1=south") && tracedRows() > 0); i++) {
			Thread.sleep(100);
		}
		assertTrue(RecordingJob.RUNS.toString(), RecordingJob.RUNS.contains("shardedJob/0=north"));
		assertTrue(RecordingJob.RUNS.toString(), RecordingJob.RUNS.contains("shardedJob/1=south"));
		// A job without shard parameters is recorded with "null", because string concatenation in
		// RecordingJob prints a null parameter that way.
		assertTrue(RecordingJob.RUNS.toString(), RecordingJob.RUNS.contains("tracedJob/0=null"));
		assertTrue("tracedJob's executions in JOB_EXECUTION_LOG", tracedRows() > 0);
	}

	private static int tracedRows() throws SQLException {
		Connection conn = connect();
		try {
			ResultSet rs = conn.createStatement().executeQuery(
					"select count(*) from JOB_EXECUTION_LOG where job_name = 'tracedJob' and is_success = 1");
			rs.next();
			return rs.getInt(1);
		} catch (SQLException e) {
			return 0; // the table is laid by the first event
		} finally {
			conn.close();
		}
	}

	private static void deleteTracedRows() throws SQLException {
		Connection conn = connect();
		try {
			conn.createStatement().executeUpdate("delete from JOB_EXECUTION_LOG where job_name = 'tracedJob'");
			conn.createStatement().executeUpdate("delete from JOB_TRACE_LOG where job_name = 'tracedJob'");
		} catch (SQLException e) {
			// not laid yet
		} finally {
			conn.close();
		}
	}

	private static Connection connect() throws SQLException {
		return DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/niux_test", "niux", "niux");
	}
}
