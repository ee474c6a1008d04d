/*
 * Stand-in for com.cyvolio.memcached.cached.client.MemCachedClient (the company's memcached client,
 * which no registry serves). Only the members the project calls; each hands on to the served
 * Memcached-Java-Client (com.whalin). The server is taken from the channel application config
 * (com/cyvolio/channel/conf/applicationConfig.xml: /cyvolio/channel/memcached-server and
 * memcached-port), 127.0.0.1:11211 when the file or an element is absent.
 */
package com.cyvolio.memcached.cached.client;

import java.io.InputStream;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;

import com.whalin.MemCached.SockIOPool;

public class MemCachedClient {
	private static final String POOL = "cyvolio.channel";
	private static final String CONFIG = "/com/cyvolio/channel/conf/applicationConfig.xml";

	private final com.whalin.MemCached.MemCachedClient client;

	public MemCachedClient() {
		initPool();
		client = new com.whalin.MemCached.MemCachedClient(POOL);
	}

	private static synchronized void initPool() {
		SockIOPool pool = SockIOPool.getInstance(POOL);
		if (pool.isInitialized()) {
			return;
		}
		String host = "127.0.0.1";
		String port = "11211";
		InputStream in = MemCachedClient.class.getResourceAsStream(CONFIG);
		if (in != null) {
			try {
				Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
				XPath xpath = XPathFactory.newInstance().newXPath();
				String h = xpath.evaluate("/cyvolio/channel/memcached-server", doc).trim();
				String p = xpath.evaluate("/cyvolio/channel/memcached-port", doc).trim();
				host = h.length() > 0 ? h : host;
				port = p.length() > 0 ? p : port;
				in.close();
			} catch (Exception e) {
				throw new IllegalStateException("cannot read " + CONFIG, e);
			}
		}
		pool.setServers(new String[] { host + ":" + port });
		pool.initialize();
	}

	public Object get(String key) {
		return client.get(key);
	}

	public boolean set(String key, Object value) {
		return client.set(key, value);
	}

	public boolean add(String key, Object value) {
		return client.add(key, value);
	}

	public boolean flushAll() {
		return client.flushAll();
	}

	public Map<String, Map<String, String>> stats() {
		return client.stats();
	}
}
