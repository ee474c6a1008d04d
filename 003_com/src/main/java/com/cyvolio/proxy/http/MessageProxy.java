/*
 * Wraps a message service reached over HTTP GET on the configured host: it sends system messages
 * and personal-dynamic messages, and reads a user's recent dynamic messages. Each call builds a
 * query string, sends it with HttpClientUtil.httpGet and reads the reply as text or XML. Most
 * failures are logged and turned into false, null or an empty list rather than thrown.
 * getDynamicVo uses the raw XML from getDynamicMsg and maps its imsg elements to DynamicMsg
 * objects. Their create_time text is converted to epoch seconds by formatStringDate.
 */
package com.cyvolio.proxy.http;

import com.cyvolio.proxy.HttpClientUtil;
import com.cyvolio.spring.Config;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringTools;
import com.cyvolio.util.XmlUtil;

import java.net.URI;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.utils.URIUtils;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class MessageProxy {

	private static final Logger log = Log.getLogger();
	
	/**
	 * send_sid and recv_sid both read the same config key, so every request carries the same id in
	 * both parameters.
	 */
	@Config("product_id")
	private int send_sid;
	@Config("product_id")
	private int recv_sid;
	
	//站内信
	public static final int SYSTYPE_INTERNALMAIL = 1;

	//网页提示
	public static final int SYSTYPE_WEBINFORM = 101;

	//客户端好友消息
	public static final int SYSTYPE_CLIENT_FRIEND = 102;

	//个人动态
	public static final int SYSTYPE_PERSONNAL_DYNAMIC = 201;

	//好友动态
	public static final int SYSTYPE_FRIEND_DYNAMIC = 202;
	
	//客户端消息盒子
	public static final int SYSTYPE_CLIENT_MSGBOX=301;	
	
	@Config("message.host")
	private String host;
	
	private int port;
	
	public boolean sysSendMsg2User(long recv_user, String title, String content, int sys_type) {
		// The receiver type goes after a colon, so user 42 is sent as recv_user=42:2.
		int recv_user_type = 2;

		try {
    		StringBuilder params = new StringBuilder();
			// Only title and content are URL-encoded as UTF-8; the other values are numbers and
			// need no encoding.
			params = params.append("recv_user=").append(recv_user)
			.append(':').append(recv_user_type).append("&send_sid=")
			.append(send_sid).append("&recv_sid=")
			.append(recv_sid).append("&title=")
			.append(URLEncoder.encode(title.toString(),"UTF-8")).append("&content=")
			.append(URLEncoder.encode(content.toString(),"UTF-8")).append("&sys_type=")
			.append(sys_type);
    		String p = params.toString();
    		URI uri = null;
			
			uri = URIUtils.createURI("http", host, port, "/send_sys_msg", p, null);
			String result = HttpClientUtil.httpGet(uri.toString());
			// Success is a substring test on the raw reply, not a parse; any other reply, or any
			// exception, ends in false.
			if (result.contains("result='0'")) {
				log.debug("httpget ok url:{}", uri);
				return true;
			} else {
				log.error("httpget fail url:{}\tresult:{}", uri, result);
			}
		} catch (Exception e) {
			log.error("",e);
		}
		
		return false;
	}


	public String sysSendDynamicMsg(long recv_user, String content) {
		int recv_user_type = 2;
		// This uses the same endpoint as sysSendMsg2User, but sends no title and always uses the
		// personal-dynamic sys_type.
		int sys_type = SYSTYPE_PERSONNAL_DYNAMIC;
		
		try {
    		StringBuilder params = new StringBuilder();
			params = params.append("recv_user=").append(recv_user)
			.append(':').append(recv_user_type).append("&send_sid=")
			.append(send_sid).append("&recv_sid=")
			.append(recv_sid).append("&content=")
			.append(URLEncoder.encode(content,"UTF-8")).append("&sys_type=")
			.append(sys_type);
    		String p = params.toString();

    		URI uri = null;
			uri = URIUtils.createURI("http", host, port, "/send_sys_msg", p, null);
			String result = HttpClientUtil.httpGet(uri.toString());
			log.debug("httpget ok url:{}", uri);
			
			if (StringTools.isEmpty(result)){
				return null;
			}

			Element root = XmlUtil.getRootNode(result);
			// The root's result and msg attributes are joined, so result='0' msg='ok' gives
			// "result : 0,msg ok".
			return new StringBuilder("result : ").append(root.attributeValue("result"))
					.append(",msg ").append(root.attributeValue("msg")).toString();
		} catch (Exception e) {
			log.error("",e);
		}
		
		return null;
	}

	public String getDynamicMsg(long userId) {
		int sys_type = SYSTYPE_PERSONNAL_DYNAMIC;
		try {
    		StringBuilder sb = new StringBuilder();
    		sb.append("sys_type=").append(sys_type);
    		sb.append("&userid=").append(userId);
    		sb.append("&recv_sid=").append(recv_sid);
    		// The window is fixed at the first ten messages, whatever the caller later needs.
    		sb.append("&start=0");
    		sb.append("&row=10");
    		sb.append("&charset=utf-8");
    		URI uri = null;
			uri = URIUtils.createURI("http", host, port, "/get_dynamic_msg", sb.toString(), null);
			String result = HttpClientUtil.httpGet(uri.toString());
			if (result.contains("result='0'")) {
				log.debug("httpget ok url:{} result:{}", uri, result);
			} else {
				log.error("httpget fail url:{} result:{}", uri, result);
			}
			// The raw reply is returned even when it lacks result='0'; only an exception gives
			// null.
			return result;
		} catch (Exception e) {
			log.error("",e);
		}
		
		return null;
	}
	
	public List<DynamicMsg> getDynamicVo(long userId, int nums){
		String xmlResult = getDynamicMsg(userId);
		// A null or empty reply gives a null root, and so an empty list.
		Element root = XmlUtil.getRootNode(xmlResult);
		List<DynamicMsg> list = new ArrayList<DynamicMsg>();
		if(root != null && "0".equals(root.attribute("result").getText())) {
			int dynCount = Integer.parseInt(root.attribute("count").getText());
			// The number of items is decided only by the reply's count. A count of 5 or more gives
			// 5, whatever was asked. A count of 1 to 4 gives 1 if nums is 1, or else the count:
			// nums=3 with count=2 gives 2. Zero or less gives 0.
			if (dynCount >= 5) {
				nums = 5;
			} else if(nums == 1 && dynCount > 0 && dynCount < 5){
				nums = 1;
			}else if(nums != 1 && dynCount > 0 && dynCount < 5){
				nums = dynCount;
			}else{
				nums = 0;
			}
			
			if(root != null){
				List<Element> elements = XmlUtil.parseXml(root, "imsg");
				DynamicMsg dynamicMsg = null;
				// Items are taken in reply order from the first imsg elements.
				for (int i = 0; i < nums; i++) { 
					dynamicMsg = new DynamicMsg();
					dynamicMsg.setContent(XmlUtil.xmlGetValue(elements.get(i), "content"));
					dynamicMsg.setDate(formatStringDate(XmlUtil.xmlGetValue(elements.get(i), "create_time")));
					list.add(dynamicMsg);
				}
				return list;
			}
		}
		return list;
	}
	
	public static long formatStringDate(String date) {
		// The text is parsed in the JVM's default time zone and returned as whole seconds; text
		// that does not parse is logged and gives 0.
		SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			return sp.parse(date).getTime() / 1000;
		} catch (ParseException e) {
			log.error("",e);
		}
		return 0;
	}
	
	 /**
	  * DynamicMsg is a non-static inner class, so each instance needs an enclosing MessageProxy,
	  * as getDynamicVo supplies.
	  */
	 public class DynamicMsg {
		private String content;
		private long date;
		public String getContent() {
			return content;
		}
		public void setContent(String content) {
			this.content = content;
		}
		public long getDate() {
			return date;
		}
		public void setDate(long date) {
			this.date = date;
		}
	}
}
