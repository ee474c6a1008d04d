/*
 * Holds one user record from the user service and fills itself from a single tab-separated line of
 * name:value pairs. setUserInfo splits the line and sends each recognized name to its setter. It
 * leaves fields untouched for unknown names or empty values, so calling it twice on one object
 * overlays the second line onto the first. toString shows only username, usernewno, no, nick and
 * mail.
 */
package com.cyvolio.server.register.proxy;

/**
 * 用户中心返回的用户信息。setUserInfo 解析以 tab 分隔的 "name:value" 串(name 不分大小写，未知的忽略)
 */
public class XLUsrInfo {
	private String username;
	private String usernewno;
	private String passwd;
	private String idcardno;
	private String mail;
	private String nick;
	private String no;
	private String question;
	private String answer;
	private String truename;
	private String strerr;

	public void setUserInfo(String data) {
		// data must not be null, and the outer trim removes a trailing newline before splitting.
		// Example: "username:bob\tmail:\tfoo" sets username to bob, skips mail because its value
		// is empty, and skips foo because it has no colon.
		for (String item : data.trim().split("\t")) {
			int pos = item.indexOf(':');
			// A missing colon, or a colon in first place (an empty name), skips the item.
			// Splitting at the first colon keeps later colons in the value, so "mail:a:b" gives
			// a:b.
			if (pos <= 0) {
				continue;
			}
			String name = item.substring(0, pos).trim();
			String value = item.substring(pos + 1).trim();
			if (value.length() == 0) {
				continue;
			}
			if (name.equalsIgnoreCase("username")) {
				setUsername(value);
			} else if (name.equalsIgnoreCase("usernewno")) {
				setUsernewno(value);
			} else if (name.equalsIgnoreCase("passwd")) {
				setPasswd(value);
			} else if (name.equalsIgnoreCase("idcardno")) {
				setIdcardno(value);
			} else if (name.equalsIgnoreCase("mail")) {
				setMail(value);
			} else if (name.equalsIgnoreCase("nick")) {
				setNick(value);
			} else if (name.equalsIgnoreCase("no")) {
				setNo(value);
			} else if (name.equalsIgnoreCase("question")) {
				setQuestion(value);
			} else if (name.equalsIgnoreCase("answer")) {
				setAnswer(value);
			} else if (name.equalsIgnoreCase("truename")) {
				setTruename(value);
			} else if (name.equalsIgnoreCase("strerror")) {
				// The wire name is strerror, while the field is strerr; a repeated name is set
				// once per occurrence, so the last one wins.
				setStrerr(value);
			}
		}
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsernewno() {
		return usernewno;
	}

	public void setUsernewno(String usernewno) {
		this.usernewno = usernewno;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public String getIdcardno() {
		return idcardno;
	}

	public void setIdcardno(String idcardno) {
		this.idcardno = idcardno;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getNo() {
		return no;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String getTruename() {
		return truename;
	}

	public void setTruename(String truename) {
		this.truename = truename;
	}

	public String getStrerr() {
		return strerr;
	}

	public void setStrerr(String strerr) {
		this.strerr = strerr;
	}

	@Override
	public String toString() {
		return "username:" + username + "\tusernewno:" + usernewno + "\tno:" + no + "\tnick:" + nick + "\tmail:" + mail;
	}
}
