/*
 * A DefaultHttpClient on a PoolingClientConnectionManager with that manager's default limits, so
 * one instance can serve concurrent requests.
 */
package com.cyvolio.proxy;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;

/**
 * 代理共用的HttpClient，连接池方式，可供多个线程同时使用
 */
public class SimpleHttpClient extends DefaultHttpClient {

	public SimpleHttpClient() {
		super(new PoolingClientConnectionManager());
	}
}
