/*
 * Holds the base user-info reply: result code, user numbers, profile strings, state and user type,
 * read through getters. It also has getUserAccount, which picks which identifier to show.
 */
package com.cyvolio.proxy.socket.bin.resp;

import com.cyvolio.niux.common.account.cbin.msg.DefaultDecodeMessage;

@SuppressWarnings("unused")
public class Resp_getuserinfo_base extends DefaultDecodeMessage{
	private int result;
	private long userno;
	private String birthday;
	private String city;
	private String country;
	private String nickname;
	private String province;
	private String sex;
	private int state;
	private long usernewno;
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
	public String getUserAccount(){
		// A positive usernewno wins as text, so 12345 gives "12345". Zero or a negative value
		// falls back to usrname, which may be null.
		if(usernewno>0){
			// Concatenating with "" turns the long into its decimal string.
			return usernewno+"";
		}else{
			return usrname;
		}
	}
	
}
