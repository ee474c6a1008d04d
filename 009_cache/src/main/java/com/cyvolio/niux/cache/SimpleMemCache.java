/*
 * Holds one cache entry: a key, its value, the expiry instant and a separate expired flag, all of
 * which can be changed through setters.
 */
package com.cyvolio.niux.cache;

/**
 * 内存缓存项，timeOut为过期时刻（毫秒）
 */
public class SimpleMemCache implements Cache {

	private String key;

	private Object value;

	private long timeOut;

	/**
	 * This class never derives the flag from timeOut; it changes only through the constructor or
	 * setExpired.
	 */
	private boolean expired;

	public SimpleMemCache(String key, Object value, long timeOut, boolean expired) {
		this.key = key;
		this.value = value;
		this.timeOut = timeOut;
		this.expired = expired;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public long getTimeOut() {
		return timeOut;
	}

	public void setTimeOut(long timeOut) {
		this.timeOut = timeOut;
	}

	public boolean isExpired() {
		return expired;
	}

	public void setExpired(boolean isExpired) {
		this.expired = isExpired;
	}
}
