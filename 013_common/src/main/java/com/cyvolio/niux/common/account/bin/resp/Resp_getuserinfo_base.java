/*
 * Holds the decoded reply to a user-info lookup. The codec's decode fills these private fields by
 * reflection, matching each wire field name to a declared field name and parsing numbers for the
 * int and long fields. Renaming a field therefore stops it from being filled. Two getters add
 * fallbacks for the account name.
 */
package com.cyvolio.niux.common.account.bin.resp;

import com.cyvolio.niux.common.account.cbin.msg.DefaultDecodeMessage;

import org.apache.commons.lang.StringUtils;

public class Resp_getuserinfo_base extends DefaultDecodeMessage {

	private int result;
	private long userno;
	private String birthday;
	private String city;
	private String country;
	private String nickname;
	private String province;
	//sex,性别，string型
	private String sex;
	//state，状态，int型
	private int state;
	private long usernewno;
	//usertype，用户类别，int型，在以下各消息中需携带此属性，用于区分相应的userid类别
	private int usertype;
	private String usrname;
	

	@Override
	public int getResult() {
		return result;
	}

	public long getUserno() {
		return userno;
	}

	public String getUsrname() {
		// A blank name falls back to the new number as text, so when usernewno is 0 the result is
		// "0".
		if(StringUtils.isBlank(usrname))
			return usernewno+"";
		return usrname;
	}

	public long getUsernewno() {
		return usernewno;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getCity() {
		return city;
	}

	public String getCountry() {
		return country;
	}

	public String getNickname() {
		return nickname;
	}

	public String getProvince() {
		return province;
	}

	public String getSex() {
		return sex;
	}

	public int getState() {
		return state;
	}

	public int getUsertype() {
		return usertype;
	}
	
	public String getUserAccount() {
		// A positive new number wins. Otherwise the plain name is returned as it stands, with no
		// blank check, unlike getUsrname.
		if (usernewno > 0) {
			return usernewno+"";
		} else {
			return usrname;
		}
	}







}
