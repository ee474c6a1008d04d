/*
 * Carries the authenticated user id and session id, plus profile values read lazily from request
 * cookies. The request constructor leaves the name fields null and usernewno at the
 * Integer.MIN_VALUE marker, so each getter loads its value from cookies once. The isvip
 * constructor fills in defaults, so it needs no request.
 */
package com.cyvolio.httptool.login;

import com.cyvolio.netty.httpserver.component.XLHttpRequest;

public class MainParam {
	public static final String name_default = "[NULL]";
	private long userid;
	private String sessionid;
	private String usrname;
	private String nickname;
	private long usernewno = Integer.MIN_VALUE;// 新账号;
	private Integer isvip;
	private XLHttpRequest request;

	public MainParam(long userid, String sessionid, XLHttpRequest request) {
		this.userid = userid;
		this.sessionid = sessionid;
		this.request = request;
	}

	public MainParam(long userid, String sessionid, int isvip) {
		this.userid = userid;
		this.sessionid = sessionid;
		this.isvip = isvip;
		this.usernewno = 0;
		this.usrname = name_default;
		this.nickname = name_default;
	}

	public long getUserid() {
		return this.userid;
	}

	public String getSessionid() {
		return this.sessionid;
	}

	@Deprecated
	public String getUsrname() {
		if (usrname == null) {
			usrname = request.getCookieValue("usrname", name_default);
		}
		return usrname;
	}
	
	@Deprecated
	public int getIsvip() {
		// isvip is never cached, so with the request constructor each call reads the cookie again.
		if (isvip == null) {
			return request.getCookieValueInteger("isvip", 0);
		} else {
			return isvip;
		}
	}

	public String getNickname() {
		if (nickname == null) {
			nickname = request.getCookieValue("nickname", name_default);
		}
		return nickname;
	}

	@Deprecated
	public long getUsernewno() {
		if (usernewno == Integer.MIN_VALUE) {
			usernewno = request.getCookieValueLong("usernewno", 0);
		}
		return usernewno;
	}
	
	public String getUserAccount() {
		long userNewNo = this.getUsernewno();
		// A positive usernewno wins: a usernewno cookie of 5001 returns "5001", while 0 falls back
		// to the usrname cookie or [NULL].
		return userNewNo > 0 ? userNewNo + "" : this.getUsrname();
	}
}
