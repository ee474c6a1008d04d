/*
 * Serializable mail record holding sender and receiver, title and content, class id, parent mail
 * id, per-side delete flags and times, direction, read and replied flags, and input audit fields.
 * @Extendable fields carry query criteria: delete-state types, class-id arrays, a date range, a
 * title pattern and a type. Two derived getters format the mail for display: getTitle40 shortens
 * the title, and getReplybody builds the quoted HTML block used when replying.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

public class Mailinfo implements Serializable{

	private long seqid = 0;
	private long pmailid;
	private String allsendno;
	private String title;
	private String content;
	private String sender;
	private String classid;
	/**
	 * The short flags (senderdel, receiverdel, maildirection, readed, replyed) start at 0; the
	 * String fields other than the query ones start null.
	 */
	private short senderdel = 0;
	private String senderdeltime;
	private short receiverdel = 0;
	private String receiverdeltime;
	private String receiver;
	private short maildirection = 0;
	private short readed = 0;
	private short replyed = 0;
	private String inputby;
	private String inputtime;
	
	/**
	 * Both delete-state query types start at 0; the class-id arrays start null and the date, title
	 * and type criteria start as "".
	 */
	@Extendable private int querysenderdeltype = 0;
	@Extendable private int queryreceiverdeltype = 0;
	@Extendable private String[] senderclassids = null;
	@Extendable private String[] receiverclassids = null;
	@Extendable private String fromdate = "";
	@Extendable private String todate = "";
	@Extendable private String titlelike = "";
	@Extendable private String type = "";
	
	public long getSeqid() {
		return this.seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public long getPmailid() {
		return this.pmailid;
	}

	public void setPmailid(long pmailid) {
		this.pmailid = pmailid;
	}

	public String getAllsendno() {
		return this.allsendno;
	}

	public void setAllsendno(String allsendno) {
		this.allsendno = allsendno;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getSender() {
		return this.sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getClassid() {
		return this.classid;
	}

	public void setClassid(String classid) {
		this.classid = classid;
	}

	public short getSenderdel() {
		return this.senderdel;
	}

	public void setSenderdel(short senderdel) {
		this.senderdel = senderdel;
	}

	public String getSenderdeltime() {
		return this.senderdeltime;
	}

	public void setSenderdeltime(String senderdeltime) {
		this.senderdeltime = senderdeltime;
	}

	public short getReceiverdel() {
		return this.receiverdel;
	}

	public void setReceiverdel(short receiverdel) {
		this.receiverdel = receiverdel;
	}

	public String getReceiverdeltime() {
		return this.receiverdeltime;
	}

	public void setReceiverdeltime(String receiverdeltime) {
		this.receiverdeltime = receiverdeltime;
	}

	public String getReceiver() {
		return this.receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public short getMaildirection() {
		return this.maildirection;
	}

	public void setMaildirection(short maildirection) {
		this.maildirection = maildirection;
	}

	public short getReaded() {
		return this.readed;
	}

	public void setReaded(short readed) {
		this.readed = readed;
	}

	public short getReplyed() {
		return this.replyed;
	}

	public void setReplyed(short replyed) {
		this.replyed = replyed;
	}

	public String getInputby() {
		return this.inputby;
	}

	public void setInputby(String inputby) {
		this.inputby = inputby;
	}

	public String getInputtime() {
		return this.inputtime;
	}

	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}

	/**
	 * Titles over 40 UTF-16 chars are cut to the first 40 plus "..": a 45-char title comes back as
	 * 42 chars, and one of exactly 40 is returned unchanged. A null title throws
	 * NullPointerException here.
	 */
	public String getTitle40(){
		if(this.title.length() > 40)
			return this.title.substring(0,40) + "..";
		else
			return this.title;
	}

	public int getQuerysenderdeltype() {
		return querysenderdeltype;
	}

	public void setQuerysenderdeltype(int querysenderdeltype) {
		this.querysenderdeltype = querysenderdeltype;
	}

	public int getQueryreceiverdeltype() {
		return queryreceiverdeltype;
	}

	public void setQueryreceiverdeltype(int queryreceiverdeltype) {
		this.queryreceiverdeltype = queryreceiverdeltype;
	}
	
	/**
	 * Builds HTML that quotes this mail for a reply, inserting the title HTML-escaped and time and
	 * content as they are. Null fields show up as "null".
	 */
	public String getReplybody() {
		return "<p>&nbsp;</p><div style='border-left:2px blue solid;padding-left:5px'>----原始邮件----<br /><b>标题：" + escapeHtml(this.title) + "</b><br /><b>发送时间：" + this.inputtime + "</b><br />" + this.content + "</div>";
	}

	/**
	 * Replaces "&" first so the entities added by later replacements are not escaped again: "<"
	 * becomes "&lt;", not "&amp;lt;". Null yields "null", matching what string concatenation would
	 * print.
	 */
	private static String escapeHtml(String s) {
		if (s == null)
			return "null";
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
	}

	public String[] getSenderclassids() {
		return senderclassids;
	}

	public void setSenderclassids(String[] senderclassids) {
		this.senderclassids = senderclassids;
	}

	public String[] getReceiverclassids() {
		return receiverclassids;
	}

	public void setReceiverclassids(String[] receiverclassids) {
		this.receiverclassids = receiverclassids;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFromdate() {
		return fromdate;
	}

	public void setFromdate(String fromdate) {
		this.fromdate = fromdate;
	}

	public String getTodate() {
		return todate;
	}

	public void setTodate(String todate) {
		this.todate = todate;
	}

	public String getTitlelike() {
		return titlelike;
	}

	public void setTitlelike(String titlelike) {
		this.titlelike = titlelike;
	}

}
