/*
 * Provides the base for a named timing statistic that keeps atomic totals for all calls and for
 * slow calls, plus the largest span seen. Subclasses update these counters. toString turns a
 * snapshot of them into one row laid out by timeStatFmt, and tableHeader uses the same format so
 * rows line up under it.
 */
package com.cyvolio.util.stat;

import com.cyvolio.util.HumanReadableUtil;

import java.util.concurrent.atomic.AtomicLong;

public abstract class AbstarctTimeSpanStat {

	/**
	 * Eight left-aligned, fixed-width columns ending in a newline; a header and its rows must pass
	 * values in this order.
	 */
	public static final String timeStatFmt = "%-21s %-8s %-20s %-8s %-20s %-20s %-20s %-20s\n";
	public static final String tableHeader = String.format(timeStatFmt, "类别", "times", "avg", "slow", "slow_avg",
			"max", "slow_span", "all_span");

	protected String name;
	protected AtomicLong all_num = new AtomicLong();
	protected AtomicLong all_span = new AtomicLong();
	protected AtomicLong slow_num = new AtomicLong();
	protected AtomicLong slow_span = new AtomicLong();
	/**
	 * Volatile only for visibility: the read in toString sees the latest write, but check-then-set
	 * updates are not atomic.
	 */
	protected volatile long max_span;

	public AbstarctTimeSpanStat(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// Each counter is read once, but separately, so concurrent updates can make the counts and
		// spans slightly out of step.
		long all_numTMP = all_num.get();
		long all_spanTMP = all_span.get();
		long slow_numTMP = slow_num.get();
		long slow_spanTMP = slow_span.get();
		// Integer division truncates, so 4 calls totalling 10 give an average of 2. A zero count
		// yields 0 instead of dividing by zero.
		long allAvg = all_numTMP > 0 ? all_spanTMP / all_numTMP : 0;
		long slowAvg = slow_numTMP > 0 ? slow_spanTMP / slow_numTMP : 0;
		return String.format(timeStatFmt, name, all_numTMP, HumanReadableUtil.timeSpan(allAvg), slow_numTMP,
				HumanReadableUtil.timeSpan(slowAvg), HumanReadableUtil.timeSpan(max_span),
				HumanReadableUtil.timeSpan(slow_spanTMP), HumanReadableUtil.timeSpan(all_spanTMP));
	}

	public long getAllNum() {
		return all_num.get();
	}

}
