/*
 * Holds a user-info reply: result code, user numbers and names, user type, VIP state, profile
 * fields and counters, each read through its own getter.
 */
package com.cyvolio.proxy.socket.bin.resp;

import com.cyvolio.niux.common.account.cbin.msg.DefaultDecodeMessage;

public class Resp_getusrinfor extends DefaultDecodeMessage{
	private int result;
	private long userno;
	/**
	 * usrno and usrname are deprecated twins of userno and username. Both pairs are separate
	 * fields and nothing here copies one into the other, so each getter returns only its own
	 * field's value.
	 */
	@Deprecated
	private long usrno;
	private String username;
	@Deprecated
	private String usrname;
	private long usernewno;
	private int usertype;
	private int vipstate;
	
	private String nickname;
	private String sex; 
	private byte registertype;
	private long account;
	private String onlinetime;
	private long dlfilenum;
	private long dlfilebytes;
	private String savetime; 
	private int deadlinks;
	
	/**
	 * getResult is declared above this class; this override returns the class's own result field.
	 */
	@Override
	public int getResult() {
		return result;
	}
	public long getUserno() {
		return userno;
	}
	public long getUsernewno() {
		return usernewno;
	}
	public int getUsertype() {
		return usertype;
	}
	public int getVipstate() {
		return vipstate;
	}
	public String getNickname() {
		return nickname;
	}
	public String getSex() {
		return sex;
	}
	public byte getRegistertype() {
		return registertype;
	}
	public long getAccount() {
		return account;
	}
	public String getOnlinetime() {
		return onlinetime;
	}
	public long getDlfilenum() {
		return dlfilenum;
	}
	public long getDlfilebytes() {
		return dlfilebytes;
	}
	public String getSavetime() {
		return savetime;
	}
	public int getDeadlinks() {
		return deadlinks;
	}
	@Deprecated
	public long getUsrno() {
		return usrno;
	}
	@Deprecated
	public String getUsrname() {
		return usrname;
	}
	public String getUsername() {
		return username;
	}
}
