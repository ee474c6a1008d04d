/*
 * Each factory keeps its own counter, so threads are numbered per factory, not globally.
 */
package com.cyvolio.util.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程名为 name-序号，可指定优先级与是否守护线程
 */
public class NamedThreadFactory implements ThreadFactory {
	private final String name;
	private final int priority;
	private final boolean daemon;
	private final AtomicInteger index = new AtomicInteger();

	/**
	 * Threads made through this constructor are non-daemon.
	 */
	public NamedThreadFactory(String name, int priority) {
		this(name, priority, false);
	}

	public NamedThreadFactory(String name, int priority, boolean daemon) {
		this.name = name;
		this.priority = priority;
		this.daemon = daemon;
	}

	@Override
	public Thread newThread(Runnable r) {
		// The counter starts at 1, so the first thread of a factory named io is io-1. setPriority
		// throws IllegalArgumentException outside Thread.MIN_PRIORITY to MAX_PRIORITY.
		Thread t = new Thread(r, name + "-" + index.incrementAndGet());
		t.setDaemon(daemon);
		t.setPriority(priority);
		return t;
	}
}
