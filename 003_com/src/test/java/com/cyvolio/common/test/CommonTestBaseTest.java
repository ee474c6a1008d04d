/*
 * Runs NewSnTest in-process through JUnitCore and passes only if it succeeds with exactly one test
 * run. The failure list becomes the assertion message.
 */
package com.cyvolio.common.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * 001 的测试基类（TransactionBaseTests 绑定 CommonDataSourceProvider 的连接池到 jdbc/common，建 Spring 上下文，
 * 开事务）运行它自己的编号测试 NewSnTest，连本机的 niux_common。
 */
public class CommonTestBaseTest {

	@Test
	public void newSnTestRunsOnTheLocalDatabase() {
		Result result = JUnitCore.runClasses(NewSnTest.class);
		assertTrue(result.getFailures().toString(), result.wasSuccessful());
		assertEquals(1, result.getRunCount());
	}
}
