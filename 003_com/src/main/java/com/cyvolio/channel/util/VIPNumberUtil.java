/*
 * Queries two HTTP lookup services and turns their plain-text replies into maps or lists. A static
 * block copies host, port and timeout settings from xlchannelusersrv.properties into uRLConfigMap.
 * The URL builders read that map, and the fetch methods open an HttpURLConnection, read the whole
 * UTF-8 body into one string and split it. The VIP lookups try the tianjin main server, then the
 * tianjin backup, then the shenzhen backup, and return the first reply that arrives. The xlnumber
 * lookup uses one lianghao server only.
 */
package com.cyvolio.channel.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VIPNumberUtil {
	/**
	 * Filled only by the two loaders in the static block; every URL and timeout lookup reads from
	 * it.
	 */
	private static Map<String, String> uRLConfigMap = new HashMap<String, String>();
	private static PropertiesReader pu = null;
	
	private static Log logger = LogFactory.getLog(VIPNumberUtil.class);
	
	static{
		// If the properties file cannot be read, the exception is printed, neither loader runs and
		// the map stays empty. Every later host, port and timeout lookup then gets null.
		try {
			pu = new PropertiesReader("xlchannelusersrv.properties");
			loadVIPConfig();
			loadXlnumbetConfig();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 加载VIP相关配置
	 */
	private static void loadVIPConfig(){
		// Any exception while copying is swallowed, so settings put before the failure stay and
		// later ones are simply absent.
		try {
			uRLConfigMap.put("tianjin_main_server_host", pu.getProperty("tianjin_main_server_host"));
			uRLConfigMap.put("tianjin_main_server_port",pu.getProperty("tianjin_main_server_port"));
			uRLConfigMap.put("tianjin_main_server_timeout", pu.getProperty("tianjin_main_server_timeout"));
			uRLConfigMap.put("tianjin_backup_server_host", pu.getProperty("tianjin_backup_server_host"));
			uRLConfigMap.put("tianjin_backup_server_port", pu.getProperty("tianjin_backup_server_port"));
			uRLConfigMap.put("tianjin_backup_server_timeout", pu.getProperty("tianjin_backup_server_timeout"));
			uRLConfigMap.put("shenzhen_backup_server_host", pu.getProperty("shenzhen_backup_server_host"));
			uRLConfigMap.put("shenzhen_backup_server_port", pu.getProperty("shenzhen_backup_server_port"));
			uRLConfigMap.put("shenzhen_backup_server_timeout",pu.getProperty("shenzhen_backup_server_timeout"));
		} catch (Exception e) {}
	}
	
	/**
	 * 加载靓号相关配置
	 */
	private static void loadXlnumbetConfig(){
		try {
			uRLConfigMap.put("lianghao_server_host", pu.getProperty("lianghao_server_host"));
			uRLConfigMap.put("lianghao_server_port", pu.getProperty("lianghao_server_port"));
			uRLConfigMap.put("lianghao_server_timeout", pu.getProperty("lianghao_server_timeout"));
		} catch (Exception e) {}
	}

	/**
	 * 按服务器类型拼出 http://host:port/ 前缀
	 * 
	 * @param type
	 * @return
	 */
	private static String getURLPart(int type) {
		String host = "";
		String port = "";
		String urlPart = "";
		// Type 1 is the tianjin main server, 2 the tianjin backup and 3 the shenzhen backup. Any
		// other value prints a stack trace and leaves host and port empty.
		switch (type) {
		case 1:
			host = uRLConfigMap.get("tianjin_main_server_host");
			logger.info("host : "+host);
			port = uRLConfigMap.get("tianjin_main_server_port");
			break;
		case 2:
			host = uRLConfigMap.get("tianjin_backup_server_host");
			port = uRLConfigMap.get("tianjin_backup_server_port");
			break;
		case 3:
			host = uRLConfigMap.get("shenzhen_backup_server_host");
			port = uRLConfigMap.get("shenzhen_backup_server_port");
			break;
		default:
			try {
				throw new Exception("");
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		urlPart = "http://" + host + ":" + port + "/";
		logger.info("urlPart : "+urlPart);
		return urlPart;
	}
	
	/**
	 * 获取VIP URL
	 * @param userId
	 * @param type
	 * @return
	 */
	private static String getVIPUrl(String userId, int type) {
		String urlPart = getURLPart(type);
		String url = null;
		// userId is appended without URL encoding, so it must already be safe to place in a query
		// string.
		url = urlPart+"cache?userid="+ userId;
		
		logger.info("VIP URL=:  " + url);
		return url;
	}
	
	/**
	 * 获取靓号 URL
	 * @param xlnumber
	 * @return
	 */
	private static String getXlnumberUrl(String xlnumber) {
		String urlString = null;
		String urlPart ="http://"+ uRLConfigMap.get("lianghao_server_host")+":"+uRLConfigMap.get("lianghao_server_port")+"/";
		urlString = urlPart + "xlnumber?xlgn_cache_get_info=" + xlnumber;
		logger.info("XLNumber URL=:  " + urlString);
		return urlString;
	}
	
	/**
	 * 依次请求主服务器和两台备份服务器，返回解析后的VIP信息
	 * @param userId
	 * @param type
	 * @param splitString
	 * @return
	 */
	private static Map<String,String> getVIPBackInfoMap(String userId, int type, String splitString){
		// Each attempt runs only when the previous one threw, so a reply from an earlier server
		// ends the fallback. null comes back only after all three attempts fail.
		String retXml = "";
		HttpURLConnection httpURLConnection = null;
		String timeout = null;
		String url = null;
		Map<String, String> backMap = new HashMap<String, String>();
		try {
			url = getVIPUrl(userId, 1);
			timeout = uRLConfigMap.get("tianjin_main_server_timeout");
			URL urlConnect = new URL(url);
			httpURLConnection = (HttpURLConnection) urlConnect.openConnection();
			// The same timeout is used for connecting and reading, and a non-numeric timeout
			// throws and moves on to the next server.
			httpURLConnection.setConnectTimeout(Integer.valueOf(timeout));
			httpURLConnection.setReadTimeout(Integer.valueOf(timeout));
			BufferedReader in = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(),"UTF-8"));
			String line = null;
			// readLine drops line breaks, so a multi-line body is joined into one string without
			// separators.
			while ((line = in.readLine()) != null) {
				retXml += line;
			}
			in.close();
			logger.info("retXml=" + retXml);
			// parseMap catches its own exceptions, so a malformed body comes back as a partial map
			// and does not trigger the backup servers. Only URL, connection, timeout or read
			// errors do.
			backMap = parseMap(retXml, splitString);
			return backMap;
		} catch (Exception e) {
			try {
				// Second attempt, against the tianjin backup with its own timeout key.
				url = getVIPUrl(userId, 2);
				timeout = uRLConfigMap.get("tianjin_backup_server_timeout");
				URL urlConnect = new URL(url);
				httpURLConnection = (HttpURLConnection) urlConnect.openConnection();
				httpURLConnection.setConnectTimeout(Integer.valueOf(timeout));
				httpURLConnection.setReadTimeout(Integer.valueOf(timeout));
				BufferedReader in = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(),"UTF-8"));
				String line = null;
				while ((line = in.readLine()) != null) {
					retXml += line;
				}
				in.close();
				logger.info("retXml=" + retXml);
				backMap = parseMap(retXml, splitString);
				return backMap;
			} catch (Exception e2) {
				try {
					// Last attempt, against the shenzhen backup. Its failure is printed and falls
					// through to the null return.
					url = getVIPUrl(userId, 3);
					timeout = uRLConfigMap.get("shenzhen_backup_server_timeout");
					URL urlConnect = new URL(url);
					httpURLConnection = (HttpURLConnection) urlConnect.openConnection();
					httpURLConnection.setConnectTimeout(Integer.valueOf(timeout));
					httpURLConnection.setReadTimeout(Integer.valueOf(timeout));
					BufferedReader in = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(),"UTF-8"));
					String line = null;
					while ((line = in.readLine()) != null) {
						retXml += line;
					}
					in.close();
					logger.info("retXml=" + retXml);
					backMap = parseMap(retXml, splitString);
					return backMap;
				} catch (Exception e3) {
					e3.printStackTrace();
				}
			}
			return null;
		}
	}
	
	/**
	 * 靓号返回信息LIST
	 * @param xlnumber
	 * @param splitString
	 * @return
	 */
	private static List<String> getXlnumberBackInfoList(String xlnumber, String splitString) {
		String retXml = "";
		HttpURLConnection httpURLConnection = null;
		String timeout = uRLConfigMap.get("lianghao_server_timeout");
		String url = null;
		List<String> backList = null;
		url = getXlnumberUrl(xlnumber);
		try {
			URL urlConnect = new URL(url);
			httpURLConnection = (HttpURLConnection) urlConnect.openConnection();
			// A missing or non-numeric lianghao timeout makes Integer.valueOf throw inside the
			// try, which gives a null result.
			httpURLConnection.setConnectTimeout(Integer.valueOf(timeout));
			httpURLConnection.setReadTimeout(Integer.valueOf(timeout));
			BufferedReader in = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(),"UTF-8"));
			String line = null;
			while ((line = in.readLine()) != null) {
				retXml += line;
			}
			in.close();
			logger.info("retXml: " + retXml);
			// split takes a regular expression and drops trailing empty strings, so the body a,b,,
			// becomes the list [a, b].
			String[] resultStrings = retXml.split(splitString);
			// 11 is only the initial capacity; the list grows to however many fields the body has.
			backList = new ArrayList<String>(11);
			for (int i = 0; i < resultStrings.length; i++) {
				backList.add(i, resultStrings[i]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returns null on any failure, otherwise one entry per comma-separated field in reply
		// order.
		return backList;
	}
	
	/**
	 * 把 key=value 形式、以分隔符连接的返回串解析为Map
	 * @param retxml
	 * @param splitString
	 * @return
	 */
	private static Map<String,String> parseMap(String retxml ,String splitString){
		List<String> resultList = new ArrayList<String>();
		Map<String, String> backMap = new HashMap<String, String>();
		String[] resultStrings;
		try {
			// splitString is used as a regular expression; the & and , passed by the callers match
			// literally.
			resultStrings = retxml.split(splitString);
			resultList = new ArrayList<String>(resultStrings.length);
			for (int i = 0; i < resultStrings.length; i++) {
				resultList.add(i, resultStrings[i]);
			}
			Iterator<String> iterator = resultList.iterator();
			while (iterator.hasNext()) {
				String indexString = iterator.next();
				// The key is the text before the first =, and the value is the text between the
				// first and second =. For a=1&b=2 the map is {a=1, b=2}, and k=x=y maps k to x. A
				// later duplicate key overwrites an earlier one. An item with no value after =
				// throws and ends parsing, keeping the entries already put, so an empty body
				// yields an empty map.
				backMap.put(indexString.split("=")[0], indexString.split("=")[1]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return backMap;
	}

	public static Map<String, String> getVIPInfoMap(String userId) {
		// Queries the cache?userid= endpoint only, with & as the field separator. The result is
		// null when all three servers fail.
		Map<String, String> resultMap = getVIPBackInfoMap(userId,1, "&");
		return resultMap;
	}

	public static List<String> getXlnumberInfoList(String xlnumber) {
		// Returns the comma-separated fields of the lianghao reply, or null on failure.
		List<String> resultList = getXlnumberBackInfoList(xlnumber,",");
		return resultList;
	}
	
	public static Map<String, String> getVipInfoMap(String userid,String sessionId ){
		 // Differs from getVIPInfoMap(String) only in letter case and the session id. It always
		 // asks with secure=true through the private overload.
		 return getVIPInfoMap(userid,true,sessionId,1,"&");
	}
	
	private static Map<String, String> getVIPInfoMap(String userId,boolean secure,String sessionid, int type, String splitString){
		String retXml = "";
		HttpURLConnection httpURLConnection = null;
		String timeout = null;
		String url = null;
		Map<String, String> backMap = new HashMap<String, String>();
		try {
			// Same three-server fallback and parsing as getVIPBackInfoMap, but each URL also
			// carries secure and sessionid.
			url = getVIPInfoUrl(1,userId,secure,sessionid);
			timeout = uRLConfigMap.get("tianjin_main_server_timeout");
			URL urlConnect = new URL(url);
			httpURLConnection = (HttpURLConnection) urlConnect.openConnection();
			httpURLConnection.setConnectTimeout(Integer.valueOf(timeout));
			httpURLConnection.setReadTimeout(Integer.valueOf(timeout));
			BufferedReader in = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(),"UTF-8"));
			String line = null;
			while ((line = in.readLine()) != null) {
				retXml += line;
			}
			in.close();
			logger.info("retXml=" + retXml);
			backMap = parseMap(retXml, splitString);
			return backMap;
		} catch (Exception e) {
			try {
				url = getVIPInfoUrl(2, userId,secure,sessionid);
				timeout = uRLConfigMap.get("tianjin_backup_server_timeout");
				URL urlConnect = new URL(url);
				httpURLConnection = (HttpURLConnection) urlConnect.openConnection();
				httpURLConnection.setConnectTimeout(Integer.valueOf(timeout));
				httpURLConnection.setReadTimeout(Integer.valueOf(timeout));
				BufferedReader in = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(),"UTF-8"));
				String line = null;
				while ((line = in.readLine()) != null) {
					retXml += line;
				}
				in.close();
				logger.info("retXml=" + retXml);
				backMap = parseMap(retXml, splitString);
				return backMap;
			} catch (Exception e2) {
				try {
					url = getVIPInfoUrl(3, userId,secure,sessionid);
					timeout = uRLConfigMap.get("shenzhen_backup_server_timeout");
					URL urlConnect = new URL(url);
					httpURLConnection = (HttpURLConnection) urlConnect.openConnection();
					httpURLConnection.setConnectTimeout(Integer.valueOf(timeout));
					httpURLConnection.setReadTimeout(Integer.valueOf(timeout));
					BufferedReader in = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(),"UTF-8"));
					String line = null;
					while ((line = in.readLine()) != null) {
						retXml += line;
					}
					in.close();
					logger.info("retXml=" + retXml);
					backMap = parseMap(retXml, splitString);
					return backMap;
				} catch (Exception e3) {
					e3.printStackTrace();
				}
			}
			return null;
		}
	}

	private static String getVIPInfoUrl(int type, String userId,boolean secure,String sessionid) {
		String urlPart = getURLPart(type);
		String url = null;
		// For secure true and session s1, the query becomes
		// cache?userid=<id>&secure=true&sessionid=s1. A null sessionid is sent as the text null.
		url = urlPart+"cache?userid="+ userId+"&secure="+secure+"&sessionid="+sessionid;
		
		logger.info("VIP URL=:  " + url);
		return url;
	}
	
}
