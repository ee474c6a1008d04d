/*
 * Queries VIP services over HTTP and parses their text replies into two value types. VipInfo is
 * read from the comma-separated records after "user_vas=" in /vip replies. VipState is read from
 * the key=value pairs, separated by '&', of the /cache reply. The /vip and /cache calls use the
 * injected HttpClient and abort the request in finally. used2be goes through HttpClientUtil to a
 * second host and port. Errors are logged. They give null strings, empty lists, or value objects
 * that keep their initial field values.
 */
package com.cyvolio.proxy.http;

import com.cyvolio.proxy.HttpClientUtil;
import com.cyvolio.spring.Config;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringTools;
import com.cyvolio.util.ValueUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VipProxy {
	private static final Logger log = Log.getLogger();
	@Config("vip.host")
	private String host;
	@Config("vip.port")
	private int port;
	/**
	 * The shared HttpClient is used by the /vip and /cache calls, which abort each HttpGet once
	 * its body is read or has failed.
	 */
	@Autowired
	private HttpClient httpClient;
	@Config("vipextra.host")
	private String vipextraHost;
	@Config("vipextra.port")
	private int vipextraPort;

	/**
	 * VipInfo is a non-static inner class, so instances need an enclosing VipProxy.
	 */
	public class VipInfo{
		private long userid; // 用户ID
		private boolean isvip = false; // 是否为VIP用户或试用VIP用户
		private boolean autopay;// 是否自动续费(计划任务做批量续费)
		private int paytype;
		private int expiredate = 19000000;// VIP过期日,格式为YYYYMMDD，20091201代表2009年12月1日
		private int growvalue;// VIP用户成长值
		/**
		 * vip_404 stays true only when the no-argument constructor is used; the parsing
		 * constructor sets it to false, so isOK tells parsed records from fallbacks.
		 */
		private boolean vip_404 = true;// 是否已缓存此用户的VIP状态，入口不同可能有的还没有超签缓存
		private String retbody; //返回数据
		
		public VipInfo() {}

		/**
		 * The record is split on commas. Each field is parsed in its own try, so a missing or
		 * malformed field keeps its initial value and the rest still load. For example, "7,0"
		 * gives userid 7 and isvip false, and leaves growvalue, paytype and expiredate at their
		 * initial values.
		 */
		public VipInfo(String retbody) {
			this.vip_404 = false;
			this.retbody = retbody;
			// A null body still counts as OK, because vip_404 is already false; it only skips
			// parsing.
			if (retbody != null) {
				retbody = retbody.trim();
				String[] arr = retbody.split(",");
				try {this.userid = Long.valueOf(arr[0]);}catch (Exception e) {}
				try {this.isvip = !"0".equals(arr[1]);}catch (Exception e) {}
				try {this.growvalue = Integer.valueOf(arr[2]);}catch (Exception e) {}
				try {this.paytype = Integer.valueOf(arr[3]);}catch (Exception e) {}
				try {this.expiredate = Integer.valueOf(arr[4]);}catch (Exception e) {}
				try {this.autopay = !"0".equals(arr[1]);}catch (Exception e) {}
			}
		}

		public int getExpiredate() {
			return expiredate;
		}

		public int getGrowvalue() {
			return growvalue;
		}

		public int getPaytype() {
			return paytype;
		}

		public String getRetbody() {
			return retbody;
		}

		public long getUserid() {
			return userid;
		}

		public boolean isAutopay() {
			return autopay;
		}

		public boolean isIsvip() {
			return isvip;
		}

		public boolean isOK() {
			return !this.vip_404;
		}

		public void setAutopay(boolean autopay) {
			this.autopay = autopay;
		}

		public void setExpiredate(int expiredate) {
			this.expiredate = expiredate;
		}

		public void setGrowvalue(int growvalue) {
			this.growvalue = growvalue;
		}

		public void setIsvip(boolean isvip) {
			this.isvip = isvip;
		}

		public void setPaytype(int paytype) {
			this.paytype = paytype;
		}

		public void setRetbody(String retbody) {
			this.retbody = retbody;
		}

		public void setUserid(long userid) {
			this.userid = userid;
		}

		public void setVip_404(boolean vip_404) {
			this.vip_404 = vip_404;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("VipInfo [userid=");
			builder.append(userid);
			builder.append(", isvip=");
			builder.append(isvip);
			builder.append(", autopay=");
			builder.append(autopay);
			builder.append(", paytype=");
			builder.append(paytype);
			builder.append(", expiredate=");
			builder.append(expiredate);
			builder.append(", growvalue=");
			builder.append(growvalue);
			builder.append(", vip_404=");
			builder.append(vip_404);
			builder.append(", retbody=");
			builder.append(retbody);
			builder.append("]");
			return builder.toString();
		}
		
	}

	/**
	 * Built from the /cache reply of getVipState. Each field starts at a sentinel, -1, or
	 * Integer.MIN_VALUE for ret, and keeps it when the reply is null or empty.
	 */
	public class VipState{		
		//'ret':'0'
		//'userid':'123456789'
		//'isvip':'1'
		//'uservas':'上一次领取vas月份(格式为YYYYMM)'
		//'level':'vip等级l  (0~8)
		//'grow':'8293'  成长值
		//'payid':'3'
		//'payname':'mobile'	vip,mobile,xiaomi
		//'daily':'1'
		//'expire':'1324512000'
		//'autodeduct':'0'	1表示自动续费，-1表示不续费无定义（用户退出）
		//'remind':'0'
		//'isyear':'0'		开通半年vip信息也用这个字段	5、105为跨年，0为VIP
		//'month_expire':'1315929600'	
		private byte autodeduct=-1;
		private int daily=-1;
		private long expire=-1;
		private int grow=-1;
		private byte isvip=-1;
		private int level=-1;
		private int payid=-1;
		private String payname;
		private byte remind=-1;
		private int ret=Integer.MIN_VALUE;
		private long userid=-1;
		private int uservas=-1;
		private int viplevel=0;
		private byte isyear=-1;
		private long month_expire=-1;
		
		
		public VipState(String retbody) {

			// Pieces with no '=', or with '=' first, are skipped, because index must be greater
			// than 0. For a repeated key, the last value wins in the map.
			if (StringTools.isNotEmpty(retbody)) {
				Map<String, String> map = new HashMap<String, String>(12);
				
				for (String v : StringTools.splitAndTrim(retbody, "&")) {
					int index = v.indexOf('=');
					if (index > 0) {
						String key = v.substring(0, index);
						String value = v.substring(index + 1);
						
						map.put(key, value);
					}
				}
				
				// The defaults passed to ValueUtil match the fields' initial values, so a missing
				// key gives the same result as an empty reply.
				ret = ValueUtil.getInteger(map.get("ret"), Integer.MIN_VALUE);
				userid = ValueUtil.getInteger(map.get("userid"), -1);
				isvip = ValueUtil.getByte(map.get("isvip"), (byte)-1);
				uservas = ValueUtil.getInteger(map.get("uservas"), -1);
				level = ValueUtil.getInteger(map.get("level"), -1);
				grow = ValueUtil.getInteger(map.get("grow"), -1);
				payid = ValueUtil.getInteger(map.get("payid"), -1);
				payname = map.get("payname");
				daily = ValueUtil.getInteger(map.get("daily"), -1);
				expire = ValueUtil.getLong(map.get("expire"), -1);
				autodeduct = ValueUtil.getByte(map.get("autodeduct"), (byte)-1);
				remind = ValueUtil.getByte(map.get("remind"), (byte)-1);
				isyear = ValueUtil.getByte(map.get("isyear"), (byte)-1);
				month_expire = ValueUtil.getLong(map.get("month_expire"), -1);
				
				// viplevel is set to 0 when isvip is not positive. Otherwise it copies level,
				// except that payid above 1000 with level 0 is raised to 1. For example, isvip=1,
				// payid=1001 and level=0 give viplevel 1.
				if(isvip>0){
					if(payid>1000 && level==0){
						viplevel=1;
					}else{
						viplevel=level;
					}
				}else{
					viplevel=0;
				}
			}
		}
		
		/**
		 * vip或者mobile或xiaomi
		 */
		public boolean isVip(){
			if(isvip>0){
				return true;
			}
			return false;
		}
		
		/**
		 * true=只用过白金试用VIP，没开通过正式vip
		 */
		public boolean isVipTrial(){
			// All four isVip checks require isvip > 0 and then test payid: any value above 1000
			// for trial, 3 for mobile, and 5 or 105 for year.
			if(isvip>0 && payid>1000){
				return true;
			}
			return false;
		}
		
		/**
		 * true=手机vip
		 */
		public boolean isVipMobile(){
			if(isvip>0 && payid==3){
				return true;
			}
			return false;
		}

		/**
		 * true=开通了跨年vip
		 */
		public boolean isVipYear() {
			if (isvip > 0 && (payid==5||payid==105) ) {
				return true;
			}
			return false;
		}
		
		public byte getAutodeduct() {
			return autodeduct;
		}
		public int getDaily() {
			return daily;
		}
		public long getExpire() {
			return expire;
		}
		public int getGrow() {
			return grow;
		}
		public byte getIsvip() {
			return isvip;
		}
		public int getLevel() {
			return level;
		}
		public int getPayid() {
			return payid;
		}
		public String getPayname() {
			return payname;
		}
		public byte getRemind() {
			return remind;
		}
		public int getRet() {
			return ret;
		}
		public long getUserid() {
			return userid;
		}
		public int getUservas() {
			return uservas;
		}

		public int getViplevel() {
			return viplevel;
		}
		
		/**
		 * 开通yearvip流程暂时取不到此字段，用isVipYear（）来判断
		 * @return 0非年费vip；否则是年费vip
		 */
		@Deprecated
		public byte getIsyear() {
			return isyear;
		}
		
		/**
		 * vip的过期时间，时间戳
		 */
		public long getMonth_expire() {
			return month_expire;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("VipState [autodeduct=");
			builder.append(autodeduct);
			builder.append(", daily=");
			builder.append(daily);
			builder.append(", expire=");
			builder.append(expire);
			builder.append(", grow=");
			builder.append(grow);
			builder.append(", isvip=");
			builder.append(isvip);
			builder.append(", level=");
			builder.append(level);
			builder.append(", payid=");
			builder.append(payid);
			builder.append(", payname=");
			builder.append(payname);
			builder.append(", remind=");
			builder.append(remind);
			builder.append(", ret=");
			builder.append(ret);
			builder.append(", userid=");
			builder.append(userid);
			builder.append(", uservas=");
			builder.append(uservas);
			builder.append(", viplevel=");
			builder.append(viplevel);
			builder.append(", isyear=");
			builder.append(isyear);
			builder.append(", month_expire=");
			builder.append(month_expire);
			builder.append("]");
			return builder.toString();
		}
		
	}
	/**
	 * Replies are classified by plain substring tests against these markers.
	 */
	public static final String EVER_VIP="ret=0";
	public static final String NEVER_VIP="ret=404";

	/**
	 * return the vip info of each user.
	 * 
	 * @param userMap
	 *            key : userid, value : (byte)1表示有话费吗，值为0表示没有话费吗
	 * @return Collection<VipInfo>
	 */
	@Deprecated
	public Collection<VipInfo> getUserVas(Map<String, Byte> userMap) {
		String result = getUserVasToString(userMap);
		
		if (result == null) {
    		return Collections.emptyList();
    	}

    	// The text after "user_vas=" is split on '|', and each non-empty record becomes a VipInfo.
    	// A null reply, or one without ret=0, gives the immutable empty list. A ret=0 reply with
    	// no user_vas= gives an empty ArrayList.
    	if (result.contains(EVER_VIP)) {
    		List<VipInfo> list = new ArrayList<VipInfo>();
    		String key = "user_vas=";
    		int b = result.indexOf(key);
    		if (b > -1) {
    			String[] parts = result.substring(b + key.length()).split("\\|");
    			for (int i=0;i<parts.length;i++) {
    				if (parts[i].isEmpty()) {
    					// skip empty entries between separators
    					continue;
    				}
    				VipInfo info = new VipInfo(parts[i]);
    				list.add(info);
    				
    			}
    			return list;
    		} else {
    			return list;
    		}
    	} else {
    		return Collections.emptyList();
    	}
	}
	
	/**
	 * 得到某个用户的vas信息
	 * @param user 用户id
	 * @param type 是否有话费码
	 */
	public VipInfo getUserVas(String user, byte type) {
		// The fallback paths return a VipInfo from the no-argument constructor, whose isOK is
		// false; only a ret=0 reply with user_vas= gives an OK record.
		String result = getUserVasToString(user,type);
		
		if (result == null) {
    		return new VipInfo();
    	}

    	if (result.contains(EVER_VIP)) {
    		String key = "user_vas=";
    		int b = result.indexOf(key);
    		if (b > -1) {
    			// Everything after "user_vas=" goes to VipInfo, which reads its comma fields from
    			// the start of that text.
    			VipInfo info = new VipInfo(result.substring(b + key.length()));
    			return info;
    		} 
    		return new VipInfo();
    	} else {
    		return new VipInfo();
    	}
	}
	
	/**
	 * get the vip info of users from vip server 
	 * @param userMap : key : userid, value : (byte)1表示有话费吗，值为0表示没有话费吗
	 * @return the string of the user vas info. null, if any error encountered.
	 */
	@Deprecated
	public String getUserVasToString(Map<String, Byte> userMap) {
		URI uri = null;
    	HttpGet httpget = null;
        // Users are joined in map iteration order as id:flag pairs, each followed by a comma, so
        // {"5":1} gives vip_get_user_vas=5:1, with the trailing comma.
        StringBuilder sb = new StringBuilder("vip_get_user_vas=");
        for (Map.Entry<String, Byte> e : userMap.entrySet()) {
        	sb.append(e.getKey()).append(':').append(e.getValue()).append(",");
        }
        
    	try {
			uri = URIUtils.createURI("http", host, port, "/vip", sb.toString(), null);
			
			log.debug("httpget url:{}",uri);
			httpget = new HttpGet(uri);
			HttpResponse response = httpClient.execute(httpget);
			
			HttpEntity entity = response.getEntity();
			String result = EntityUtils.toString(entity, "utf-8");
			log.debug("{}",result);
			return result;
			
		} catch (Exception e) {
			log.error(new StringBuilder("httpget -ERROR- ").append(uri).toString(), e);
		} finally {
			if (httpget != null) {
				// The request is aborted on every path, after success as well as failure, so the
				// connection is let go before the method returns.
				httpget.abort();
			}
		}
    	return null;
	}
	
	/**
	 * 得到一个用户的vas情况
	 * @param user 用户id
	 * @param type 是否有话费码 1有话费码，0无话费码
	 */
	public String getUserVasToString(String user, byte type) {
		URI uri = null;
    	HttpGet httpget = null;
    	try {
			// The query is one id:flag pair, so user "5" with type 1 gives vip_get_user_vas=5:1.
			uri = URIUtils.createURI("http", host, port, "/vip", new StringBuilder("vip_get_user_vas=").append(user).append(":").append(type).toString(), null);
			
			log.debug("httpget url:{}",uri);
			httpget = new HttpGet(uri);
			HttpResponse response = httpClient.execute(httpget);
			
			HttpEntity entity = response.getEntity();
			String result = EntityUtils.toString(entity, "utf-8");
			log.debug("{}",result);
			return result;
		} catch (Exception e) {
			log.error(new StringBuilder("httpget -ERROR- ").append(uri).toString(), e);
		} finally {
			if (httpget != null) {
				httpget.abort();
			}
		}
    	return null;
	}

	/**
	 * 得到一个用户的vip状态
	 */
	public VipState getVipState(long userId) {
		URI uri = null;
    	HttpGet httpget = null;
    	try {
			uri = URIUtils.createURI("http", host, port, "/cache", new StringBuilder("userid=").append(userId).toString(), null);
			log.debug("httpget url:{}",uri);
			httpget = new HttpGet(uri);
			HttpResponse response = httpClient.execute(httpget);
			
			HttpEntity entity = response.getEntity();
			// The body is trimmed before parsing, so trailing whitespace does not end up in the
			// last value.
			String result = EntityUtils.toString(entity, "utf-8").trim();
			log.debug("{}",result);
			return new VipState(result);
			
		} catch (Exception e) {
			log.error(new StringBuilder("httpget -ERROR- ").append(uri).toString(), e);
		} finally {
			if (httpget != null) {
				httpget.abort();
			}
		}
		// When the request fails, VipState(null) is returned with all fields at their sentinels;
		// callers can spot this by ret being Integer.MIN_VALUE.
		return new VipState(null);
	}
	
	/**
	 * Sends the used2be command to the vipextra service; true only when it answers ret=0.
	 */
	public boolean used2be(long userId) {
		URI uri = null;
		try {
			// The path is empty, so the command and user id travel only in the query string.
			uri = URIUtils.createURI("http", vipextraHost, vipextraPort, "", new StringBuilder("cmd=used2be&userid=").append(userId).toString(), null);
			String result = HttpClientUtil.httpGet(uri.toString());

			// The whole reply must equal "ret=0" exactly; any other text, or an exception, gives
			// false.
			if (!EVER_VIP.equals(result)) {
				return false;
			}
			return true;
		} catch (Exception e) {
			log.error(new StringBuilder("httpget -ERROR- ").append(uri).toString(), e);
		} 
		return false;
	}
}
