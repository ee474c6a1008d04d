/*
 * Limits requests per client IP with a counter per IP that visitAndCheck increments. It rejects an
 * IP once its counter passes the limit. initSweeper must be called for counts ever to reset. It
 * clears every counter at once on a fixed schedule, so the limit applies per fixed window, not a
 * sliding one.
 */
package com.cyvolio.netty.httpserver.util;

import com.cyvolio.netty.httpserver.exception.AbstractHttpServerError;
import com.cyvolio.util.StringTools;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.jboss.netty.handler.codec.http.HttpResponseStatus;

/**
 * 按 IP 限制访问次数。规则 "次数/秒数"，如 "100/60"：同一 IP 每 60 秒最多 100 次(只写次数时为每秒)。
 * 计数由 initSweeper 登记的定时任务按周期清零。
 */
public class AntiDos {
	private final int maxVisits;
	private final int periodSeconds;
	private final ConcurrentHashMap<String, AtomicInteger> visits = new ConcurrentHashMap<String, AtomicInteger>();

	public AntiDos(String rule) {
		String[] items = StringTools.splitAndTrimAsArray(rule, "/");
		// The rule "100/60" gives 100 visits per 60 seconds. "100" alone gives 100 per 1 second. A
		// non-numeric part throws NumberFormatException.
		this.maxVisits = Integer.parseInt(items[0]);
		this.periodSeconds = items.length > 1 ? Integer.parseInt(items[1]) : 1;
	}

	/**
	 * @param sweepSeconds 清零周期(秒)，不大于0时用规则的周期
	 */
	public AntiDos initSweeper(int sweepSeconds, ScheduledExecutorService executor) {
		// Example: for rule "100/60", initSweeper(0, ex) clears every 60 s, while initSweeper(10,
		// ex) clears every 10 s and so allows up to 100 per 10 s.
		int period = sweepSeconds > 0 ? sweepSeconds : periodSeconds;
		executor.scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				visits.clear();
			}
		}, period, period, TimeUnit.SECONDS);
		return this;
	}

	/**
	 * 记一次访问，超出次数时抛 DosError(403)
	 */
	public void visitAndCheck(String ip) {
		AtomicInteger counter = visits.get(ip);
		if (counter == null) {
			AtomicInteger created = new AtomicInteger();
			// putIfAbsent settles a race between two first visits from the same IP. The loser
			// adopts the winner's counter, so no visit is lost.
			counter = visits.putIfAbsent(ip, created);
			if (counter == null) {
				counter = created;
			}
		}
		// The counter keeps rising past the limit. With maxVisits 100, the 101st and every later
		// visit throw until the next sweep.
		if (counter.incrementAndGet() > maxVisits) {
			throw new DosError(ip);
		}
	}

	public static class DosError extends AbstractHttpServerError {
		private static final long serialVersionUID = 1L;

		public DosError(String ip) {
			super("too many visits:" + ip);
		}

		@Override
		public HttpResponseStatus getStatus() {
			return HttpResponseStatus.FORBIDDEN;
		}
	}
}
