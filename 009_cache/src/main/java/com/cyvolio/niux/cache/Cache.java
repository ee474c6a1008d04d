/*
 * Contract for one cache entry: a string key, an object value, a timeout and an expired flag.
 */
package com.cyvolio.niux.cache;

public interface Cache {
	public String getKey();

	public void setKey(String key);

	public Object getValue();

	public void setValue(Object value);

	public long getTimeOut();

	public void setTimeOut(long timeOut);

	boolean isExpired();

	void setExpired(boolean isExpired);
}
