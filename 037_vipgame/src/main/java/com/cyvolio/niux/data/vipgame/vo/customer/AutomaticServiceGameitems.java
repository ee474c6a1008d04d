/*
 * Mutable bean with thirty-two private fields, all read and replaced through plain getters and
 * setters with no validation, conversion or cross-field checks; a Long seqId marked pkFieldAssign
 * false is the key. Besides the contact and game fields it shares with AutomaticServiceComplaint,
 * it holds registration details, two question and answer pairs, two login places, lost-item
 * details, and a status, order id, result and edit time.
 */
package com.cyvolio.niux.data.vipgame.vo.customer;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "automaticservicegameitems" table, keyed by seqId.
 */
@Table(tableName = "automaticservicegameitems", pkFieldName = "seqId", pkFieldAssign = false)
public class AutomaticServiceGameitems {

	private Long seqId;
	/**
	 * uid is the only Long besides seqId. account and useAccount are separate Strings, and nothing
	 * here requires them to match or relates either one to uid.
	 */
	private Long uid;
	private String submitTime;
	private String realname;
	private String email;
	private String mobile;
	private String account;
	private String useAccount;
	private String gameid;
	private String servierid;
	private String rolename;
	/**
	 * regEmail, regMobile, regTime, regAddress and regIDCard are set independently of email,
	 * mobile and the other contact fields, and none is copied from another.
	 */
	private String regEmail;
	private String regMobile;
	private String regTime;
	private String regAddress;
	private String regIDCard;
	/**
	 * questionOne pairs with ansewerOne and questionTwo with ansewerTwo only by name. The four are
	 * independent Strings, so the caller has to keep each pair in step.
	 */
	private String questionOne;
	private String questionTwo;
	private String ansewerOne;
	private String ansewerTwo;
	/**
	 * accountIDCard is a separate field from regIDCard. The two login places are two separate
	 * Strings rather than a list, so a third value has no field.
	 */
	private String accountIDCard;
	private String accountLoginPlaceOne;
	private String accountLoginPlaceTwo;
	private String pic;
	/**
	 * lostTime, like regTime, submitTime and editTime, is stored as free text that nothing here
	 * parses or checks.
	 */
	private String lostTime;
	private String lostItemName;
	private String lostReason;
	private String lostPayRecord;
	/**
	 * statusid is a boxed Integer that starts as null, and unboxing an unset value into an int
	 * throws NullPointerException.
	 */
	private Integer statusid;
	private String orderid;
	/**
	 * No setter refreshes editTime, so code that changes statusid or result must also set it if it
	 * should reflect that change.
	 */
	private String editTime;
	/**
	 * result is a String with no link to statusid, and setting one leaves the other as it was.
	 */
	private String result;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Long getUid() {
		return uid;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public String getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(String submitTime) {
		this.submitTime = submitTime;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getUseAccount() {
		return useAccount;
	}

	public void setUseAccount(String useAccount) {
		this.useAccount = useAccount;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public String getServierid() {
		return servierid;
	}

	public void setServierid(String servierid) {
		this.servierid = servierid;
	}

	public String getRolename() {
		return rolename;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public String getRegEmail() {
		return regEmail;
	}

	public void setRegEmail(String regEmail) {
		this.regEmail = regEmail;
	}

	public String getRegMobile() {
		return regMobile;
	}

	public void setRegMobile(String regMobile) {
		this.regMobile = regMobile;
	}

	public String getRegTime() {
		return regTime;
	}

	public void setRegTime(String regTime) {
		this.regTime = regTime;
	}

	public String getRegAddress() {
		return regAddress;
	}

	public void setRegAddress(String regAddress) {
		this.regAddress = regAddress;
	}

	public String getRegIDCard() {
		return regIDCard;
	}

	public void setRegIDCard(String regIDCard) {
		this.regIDCard = regIDCard;
	}

	public String getQuestionOne() {
		return questionOne;
	}

	public void setQuestionOne(String questionOne) {
		this.questionOne = questionOne;
	}

	public String getQuestionTwo() {
		return questionTwo;
	}

	public void setQuestionTwo(String questionTwo) {
		this.questionTwo = questionTwo;
	}

	public String getAnsewerOne() {
		return ansewerOne;
	}

	public void setAnsewerOne(String ansewerOne) {
		this.ansewerOne = ansewerOne;
	}

	public String getAnsewerTwo() {
		return ansewerTwo;
	}

	public void setAnsewerTwo(String ansewerTwo) {
		this.ansewerTwo = ansewerTwo;
	}

	public String getAccountIDCard() {
		return accountIDCard;
	}

	public void setAccountIDCard(String accountIDCard) {
		this.accountIDCard = accountIDCard;
	}

	public String getAccountLoginPlaceOne() {
		return accountLoginPlaceOne;
	}

	public void setAccountLoginPlaceOne(String accountLoginPlaceOne) {
		this.accountLoginPlaceOne = accountLoginPlaceOne;
	}

	public String getAccountLoginPlaceTwo() {
		return accountLoginPlaceTwo;
	}

	public void setAccountLoginPlaceTwo(String accountLoginPlaceTwo) {
		this.accountLoginPlaceTwo = accountLoginPlaceTwo;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getLostTime() {
		return lostTime;
	}

	public void setLostTime(String lostTime) {
		this.lostTime = lostTime;
	}

	public String getLostItemName() {
		return lostItemName;
	}

	public void setLostItemName(String lostItemName) {
		this.lostItemName = lostItemName;
	}

	public String getLostReason() {
		return lostReason;
	}

	public void setLostReason(String lostReason) {
		this.lostReason = lostReason;
	}

	public String getLostPayRecord() {
		return lostPayRecord;
	}

	public void setLostPayRecord(String lostPayRecord) {
		this.lostPayRecord = lostPayRecord;
	}

	public Integer getStatusid() {
		return statusid;
	}

	public void setStatusid(Integer statusid) {
		this.statusid = statusid;
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
