package com.cyvolio.niux.giftcenter.proxy;

import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;
import redis.clients.jedis.Pipeline;

/**
 * redis 连接代理
 */
public class JRedisProxy {
	
	/**
	 * Created during class initialization, before the static fields below it are assigned, so the
	 * constructor must not read host, port, maxActive or maxIdle; it reads its own properties file
	 * instead.
	 */
	private static JRedisProxy jRedisProxy = new JRedisProxy();
	private static Logger logger=Logger.getLogger("redisLoger");
	private static final String host = EnvPropertyUtil.loadProperty("jredis","host");
	private static final String port = EnvPropertyUtil.loadProperty("jredis","port");
	private static final String maxActive = EnvPropertyUtil.loadProperty("jredis","maxActive");
	private static final String maxIdle = EnvPropertyUtil.loadProperty("jredis","maxIdle");
	public static JRedisProxy getInstance(){
		return jRedisProxy;
	}
	private Properties config = new Properties();
	
	private JedisPool pool;
	
	/**
	 * Any failure here is only printed, leaving pool null, so every later call fails inside its
	 * own try block and returns its failure value.
	 */
	private JRedisProxy(){	
		try {
					
			System.out.println("jredis system连接 初始化");
			
			// 读出jredis.properties
			String fileName = "/jredis"+".properties";
			// A non-empty environment prefix selects a per-environment file, e.g. env "test" gives
			// "/test/jredis.properties"; an empty one gives "/jredis.properties".
			String env = EnvPropertyUtil.getEnv();
			String filePath;
			// 有前缀，使用前缀路径
			if (StringUtils.isNotEmpty(env))
				filePath = "/" + env + fileName;
			else
				filePath = fileName;

			System.out.println("fileName：" + fileName);
			System.out.println("filePath：" + filePath);
			// The path is absolute, so it resolves from the classpath root; a
			// missing file yields null and config.load then throws.
			InputStream is = JRedisProxy.class.getResourceAsStream(filePath);
			config.load(is);
			// 防止资源溢出
			if (is != null)
				is.close();
			// 读出配置文件参数
			JedisPoolConfig poolConfig = new JedisPoolConfig();
			// Missing keys fall back to 1000 active, 30 idle and a 1000 ms wait; a non-numeric
			// value throws and leaves the pool unset.
			poolConfig.setMaxActive(Integer.parseInt(config.getProperty("maxActive", "1000")));
			poolConfig.setMaxIdle(Integer.parseInt(config.getProperty("maxIdle", "30")));
			poolConfig.setMaxWait(Integer.parseInt(config.getProperty("maxWait", "1000")));
			poolConfig.setTestOnBorrow(false);
			poolConfig.setTestOnReturn(false);
			// The host has no default; if absent it is passed as null.
			pool = new JedisPool(poolConfig, config.getProperty("host"), Integer.parseInt(config.getProperty("port", "6379")));
		} catch (Exception e) {
			System.out.println("jredis system连接池初始化失败");
			e.printStackTrace();
		}
	}
	
	/**
	 * 设置key value 
	 * @param key
	 * @param value
	 * @param seconds
	 */
	public boolean set(String key,String value,int seconds){
		boolean result = false;
		Jedis jedis = null;
		try {
			// Every method in this class hands the connection back with returnBrokenResource, even
			// on success, so no connection is reused after a call.
			jedis = pool.getResource();
			jedis.setex(key, seconds, value);
			result = true;
		}catch (Exception e) {
			logger.info("jredisSet异常：key="+key+",value="+value+",seconds="+seconds,e);
			result = false;
		}finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
		return result;
	}
	
	/**
	 * 获取 key  value
	 * @param key
	 * @return
	 */
	public String get(String key){ 
		Jedis jedis = null;
		String value = null;
		try {
			jedis = pool.getResource();
			value =jedis.get(key);
		}catch (Exception e) {
			logger.info("jredisget异常：key="+key+",value="+value,e);
		}finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
		return value;
	}
	/**
	 * 删除 key
	 * @param key
	 */
	public void del(String key){
		Jedis jedis = null;
		try {
			jedis = pool.getResource();
			jedis.del(key);
		}catch (Exception e) {
			logger.info("jredisdel异常：key="+key,e);
		}finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
	}
	
	/**
	 * Writes every entry with the same expiry in one round trip; returns false if any step throws,
	 * but entries sent before the failure may already be stored.
	 */
	public  boolean setByPipeline(Map<String,String> map, int seconds){
		boolean result = true;
		Jedis jedis = null;
		try {
			jedis = pool.getResource();
			Pipeline pipeline = jedis.pipelined();
			for (Map.Entry<String, String> entry : map.entrySet()) {
				pipeline.setex(entry.getKey(),seconds, entry.getValue());
			}
			pipeline.sync();
			result = true;
		}catch (Exception e) {
			logger.info("setByPipeline：map="+map+",seconds="+seconds,e);
			result = false;
		}finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
		return result;
	}
	
	/**
	 * 判断一个key是否存在
	 * @param key
	 * @return
	 */
	public boolean exists(String key){
		boolean result = false;
		Jedis jedis = null;
		try {
			jedis = pool.getResource();
			// Uses the remaining TTL rather than an existence check: a key stored without an
			// expiry reports false, like a missing one.
			long ttl = jedis.ttl(key);
			if(ttl>0){
				result = true;
			}else{
				result = false;
			}
		}catch (Exception e) {
			logger.info("jredisEsists异常：key="+key,e);
			result = false;
		}finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
		return result;
	}
	
	/**
	 * 存储 key的自增1 
	 * @param key
	 */
	public boolean incr(String key){
		boolean result = false;
		Jedis jedis = null;
		try {
			jedis = pool.getResource();
			jedis.incr(key);
			result = true;
		}catch (Exception e) {
			logger.info("jredisIncr异常：key="+key);
			result = false;
		}finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
		return result;
	}
	
	/**
	 * 存储 key的自增1 
	 * @param key
	 */
	public boolean incr(String key, int expire){
		boolean result = false;
		Jedis jedis = null;
		try {
			jedis = pool.getResource();
			// The increment and the expiry are two separate commands; if the expiry fails the key
			// is already incremented but the method still returns false.
			jedis.incr(key);
			jedis.expire(key, expire);
			result = true;
		}catch (Exception e) {
			logger.info("jredisIncr异常：key="+key);
			result = false;
		}finally {
			if (jedis != null) {
				pool.returnBrokenResource(jedis);
			}
		}
		return result;
	}
	
	public void test(){
		try {
			Jedis jedis = pool.getResource();
			if(exists("000120_1_ROLE_FIGHT")){
				System.out.println(true);
			}
			pool.returnBrokenResource(jedis);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Manual entry point that runs test against the configured server.
	 */
	public static void main(String[]args){
		getInstance().test();
	}
}
