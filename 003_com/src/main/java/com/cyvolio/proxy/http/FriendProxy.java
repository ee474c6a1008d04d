/*
 * Calls the friend HTTP service. get_friend_string fetches the friend list as XML using fixed
 * paging values, and get_friend_vo parses it into a FriendInfo with nested Friend entries.
 * addFriend sends a friend request through the injected HttpClient, passing the session both as a
 * query parameter and as a cookie. addFriendDirectly calls a separate operation that takes two
 * ids. Both add methods reduce the XML reply to a "code : ...,errmsg : ..." string, and return
 * null when the reply is empty, has no root node, or the call throws.
 */
package com.cyvolio.proxy.http;

import com.cyvolio.proxy.HttpClientUtil;
import com.cyvolio.spring.Config;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringTools;
import com.cyvolio.util.XmlUtil;

import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.util.EntityUtils;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FriendProxy {
	private static final Logger log=Log.getLogger();
	
	/**
	 * Nothing in this class assigns it, so it holds the int default of 0 whenever a URI is built
	 * here.
	 */
	private int  port;
	
	/**
	 * Used only by addFriend; the other requests go through HttpClientUtil.
	 */
	@Autowired
	private HttpClient httpClient;
	
	@Config("friend.host")
	private String	host;	
	
	
	/**
	 * Every get_friend request sends these values: gid 0, start 0 and number 9999.
	 */
	private final static int GID = 0;
	private final static int START = 0;
	private final static int NUMBER = 9999;
	
	/**
	 * Mirrors the root attributes of the get_friend reply and its friend elements. It is a
	 * non-static inner class, and Friend is nested inside it, so a Friend needs a FriendInfo
	 * instance; that is why get_friend_vo writes friendInfo.new Friend.
	 */
	public class FriendInfo{
		private long uid;
		private int	group_num;
		private int	friend_number;
		private int gid;
		private String	group_name;
		private int	gid_friendnumber;
		private int	start;
		private int	number;
		
		private List<Friend> friends;
		
		/**
		 * Has only getters, so its uid and remark are fixed when it is constructed.
		 */
		public class Friend{
			private long uid;
			private String remark;
			
			public Friend(long uid, String remark) {
				super();
				this.uid = uid;
				this.remark = remark;
			}

			public long getUid() {
				return uid;
			}

			public String getRemark() {
				return remark;
			}

			@Override
			public String toString() {
				return new StringBuilder()
						.append("uid : ").append(getUid())
						.append(",remark : ").append(getRemark())
						.toString();
			}

		}
		

		public long getUid() {
			return uid;
		}

		public void setUid(long uid) {
			this.uid = uid;
		}

		public int getGroup_num() {
			return group_num;
		}

		public void setGroup_num(int groupNum) {
			group_num = groupNum;
		}

		public int getFriend_number() {
			return friend_number;
		}

		public void setFriend_number(int friendNumber) {
			friend_number = friendNumber;
		}

		public int getGid() {
			return gid;
		}

		public void setGid(int gid) {
			this.gid = gid;
		}

		public String getGroup_name() {
			return group_name;
		}

		public void setGroup_name(String groupName) {
			group_name = groupName;
		}

		public int getGid_friendnumber() {
			return gid_friendnumber;
		}

		public void setGid_friendnumber(int gidFriendnumber) {
			gid_friendnumber = gidFriendnumber;
		}

		public int getStart() {
			return start;
		}

		public void setStart(int start) {
			this.start = start;
		}

		public int getNumber() {
			return number;
		}

		public void setNumber(int number) {
			this.number = number;
		}

		public List<Friend> getFriends() {
			return friends;
		}

		public void setFriends(List<Friend> friends) {
			this.friends = friends;
		}

		
				
	}
   
	public String get_friend_string(String sessionid){
		URI uri = null;
			try {
				// For example, sessionid "abc" gives the query
				// "sessionid=abc&type=3&gid=0&start=0&number=9999".
				uri = URIUtils.createURI(
						"http", host, port,
						"/get_friend",
						new StringBuilder().append("sessionid=").append(sessionid)
								.append("&type=3")
								.append("&gid=").append(GID)
								.append("&start=").append(START)
								.append("&number=").append(NUMBER)
								.toString(),
								null);
				log.debug("httpget url:{}",uri);
				return HttpClientUtil.httpGet(uri.toString());
			} catch (Exception e) {
				log.error("", e);
			}
		
			return null;
	}
	
	public FriendInfo get_friend_vo(String sessionid) {
		
		String xmlResult=get_friend_string(sessionid);
		
		// Returns null before any parsing when the reply counts as empty under
		// StringTools.isEmpty.
		if(StringTools.isEmpty(xmlResult)) {
			return null;
		}
		Element root=XmlUtil.getRootNode(xmlResult);
		
		// Created before the root check. A reply with no root node therefore yields a FriendInfo
		// with zero numbers and null friends, not null.
		FriendInfo friendInfo = new FriendInfo();
		if( root != null ) {
					
				// Every numeric attribute is required. A missing one makes this method throw,
				// either NullPointerException from attribute().getText() or NumberFormatException
				// from parseInt(null), and nothing here catches it. group_name alone may be absent
				// and simply stays null.
				friendInfo.setUid( Long.parseLong(root.attribute("uid").getText()));
				friendInfo.setGroup_num(Integer.parseInt(root.attribute("group_num").getText()));
				friendInfo.setFriend_number(Integer.parseInt(root.attributeValue("friend_number")));
				friendInfo.setGid(Integer.parseInt(root.attributeValue("gid")));
				friendInfo.setGroup_name(root.attributeValue("group_name"));
				friendInfo.setGid_friendnumber(Integer.parseInt(root.attributeValue("gid_friendnumber")));
				friendInfo.setStart(Integer.parseInt(root.attributeValue("start")));
				friendInfo.setNumber(Integer.parseInt(root.attributeValue("number")));
				
				List<Element> elements = XmlUtil.parseXml(root, "friend");
				List<FriendInfo.Friend> friends = new ArrayList<FriendInfo.Friend>();
				
				// Whether parseXml returns null or an empty list, friends ends up as a non-null
				// list, empty when there are no friend elements.
				if(elements != null) {
					FriendInfo.Friend f = null;
					for(Element e : elements) {					
						// uid must be numeric, but a missing remark just gives null.
						f = friendInfo.new Friend(Long.parseLong(e.attributeValue("uid")),e.attributeValue("remark"));
						friends.add(f);
					}					
				}
				friendInfo.setFriends(friends);
				
			}	
		return friendInfo;
	}
	
	public String addFriend(String sessionid,String userid,String remark,String message){
		URI uri = null;
		HttpGet httpget =null;
		try {
			
			final int gid=0;
			StringBuilder params=new StringBuilder();
			// remark and message are URL-encoded as UTF-8, so "best friend" becomes "best+friend".
			// A null remark or message throws inside the try, and the method returns null.
			params.append("sessionid=").append(sessionid)
			.append("&gid=").append(gid)
			.append("&uid=").append(userid)
			.append("&remark=").append( URLEncoder.encode(remark, "UTF-8"))
			.append("&message=").append( URLEncoder.encode(message.toString(), "UTF-8"));
			uri = URIUtils.createURI(
					"http", host, port,
					"/add_friend",
					params.toString(),
					null);
			log.debug("httpget url:{}", uri);
			httpget = new HttpGet(uri);
			httpget.addHeader("Cookie", new StringBuilder().append("sessionid=").append(sessionid).toString());
			HttpResponse response = httpClient.execute(httpget);
			HttpEntity entity = response.getEntity();
			// UTF-8 is used only when the response does not declare its own charset. A response
			// with no entity throws, and the method returns null.
			String result = EntityUtils.toString(entity,"utf-8");
			log.debug("content:{}", result);
			if (StringTools.isEmpty(result)) {
				return null;
			}
			Element root = XmlUtil.getRootNode(result);
			if (root == null) {
				return null;
			}
			// For example, code="0" and errmsg="ok" give "code : 0,errmsg : ok". A missing
			// attribute prints as null.
			return new StringBuilder().append("code : ").append(root.attributeValue("code"))
					.append(",errmsg : ").append(root.attributeValue("errmsg")).toString();
		} catch (Exception e) {
			log.error(new StringBuilder().append("httpget -ERROR- ").append(uri).toString(), e);
		} finally{
			// Runs on every exit, including the early null returns and after a successful read, so
			// the request is always aborted once this method is done with it.
			if (httpget != null) {
				httpget.abort();
			}
		}

		return null;
	}
	
	public String addFriendDirectly(String mid,String uid){
		URI uri =null;
		try{
			// No session is sent. For example, mid "10" and uid "20" give the query
			// "myid=10&uid=20".
			uri=URIUtils
					.createURI("http",host,port,
							"/friend_lixian_opr",
							new StringBuilder().append("myid=").append(mid).append("&uid=").append(uid).toString(),
							null);
			String result = HttpClientUtil.httpGet(uri.toString());
			if(StringTools.isEmpty(result)){
				return null;
			}
			Element root = XmlUtil.getRootNode(result);
			if(root == null) {
				return null;
			}
			return new StringBuilder().append("code : ").append(root.attributeValue("code"))
									  .append(",errmsg : ").append(root.attributeValue("errmsg")).toString();
		}catch(Exception e){
			log.error("",e);
		}
		
		
		return null;
	}
	
	
}
