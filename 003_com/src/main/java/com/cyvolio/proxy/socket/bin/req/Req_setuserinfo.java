/*
 * Carries a setuserinfo request for one user, named by id and type, with whatever entries the
 * optionField map holds. The map reference is kept as given, not copied, so edits made to it after
 * construction change what getOptionField returns.
 */
package com.cyvolio.proxy.socket.bin.req;

import com.cyvolio.niux.common.account.cbin.msg.AbstarctEncodeMessage;

import java.util.Map;

@SuppressWarnings("unused")
public class Req_setuserinfo extends AbstarctEncodeMessage{
	/**
	 * These constants are not referenced in this class, and the map takes plain String keys. For
	 * example, OptionField.nickname.name() gives "nickname".
	 */
	public enum OptionField{
		md5psw,birthday,city,country,idcardno,mail,mobile,msn,truename,nickname,pswgetbackques,
		pswgetbackans,province,qq,sex,telphone,zipcode,address,maxres,lastvisittime,isfillbaseinfor,
		downtype,upgradetype,isgoodnum,roleid,state,onlinetime,dlfilenum,dlfilebytes,account,
		balanceaccount,balancetime,unbalancetime,isuservip,uservip,savetime,deadlinks,orderaccount,
		answer1,answer2,answer3,question1,question2,question3,mail_status
	}
	
	private String request = "setuserinfo";
	private String userid;
	private byte usertype;
	private Map<String, Object> optionField;
	
	public Req_setuserinfo(String userid, byte usertype,
			Map<String, Object> optionField) {
		this.userid = userid;
		this.usertype = usertype;
		this.optionField = optionField;
	}

	public String getRequest() {
		return request;
	}
	
	public String getUserid() {
		return userid;
	}

	public byte getUsertype() {
		return usertype;
	}

	public Map<String, Object> getOptionField() {
		return optionField;
	}
	
	@Override
	public String toString() {
		// The map is printed through its own toString, so every entry appears in the log line.
		return "[" + userid + "(" + usertype +") - " + optionField+"]";
	}
}
