/*
 * Holds the decoded security-info reply for one user: user number, contact details, identity
 * fields and three security question-and-answer pairs. There are getters only, because decoding
 * fills fields by their names. Renaming a field breaks that mapping, and the field then silently
 * keeps its default.
 */
package com.cyvolio.proxy.socket.bin.resp;

import com.cyvolio.niux.common.account.cbin.msg.DefaultDecodeMessage;

/**
 * getuserinfo_sec(用户安全信息)的响应；字段由解码按名字反射赋值
 */
public class Resp_getuserinfo_sec extends DefaultDecodeMessage {
	private int result;
	private long userno;
	private String mail;
	//mail_status，安全邮箱状态
	private String mail_status;
	/**
	 * Kept as a long, so a leading zero cannot be represented, and a number the decoder never sets
	 * reads as 0.
	 */
	private long mobile;
	private String telphone;
	private String idcardno;
	private String truename;
	//registerdate，注册时间，秒级时间戳
	private String registerdate;
	private String question1;
	private String question2;
	private String question3;
	private String answer1;
	private String answer2;
	/**
	 * Answers are returned exactly as decoded; nothing here masks or checks them.
	 */
	private String answer3;

	@Override
	public int getResult() {
		return result;
	}

	public long getUserno() {
		return userno;
	}

	public String getMail() {
		return mail;
	}

	public String getMail_status() {
		return mail_status;
	}

	public long getMobile() {
		return mobile;
	}

	public String getTelphone() {
		return telphone;
	}

	public String getIdcardno() {
		return idcardno;
	}

	public String getTruename() {
		return truename;
	}

	public String getRegisterdate() {
		return registerdate;
	}

	public String getQuestion1() {
		return question1;
	}

	public String getQuestion2() {
		return question2;
	}

	public String getQuestion3() {
		return question3;
	}

	public String getAnswer1() {
		return answer1;
	}

	public String getAnswer2() {
		return answer2;
	}

	public String getAnswer3() {
		return answer3;
	}
}
