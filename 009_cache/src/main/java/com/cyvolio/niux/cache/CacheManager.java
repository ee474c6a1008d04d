/*
 * Keeps one process-wide in-memory map from string keys to Cache entries with per-entry deadlines,
 * reached through a lazily created singleton. put wraps a value with an absolute deadline computed
 * from minutes. get checks presence, then expiry, removing a stale entry as it reads. Each
 * operation except clearByPrefix takes a read-write lock around the concurrent map.
 */
package com.cyvolio.niux.cache;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class CacheManager {

	// 缓存最大容量
	private static final int MAXSIZE = 10000;
	private static Map<String, Cache> cacheMap = new ConcurrentHashMap<String, Cache>();

	private ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
	private ReentrantReadWriteLock.ReadLock readLock = readWriteLock.readLock();
	private ReentrantReadWriteLock.WriteLock writeLock = readWriteLock.writeLock();

	private static volatile CacheManager instance;

	/**
	 * Double-checked locking on the volatile field lets threads share a single instance, created
	 * on first call.
	 */
	public static CacheManager GetInstance() {
		if (instance == null) {
			synchronized (CacheManager.class) {
				if (instance == null) {
					instance = new CacheManager();
				}
			}
		}

		return instance;
	}

	private CacheManager() {
	}

	public boolean containsKey(String key) {
		readLock.lock();
		try {
			if (cacheMap.containsKey(key)) {
				return true;
			}
		} finally {
			readLock.unlock();
		}
		return false;
	}

	public Object get(String key) {
		// Presence, expiry and fetch take separate lock sections, so another thread may remove the
		// entry in between; the final fetch therefore still handles null.
		if (!containsKey(key)) {
			return null;
		}
		if (isExpired(key)) {
			remove(key);
			return null;
		}

		readLock.lock();
		try {
			Cache cache = cacheMap.get(key);
			return cache == null ? null : cache.getValue();
		} finally {
			readLock.unlock();
		}
	}

	public void put(String key, Object value, long expireMinute) {
		// Triggers at MAXSIZE / 10 = 1000 entries and then empties the whole map before the new
		// entry is added.
		if (isSizeFull()) {
			clear();
		}

		// Deadline in epoch milliseconds: expireMinute 5 at time T gives T + 300000.
		Cache cache = new SimpleMemCache(key, value, System.currentTimeMillis() + 60 * 1000 * expireMinute, false);

		writeLock.lock();
		try {
			cacheMap.put(key, cache);
		} finally {
			writeLock.unlock();
		}
	}

	public void put(String key, Object value) {
		// Default lifetime of 120 minutes, a deadline 7,200,000 ms ahead.
		put(key, value, 2 * 60);
	}

	public void remove(String key) {
		writeLock.lock();
		try {
			cacheMap.remove(key);
		} finally {
			writeLock.unlock();
		}
	}

	public void clear() {
		writeLock.lock();
		try {
			cacheMap.clear();
		} finally {
			writeLock.unlock();
		}
	}

	private boolean isExpired(String key) {
		readLock.lock();
		try {
			Cache cache = cacheMap.get(key);
			// An entry whose deadline equals the current millisecond still counts as live; one
			// removed meanwhile counts as expired.
			if (cache == null || System.currentTimeMillis() > cache.getTimeOut()) {
				return true;
			}
		} finally {
			readLock.unlock();
		}
		return false;
	}

	private boolean isSizeFull() {
		readLock.lock();
		try {
			if (cacheMap.size() >= MAXSIZE / 10) {
				return true;
			}
		} finally {
			readLock.unlock();
		}
		return false;
	}

	public String generateCacheKey(Class clazz, String key) {
		// For java.lang.String and key 42 this gives "java.lang.String_42".
		return new StringBuilder(clazz.getName()).append("_").append(key).toString();
	}

	public void clearByPrefix(String keyPrefix) {
		// Removes through the map's own iterator without the read-write lock.
		Iterator<Map.Entry<String, Cache>> iter = cacheMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, Cache> entry = iter.next();
			if (entry.getKey().startsWith(keyPrefix)) {
				iter.remove();
			}
		}
	}
}
