/*
 * Carries one mail message: sender and receiver, title and content, a parent mail id, a class id,
 * delete flags and delete times kept separately for the sender side and the receiver side, and
 * short flags for direction, read and replied. Fields marked @Extendable hold extra values
 * (delete-type numbers, class id arrays, date bounds, a title pattern and a type) that this class
 * only stores and returns. It has two display helpers: getTitle40 shortens the title, and
 * getReplybody wraps the message in an HTML quote block, escaping only the title.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * 邮件表
 **/
public class Mailinfo implements Serializable {
	private long seqid = 0L;
	private long pmailid;
	private String allsendno;
	private String title;
	private String content;
	private String sender;
	private String classid;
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
	 * Both delete-type numbers default to 0; the class gives them no meaning beyond storing them.
	 */
	@Extendable
	private int querysenderdeltype = 0; // 查询发件箱已删标志
	@Extendable
	private int queryreceiverdeltype = 0; // 查询收件箱已删标志

	@Extendable
	private String[] senderclassids = null; // 发件人的分类列表
	@Extendable
	private String[] receiverclassids = null; // 收件人的分类列表

	/**
	 * The date bounds, title pattern and type default to an empty string, not null.
	 */
	@Extendable
	private String fromdate = "";
	@Extendable
	private String todate = "";
	@Extendable
	private String titlelike = "";

	@Extendable
	private String type = "";

	public long getSeqid() {
		return this.seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public long getPmailid() {
		return pmailid;
	}

	public void setPmailid(long pmailid) {
		this.pmailid = pmailid;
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

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getClassid() {
		return classid;
	}

	public void setClassid(String classid) {
		this.classid = classid;
	}

	public short getSenderdel() {
		return senderdel;
	}

	public void setSenderdel(short senderdel) {
		this.senderdel = senderdel;
	}

	public String getSenderdeltime() {
		return senderdeltime;
	}

	public void setSenderdeltime(String senderdeltime) {
		this.senderdeltime = senderdeltime;
	}

	public short getReceiverdel() {
		return receiverdel;
	}

	public void setReceiverdel(short receiverdel) {
		this.receiverdel = receiverdel;
	}

	public String getReceiverdeltime() {
		return receiverdeltime;
	}

	public void setReceiverdeltime(String receiverdeltime) {
		this.receiverdeltime = receiverdeltime;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public short getMaildirection() {
		return maildirection;
	}

	public void setMaildirection(short maildirection) {
		this.maildirection = maildirection;
	}

	public short getReaded() {
		return readed;
	}

	public void setReaded(short readed) {
		this.readed = readed;
	}

	public short getReplyed() {
		return replyed;
	}

	public void setReplyed(short replyed) {
		this.replyed = replyed;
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

	/**
	 * The title must be non-null. A title longer than 40 characters is cut to its first 40 plus
	 * "..", so a 45-character title comes back 42 characters long. A title of exactly 40
	 * characters is returned unchanged.
	 */
	public String getTitle40() {
		if (title.length() > 40)
			return title.substring(0, 40) + "..";
		return title;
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
	 * Builds the quoted original-mail block used in a reply. The title is HTML-escaped; inputtime
	 * and content are joined into the HTML as they are, and a null field prints as "null".
	 */
	public String getReplybody() {
		return "<p>&nbsp;</p><div style='border-left:2px blue solid;padding-left:5px'>----原始邮件----<br /><b>标题：" + escapeHtml(title) + "</b><br /><b>发送时间："
		        + inputtime + "</b><br />" + content + "</div>";
	}

	/**
	 * String.valueOf turns null into "null". The ampersand is replaced first so that the entities
	 * added by the later replacements are not escaped twice; for example, "<a&b>" becomes
	 * "&lt;a&amp;b&gt;".
	 */
	private static String escapeHtml(String s) {
		return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
		        .replace("\"", "&quot;").replace("'", "&#39;");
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
