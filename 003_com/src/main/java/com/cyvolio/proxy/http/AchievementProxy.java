/*
 * Calls the achievement HTTP service on the configured host. Each ToString method builds a GET URL
 * from its arguments and returns the raw response body, or null when building or sending the
 * request throws. Its companion method parses that XML with dom4j, into a list of UserAchm or an
 * AchmReport. The inner classes hold the parsed values.
 */
package com.cyvolio.proxy.http;

import com.cyvolio.proxy.HttpClientUtil;
import com.cyvolio.spring.Config;
import com.cyvolio.util.Log;
import com.cyvolio.util.XmlUtil;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.client.utils.URIUtils;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class AchievementProxy {
	
	private final static Logger log = Log.getLogger();
	
	@Config("achievement.host")
	private String host;
	
	public String query_user_achmToString(long uid,int status,int rows) {
		URI uri=null;
		try {
			// A port of -1 leaves the port out of the URI, so the scheme's default port is used.
			uri = URIUtils.createURI(
					"http", host, -1,
					"/query_user_achm",
					new StringBuilder("status=").append(status).append("&rows=").append(rows).append("&&uid=").append(uid).toString(),
					null);
			return HttpClientUtil.httpGet(uri.toString());
		}catch(Exception ex) {
			// Any exception from building the URI or from the GET is logged and becomes a null
			// return.
			log.error("",ex);
		}
		return null;
	}
	
	public List<UserAchm> user_achm(long uid, int status, int rows) {
		String xmlResult = query_user_achmToString(uid, status, rows);
		List<UserAchm> list = null;
		// When no root node is obtained, the method returns null rather than an empty list, so "no
		// data" and "failed" look different to callers.
		Element root = XmlUtil.getRootNode(xmlResult);
		if(root != null) {
			list = new ArrayList<UserAchm>();
			UserAchm userAchm = null;
			List<Element> elements = XmlUtil.parseXml(root, "achm");
			for(Element e : elements) {
				// The id and status attributes are required. If one is missing, attribute()
				// returns null and this line throws NullPointerException; a non-numeric value
				// throws NumberFormatException. Neither is caught here, so one bad achm element
				// fails the whole call. A status must fit a byte (-128 to 127); for example
				// status="3" gives 3.
				long id = Long.valueOf(e.attribute("id").getText());
				byte state = Byte.valueOf(e.attribute("status").getText());
				// Time is filled from the "time" attribute.
				String time = e.attributeValue("time");
				userAchm = new UserAchm(id, state, time);
				list.add(userAchm);
			}
			return list;
		}
		return list;
	}
	
	public String achmReportToString(long uid,int product_id,int achm_id,Date can_grant_time) {
		URI uri=null;
		String date=null;
		if(can_grant_time != null){
			// The date is formatted in the default time zone, as a four-digit year, two-digit
			// month and two-digit day. When can_grant_time is null the parameter is left out
			// entirely.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			 date=format.format(can_grant_time);
		}
		try {
			StringBuilder query=new StringBuilder();
			// The order is fixed. For example, product_id 2, achm_id 5 and uid 7 give
			// "product_id=2&achm_id=5&uid=7", with "&can_grant_time=..." added only when a date
			// was given.
			query.append("product_id=").append(product_id)
				 .append("&achm_id=").append(achm_id)
				 .append("&uid=").append(uid);
			if (date != null) {
				query.append("&can_grant_time=").append(date);
			}
			uri = URIUtils.createURI(
					"http", host, -1,
					"/achm_report",
					query.toString(),
					null);
			return HttpClientUtil.httpGet(uri.toString());
		}catch (Exception ex) {
			log.error("",ex);
		}
		return null;
	}
	
	public AchmReport achmReport(long uid, int product_id, int achm_id, Date can_grant_time) {
		String xmlResult = achmReportToString(uid, product_id, achm_id, can_grant_time);
		AchmReport report = null;
		// A reply is parsed only if its text contains result='0' written with single quotes. Any
		// other reply, including a null one, gives a null report.
		if(xmlResult != null && xmlResult.contains("result=\'0\'")) {
			Element root = XmlUtil.getRootNode(xmlResult);
			if(root == null) {
				return null;
			}
			// The result attribute must parse as a byte. msg is null if the attribute is absent.
			report = new AchmReport(Byte.valueOf(root.attributeValue("result")), root.attributeValue("msg"));
		}
		return report;
	}
	
	/**
	 * Non-static inner class, so creating one needs an enclosing AchievementProxy.
	 */
	public class AchmReport{
		private byte result;
		private String msg;
		public AchmReport(byte result, String msg) {
			this.result = result;
			this.msg = msg;
		}
		public byte getResult() {
			return result;
		}
		public void setResult(byte result) {
			this.result = result;
		}
		public String getMsg() {
			return msg;
		}
		public void setMsg(String msg) {
			this.msg = msg;
		}
		@Override
		public String toString() {
			return new StringBuilder().
					append("AchmReport").
					append("[ ").
					append("result:").
					append(result).
					append(" msg:").
					append(msg).
					append("]").
					toString();
		}
	}
	
	/**
	 * One achm element of the query reply: its id, its status as a byte, and the time text as
	 * received.
	 */
	public class UserAchm{
		private long id;
		private byte status;
		private String time;
		public UserAchm(long id, byte status, String time) {
			this.id = id;
			this.status = status;
			this.time = time;
		}
		public long getId() {
			return this.id;
		}
		public void setId(long id) {
			this.id = id;
		}
		public byte getStatus() {
			return this.status;
		}
		public void setStatus(byte status) {
			this.status = status;
		}
		public String getTime() {
			return this.time;
		}
		public void setTime(String time) {
			this.time = time;
		}
	}
}
