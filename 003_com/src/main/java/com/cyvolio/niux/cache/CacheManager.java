package com.cyvolio.niux.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * DESCRIPTION: 
 * 缓存管理，伪内存,采用简单的Map存储，简单实现线程安全，在内存充足的情况下，可以使用
 * 一般情况下，都需要获取最新的数据信息
 * 但是，存在一些基础数据，多个地方都需要同时访问，但是本身数据更新并不频繁，这个时候就可以采用缓存模式
 * 
 * 注意：
 * 必要时，可以采用memcached\ehcache进行调整
 */
public class CacheManager {
	/**
	 * Fullness is checked against 1000 in isSizeFull.
	 */
	private static final int MAXSIZE=10000;
	/**
	 * Static, so every instance shares one map.
	 */
	private static Map<String,Cache> cacheMap = new ConcurrentHashMap<String,Cache>();
	private ReentrantReadWriteLock readWriteLock=new ReentrantReadWriteLock();
	private ReentrantReadWriteLock.ReadLock readLock=readWriteLock.readLock();
	private ReentrantReadWriteLock.WriteLock writeLock=readWriteLock.writeLock();
	private static volatile CacheManager instance=null;
	
	public static CacheManager GetInstance(){
		if(instance==null){
			synchronized(CacheManager.class){
				if(instance==null){
					instance=new CacheManager();
				}
			}
		}
		return instance;
	}
	private CacheManager(){
	}
	
	public boolean containsKey(String key){
		readLock.lock();
		try {
			if(!cacheMap.containsKey(key)){
				return false;
			}
			return true;
		} finally{
			readLock.unlock();
		}
	}
	
	/**
	 * 获取缓存数据，已超时的数据会被移除
	 * @param key  缓存入参key
	 * @return   返回缓存object信息
	 */
	public Object get(String key){
		// containsKey, isExpired, remove and get each take the lock separately, so an entry can
		// vanish between steps; a missing entry is then treated as absent.
		if(!containsKey(key)){
			return null;
		}
		
		if(isExpired(key)){
			remove(key);
			return null;
		}
		
		readLock.lock();
		try {
			Cache cache=this.cacheMap.get(key);
			return cache==null?null:cache.getValue();
		} finally{
			readLock.unlock();
		}
		
	}
	
	/**
	 * 存储缓存map
	 * @param key    缓存key
	 * @param value  缓存key对应的value实例
	 * 
	 * @param expireTime 单位是分钟
	 */
	public void put(String key,Object value,long expireTime){
		//判断size满了
		if(isSizeFull()){
			clear();
		}
		
		// expireTime is in minutes; e.g. 120 gives now + 7,200,000 ms.
		Cache cache=new SimpleMemCache(key, value,System.currentTimeMillis()+1000*60*expireTime,false);
		writeLock.lock();
		try {
			this.cacheMap.put(key, cache);
		} finally {
			writeLock.unlock();
		}
	}
	
	/**
	 * 默认超时时间为2小时
	 */
	public void put(String key,Object value){
		put(key, value, 60*2);
	}
	
	public void remove(String key){
		writeLock.lock();
		try {
			this.cacheMap.remove(key);
		} finally{
			writeLock.unlock();
		}
	}
	

	/**
	 * 清空map，防止内存溢出
	 */
	public void clear(){
		writeLock.lock();
		try {
			this.cacheMap.clear();
		} finally {
			writeLock.unlock();
		}
	}
	
	/**
	 * 超时时间判断
	 */
	private boolean isExpired(String key){
		readLock.lock();
		try {
			Cache cache=this.cacheMap.get(key);
			// An entry is still valid up to and including its timeout millisecond.
			if(cache!=null && System.currentTimeMillis()<=cache.getTimeOut()){
				return false;
			}
			return true;
		} finally{
			readLock.unlock();
		}
		
	}
	
	/**
	 * 容器大小判断
	 * 这里采用读锁
	 */
	private boolean isSizeFull(){
		readLock.lock();
		try {
			if(cacheMap.size()<1000){
				return false;
			}
			return true;
		} finally {
			readLock.unlock();
		}
	}
	
	/**
	 * 产生缓存的key
	 * 这里采用  类型_入参key的形式
	 * 
	 * @param clazz    类型
	 * @param key      入参key
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public String generateCacheKey(Class clazz,String key){
		return clazz.getName()+"_"+key;
	}
	
}
