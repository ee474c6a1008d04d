/*
 * Holds one queued bulk mail send: its batch number, title, content, class id, receivers as a
 * single string, who entered it and when, a status code and an exception description. The helpers
 * shorten the title and turn the one-letter status code into a label. Both status helpers need a
 * non-null status.
 */
package com.cyvolio.common.vo;

/**
 * 邮件发送临时表
 **/
public class Mailsendtemp {
	private long seqid = 0L;
	private String allsendno;
	private String title;
	private String content;
	private String classid;
	private String receivers;
	private String inputby;
	private String inputtime;
	private String status;
	private String exceptiondesp;

	public long getSeqid() {
		return this.seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getAllsendno() {
		return allsendno;
	}

	public void setAllsendno(String allsendno) {
		this.allsendno = allsendno;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getClassid() {
		return classid;
	}

	public void setClassid(String classid) {
		this.classid = classid;
	}

	public String getReceivers() {
		return receivers;
	}

	public void setReceivers(String receivers) {
		this.receivers = receivers;
	}

	public String getInputby() {
		return inputby;
	}

	public void setInputby(String inputby) {
		this.inputby = inputby;
	}

	public String getInputtime() {
		return inputtime;
	}

	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getExceptiondesp() {
		return exceptiondesp;
	}

	public void setExceptiondesp(String exceptiondesp) {
		this.exceptiondesp = exceptiondesp;
	}

	/**
	 * Uses the same rule as the mail record: more than 40 characters gives the first 40 plus "..".
	 * The title must be non-null.
	 */
	public String getTitle40() {
		if (title.length() > 40)
			return title.substring(0, 40) + "..";
		return title;
	}

	public boolean isStatusnotfail() {
		// Every status except exactly "F" counts as not failed, including "S" and any unrecognised
		// code.
		return !status.equals("F");
	}

	/**
	 * The match is case-sensitive. "S" gives the sending label, "F" gives the aborted-with-error
	 * label, and any other value gives the unknown-status label.
	 */
	public String getStatusdesp() {
		if (status.equals("S"))
			return "发送中";
		else if (status.equals("F"))
			return "发送异常中止";
		return "未知状态";
	}
}
