package com.zenriro.common.okhttpclient;

/** Stand-in for the in-house HTTP library: the settings a network actor is cloned with. */
public class NetConfig {
	public long connectTimeoutMillis = 10000;
	public long readTimeoutMillis = 10000;
}
