/*
 * Creates three process-wide executors once, at class load, for the rest of the program to share.
 * There are two single-thread schedulers, which differ in thread priority and the last factory
 * flag, and one cached pool for unscheduled work. None of them is shut down here.
 */
package com.cyvolio.util.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ConcurrentUtil {
	/**
	 * One thread, so tasks scheduled here run one after another; a long task delays all later
	 * ones.
	 */
	public final static ScheduledExecutorService dameonScheduledExecutorService = Executors.newScheduledThreadPool(1,
			new NamedThreadFactory(ConcurrentUtil.class.getSimpleName() + "-Dameon", Thread.MIN_PRIORITY, true));
	public final static ScheduledExecutorService defaultScheduledExecutorService = Executors.newScheduledThreadPool(1,
			new NamedThreadFactory(ConcurrentUtil.class.getSimpleName() + "-DefaultES", Thread.NORM_PRIORITY, false));
	/**
	 * A cached pool grows one thread per concurrent task with no upper bound.
	 */
	public final static ExecutorService defaultExecutorService = Executors.newCachedThreadPool(new NamedThreadFactory(
			ConcurrentUtil.class.getSimpleName() + "-Default", Thread.NORM_PRIORITY));

	private ConcurrentUtil() {

	}
}
