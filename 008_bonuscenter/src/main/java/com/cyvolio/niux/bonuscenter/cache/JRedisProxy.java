/*
 * Wraps one shared Redis connection pool behind string, hash and set operations. The pool is built
 * once, in the private constructor, from jredis.properties on the classpath. Every method then
 * borrows a Jedis connection, runs one command and hands the connection back in finally. Failures
 * are logged to the vipLoger logger and turned into a fallback return such as false, null or 0
 * rather than thrown, so callers cannot tell an error from an empty result.
 */
package com.cyvolio.niux.bonuscenter.cache;

import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

public class JRedisProxy {

	/**
	 * Created eagerly when the class loads, so the constructor runs exactly once and every caller
	 * shares the same pool.
	 */
	private static JRedisProxy jRedisProxy = new JRedisProxy();
	private static Logger logger = Logger.getLogger("vipLoger");

	public static JRedisProxy getInstance() {
		return jRedisProxy;
	}

	/**
	 * Filled only during construction; the keys read from it are host, port, maxActive, maxIdle
	 * and maxWait.
	 */
	private Properties config = new Properties();

	/**
	 * Stays null if construction fails; every later pool.getResource() then throws
	 * NullPointerException, which each method's catch logs and converts to its fallback value.
	 */
	private JedisPool pool;

	private JRedisProxy() {
		try {
			System.out.println("jredis system连接 初始化");
			/** 读取配置文件 */
			config.load(JRedisProxy.class.getClassLoader().getResourceAsStream("jredis.properties"));

			/** 建立连接池配置参数 */
			JedisPoolConfig poolConfig = new JedisPoolConfig();
			// 最大连接数
			poolConfig.setMaxActive(Integer.parseInt(config.getProperty("maxActive", "1000")));
			// The defaults apply only when a key is absent; a present but non-numeric value makes
			// parseInt throw, which skips the rest of setup and leaves pool null.
			poolConfig.setMaxIdle(Integer.parseInt(config.getProperty("maxIdle", "30")));
			poolConfig.setMaxWait(Integer.parseInt(config.getProperty("maxWait", "1000")));
			poolConfig.setTestOnBorrow(false);
			poolConfig.setTestOnReturn(false);

			/** 建立连接池 */
			pool = new JedisPool(poolConfig, config.getProperty("host"),
						Integer.parseInt(config.getProperty("port", "6379")));
		} catch (Exception e) {
			System.out.println("jredis system连接池初始化失败");
			e.printStackTrace();
		}
	}

	/**
	 * Stores value under key with setex, so it expires after seconds; returns true on success and
	 * false after logging any failure.
	 */
	public boolean set(String key, String value,int  seconds) {

		Jedis jedis = null;
		try {
			jedis = pool.getResource();
			jedis.setex(key, seconds, value);
			return true;
		} catch (Exception e) {
			logger.info("jredisSet异常：key=" + key + ",value=" + value+",seconds="+seconds,e);
		} finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
		return false;
	}

	public boolean hmset(String key, Map<String, String> hash) {

		Jedis jedis = null;
		try {
			jedis = pool.getResource();
			jedis.hmset(key, hash);
			return true;
		} catch (Exception e) {
			logger.info("jredishmset异常：key=" + key + ",hash=" + hash,e);
		} finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
		return false;
	}
	/**
	 * The values come back in the same order as fields, and the result is null when the call
	 * fails.
	 */
	public List<String> hmget(String key, String... fields) {
		List<String> value = null;
		Jedis jedis = null;
		try {
			jedis = pool.getResource();
			value = jedis.hmget(key, fields);
		} catch (Exception e) {
			// The value logged here is always null, because the assignment never completed.
			logger.info("jredishmget异常：key=" + key + ",value=" + value,e);
			return value;
		} finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
		return value;
	}

	public Set<String> hkeys(String key) {
		Set<String> value = null;
		Jedis jedis = null;
		try {
			jedis = pool.getResource();
			value = jedis.hkeys(key);
		} catch (Exception e) {
			logger.info("jredishmget异常：key=" + key + ",value=" + value,e);
			return value;
		} finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
		return value;
	}
	public String get(String key) {
		String value = null;
		Jedis jedis = null;
		try {
			jedis = pool.getResource();
			value = jedis.get(key);
		} catch (Exception e) {
			logger.info("jredisget异常：key=" + key + ",value=" + value,e);
			return value;
		} finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
		return value;
	}

	public void del(String key) {

		Jedis jedis = null;
		try {
			jedis = pool.getResource();
			jedis.del(key);
		} catch (Exception e) {
			logger.info("jredisdel异常：key=" + key,e);
			return;
		} finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
	}

	/**
	 * Tests presence through TTL rather than EXISTS, so a key with no expiry (TTL -1) and a
	 * missing key (TTL -2) both yield false.
	 */
	public boolean exists(String key) {
		Jedis jedis = null;
		try {
			jedis = pool.getResource();
			long ttl = jedis.ttl(key); 
			if(ttl >0){
				return true;
			}else{
				return false;
			}
		} catch (Exception e) {
			logger.info("jredisEsists异常：key=" + key,e);
			return false;
		} finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
	}
	
	/**
	 * The new counter value is discarded; only whether the command ran is reported.
	 */
	public boolean incr(String key) {
		Jedis jedis = null;
		try {
			jedis = pool.getResource();
			jedis.incr(key);
			return true;
		} catch (Exception e) {
			logger.info("jredisIncr异常：key=" + key);
			return false;
		} finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
	}
	
	
	/**
	 * Sets expiry only when SADD reports exactly one new member; adding two new members returns 2
	 * and leaves the key without expiry, and re-adding an existing member returns 0.
	 */
	public Long sadd(int seconds, String key,String... members) {
		Jedis jedis = null;
		// Stays 0 when the command fails, and that 0 is what gets returned.
		long result = 0;
		try {
			jedis = pool.getResource();
			result = jedis.sadd(key,members);
			if(result == 1){
				jedis.expire(key, seconds);
			}
		} catch (Exception e) {
			logger.info("jredisCreate异常：key=" + key);
		} finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
		
		return result;
	}
	
	public Long sadd(String key,String... members) {
		Jedis jedis = null;
		try {
			jedis = pool.getResource();
			return jedis.sadd(key,members);
		} catch (Exception e) {
			logger.info("jredisSadd异常：key=" + key);
		} finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
		
		// The same 0 comes back both on failure and when none of the members was new.
		return 0l;
	}
	
	public Long scard(String key) {
		Jedis jedis = null;
		try {
			jedis = pool.getResource();
			return jedis.scard(key);
		} catch (Exception e) {
			logger.info("jredisScard异常：key=" + key);
		} finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
		return 0l;
	}
	
	public Set<String> smembers(String key) {
		Jedis jedis = null;
		try {
			jedis = pool.getResource();
			return jedis.smembers(key);
		} catch (Exception e) {
			logger.info("jredisScard异常：key=" + key);
		} finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
		// null means the call failed; a missing key gives Redis's empty set instead.
		return null ;
	}
	
	/**
	 * Health probe: writes a fixed key with a 600-second expiry, then confirms it through exists,
	 * which borrows a second pooled connection while this one is still held.
	 */
	public  boolean monitor(){
		Jedis jedis = null;
		try{
			jedis = pool.getResource();
			String key = "LYGameSvr_com_cyvolio_game_proxy_JRedisProxy_QCAEJA8A5MRFDBSLYFVP1NE3UDWZL8OD";
			jedis.setex(key, 600, "");
			return exists(key);
		}catch (Exception e) {
			logger.info("redis monitor异常：",e);
		} finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
		return false;
	}
	
	public  String info(){
		String value = null;
		Jedis jedis = null;
		try{
			jedis = pool.getResource();
			value = jedis.info();
		}catch (Exception e) {
			logger.info("redis info异常",e);
			return value;
		} finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
		return value;
	}

	public void test() {
		try {
			Jedis jedis = pool.getResource();
			// exists borrows its own connection, so the one taken above is never used; true is
			// printed only when the sample key has a positive TTL.
			boolean roleFightExists = jRedisProxy.exists("000120_1_ROLE_FIGHT");
			if(roleFightExists){
				System.out.println(true);
			}
			pool.returnBrokenResource(jedis);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	public static void main(String[] args) {
		jRedisProxy.test();
	}
}
