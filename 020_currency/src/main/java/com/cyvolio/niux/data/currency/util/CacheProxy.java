/*
 * Singleton front for the in-process CacheManager. It joins a prefix and a key into one cache key,
 * and returns values as strings.
 */
package com.cyvolio.niux.data.currency.util;

import com.cyvolio.niux.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存：键为 前缀 + key，存于本进程的 com.cyvolio.niux.cache.CacheManager，到期后读不到
 */
public class CacheProxy {

	private static final CacheProxy cacheProxy = new CacheProxy();

	public static CacheProxy getInstance() {
		return cacheProxy;
	}

	public boolean exists(String prefix, String key) {
		// A cached value that is null cannot be told apart from a missing entry.
		return get(prefix, key) != null;
	}

	public String get(String prefix, String key) {
		Object value = CacheManager.GetInstance().get(prefix + key);
		return value == null ? null : value.toString();
	}

	/**
	 * seconds 为有效秒数，按分钟存放（不足一分钟按一分钟）
	 */
	public void set(String prefix, String key, String value, int seconds) {
		// Seconds are rounded up to minutes: 90 gives 2 and 60 gives 1, while 0 or negative values
		// give the minimum of 1.
		CacheManager.GetInstance().put(prefix + key, value, Math.max(1, (seconds + 59) / 60));
	}

	/**
	 * 按 keys 的顺序返回各值，没有的为 null
	 */
	public List<String> mget(String prefix, String... keys) {
		// The list has the same length as keys, so a missing entry shows up as null at its
		// position.
		List<String> values = new ArrayList<String>(keys.length);
		for (String key : keys) {
			values.add(get(prefix, key));
		}
		return values;
	}
}
