/*
 * Bean for a secure mail address and its status string; the underscored property name produces the
 * accessors getMail_status and setMail_status.
 */
package com.cyvolio.channel.vo;

/**
 * 安全邮箱及其状态
 */
public class SecureMail {
	private String mail;
	private String mail_status;

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public String getMail_status() {
		return mail_status;
	}

	public void setMail_status(String mail_status) {
		this.mail_status = mail_status;
	}

	@Override
	public String toString() {
		// Null fields print as the text null.
		return "SecureMail [mail=" + mail + ", mail_status=" + mail_status + "]";
	}
}
