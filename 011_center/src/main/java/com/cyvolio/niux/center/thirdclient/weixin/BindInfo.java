/*
 * Plain holder for a userinfoserver bind or lookup reply: the numeric result, an error text, and
 * the user's id, digit account, level, nickname and sign.
 */
package com.cyvolio.niux.center.thirdclient.weixin;

/**
 * userinfoserver 绑定/查询的应答：result 200 成功
 */
public class BindInfo {
	/**
	 * The outcome code, where 200 marks success.
	 */
	private int result;
	private String errorinfo;
	private String sign;
	private String userid;
	private String digitaccount;
	private String level;
	private String nickName;

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public String getErrorinfo() {
		return errorinfo;
	}

	public void setErrorinfo(String errorinfo) {
		this.errorinfo = errorinfo;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getDigitaccount() {
		return digitaccount;
	}

	public void setDigitaccount(String digitaccount) {
		this.digitaccount = digitaccount;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	@Override
	public String toString() {
		// Prints only result, errorinfo and userid, so sign, account, level and nickname stay out
		// of log lines.
		return "BindInfo[result=" + result + ",errorinfo=" + errorinfo + ",userid=" + userid + "]";
	}
}
