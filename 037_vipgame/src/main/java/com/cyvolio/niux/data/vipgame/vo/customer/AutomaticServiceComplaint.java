/*
 * Mutable bean for one complaint record: seventeen private fields sit behind plain getters and
 * setters with no validation, and a Long seqId marked pkFieldAssign false is the key. It shares
 * the contact and game fields of AutomaticServiceBug and adds a type, a real name, a status, an
 * order id, a result and an edit time.
 */
package com.cyvolio.niux.data.vipgame.vo.customer;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "automaticservicecomplaint" table, keyed by seqId.
 */
@Table(tableName = "automaticservicecomplaint", pkFieldName = "seqId", pkFieldAssign = false)
public class AutomaticServiceComplaint {

	private Long seqId;
	/**
	 * uid is a Long and account a String, kept as unrelated fields.
	 */
	private Long uid;
	/**
	 * tstype is a boxed Integer, null until set, and setTstype applies no range check.
	 */
	private Integer tstype;
	private String realname;
	private String submitTime;
	private String account;
	private String gameid;
	private String servierid;
	private String rolename;
	private String email;
	private String mobile;
	private String detail;
	private String pic;
	/**
	 * statusid is an Integer while orderid and result are Strings, and changing one never updates
	 * the others.
	 */
	private Integer statusid;
	private String orderid;
	private String result;
	/**
	 * No setter refreshes editTime, so code that changes statusid or result must set it separately
	 * if it should reflect that change.
	 */
	private String editTime;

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

	public Integer getTstype() {
		return tstype;
	}

	public void setTstype(Integer tstype) {
		this.tstype = tstype;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(String submitTime) {
		this.submitTime = submitTime;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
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

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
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

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
}
