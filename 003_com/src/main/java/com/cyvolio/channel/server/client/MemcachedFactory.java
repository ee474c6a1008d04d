/*
 * Lazily creates one shared MemCachedClient. If construction throws, the error is logged and null
 * is returned, and the next call tries again because mcc is still null.
 */
package com.cyvolio.channel.server.client;

import com.cyvolio.memcached.cached.client.MemCachedClient;

import org.apache.log4j.Logger;

public class MemcachedFactory {

	private static Logger logger = Logger.getLogger(MemcachedFactory.class);
	private static MemCachedClient mcc = null;
	
	public static MemCachedClient getClientInstance(){
		try {
			if(mcc == null){
				mcc = new MemCachedClient();
			}
		} catch (Exception e) {
			logger.error("get Memcached client instance error");
		}
		return mcc;
	}
	
	private MemcachedFactory(){}
}
