/*
 * Records IP addresses in a shared set, and checkIpValid reports whether an IP is absent from it.
 * The set is replaced with an empty one once it is six minutes old or holds 5000 entries.
 */
package com.cyvolio.niux.center.cache;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IpCacheManager {

	private static IpCacheManager instance=null;
	private static  Object lock=new Object();
	private volatile Set<String> ipCacheSet=null;
	private  Long lastCreateTime=0L;
	private  Object addLock=new Object();
	
	private IpCacheManager(){
		createSet();
	}
	public static IpCacheManager getInstance(){
		
		if (null == instance) {
			synchronized(lock){
				if (null == instance) {
					instance = new IpCacheManager();
	          }
			}
		}
		return instance;
	}
	
	/**
	 * 
	 * @param ip
	 * @return false 缓存里已有记录，ip无效
	 */
	public boolean checkIpValid(String ip) {
		try {
			 // Any exception makes the check report the IP as valid.
			 createSet();
			 return !ipCacheSet.contains(ip);
		} catch (Exception e) {
			
		}
		return true;
	}
	
	public  void addIp(String ip) {
		try {
			// Writes to a synchronized set.
			ipCacheSet.add(ip);
		} catch (Exception e) {
		}
	}
	
	/**
	 * 定时批量删除
	 */
	public void createSet() {
		
		long now=System.currentTimeMillis();
		// The set is kept while it is less than 360000 ms old and holds fewer than 5000 entries.
		// Otherwise a new empty set replaces it, and every IP recorded earlier counts as valid
		// again.
		if(now-1000*60*6<lastCreateTime&&ipCacheSet!=null&&ipCacheSet.size()<5000)
			return;
		synchronized(addLock){
			ipCacheSet=Collections.synchronizedSet(new HashSet<String>());
			lastCreateTime=now;
		}
	}
}
