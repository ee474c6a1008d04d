/*
 * Holds the reply to a session-id check: a result code, a user number and client version and time
 * strings, read through getters.
 */
package com.cyvolio.proxy.socket.bin.resp;

import com.cyvolio.niux.common.account.cbin.msg.DefaultDecodeMessage;

@SuppressWarnings("unused")
public class Resp_checkclientsessionid extends DefaultDecodeMessage{
	/**
	 * Nothing in this class assigns these fields; until set, they read as 0 or null.
	 */
	private int result;
	private String userno;
	private String clientversion;
	private String clientlogintime;
	private String clientlasttime;
	
	@Override
	public int getResult() {
		return result;
	}

	public String getUserno() {
		return userno;
	}

	public String getClientversion() {
		return clientversion;
	}

	public String getClientlogintime() {
		return clientlogintime;
	}

	public String getClientlasttime() {
		return clientlasttime;
	}

	

}
