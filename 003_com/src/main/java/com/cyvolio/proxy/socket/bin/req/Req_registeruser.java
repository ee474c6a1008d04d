/*
 * Bundles a registeruser request made of a user id, a user type, the md5psw value and a map of
 * optional extra fields. Values are fixed at construction. The map is stored and returned as the
 * same reference the caller passed, so later changes to it show through getOptionField.
 */
package com.cyvolio.proxy.socket.bin.req;

import com.cyvolio.niux.common.account.cbin.msg.AbstarctEncodeMessage;

import java.util.Map;

@SuppressWarnings("unused")
public class Req_registeruser extends AbstarctEncodeMessage{
	/**
	 * Nothing here ties the map's String keys to these constants. For instance,
	 * OptionField.city.name() is the key string "city".
	 */
	public enum OptionField{
		registertype,registerdate,birthday,city,country,idcardno,mail,mobile,msn,truename,
		nickname,pswgetbackques,pswgetbackans,province,qq,sex,telphone,zipcode,
		address,lastvisittime,isfillbaseinfor,downtype,upgradetype,isgoodnum,roleid,state,
		answer1,answer2,answer3,question1,question2,question3,mail_status,registerip,
		registeractive,registerapplyiid
	}
	
	private String request = "registeruser";
	private String userid;
	private byte usertype;
	private String md5psw;
	private Map<String, Object> optionField;
	
	public Req_registeruser(String userid, byte usertype, String md5psw,
			Map<String, Object> optionField) {
		this.userid = userid;
		this.usertype = usertype;
		this.md5psw = md5psw;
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

	public String getMd5psw() {
		return md5psw;
	}

	public Map<String, Object> getOptionField() {
		return optionField;
	}

	@Override
	public String toString() {
		return "[" + userid + "(" + usertype +") - md5psw:" + md5psw + ",oth:"+optionField+"]";
	}
	
}
