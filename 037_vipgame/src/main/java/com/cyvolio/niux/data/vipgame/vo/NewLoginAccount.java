/*
 * Holds one row of the busi_login_account_new table: a count of new login accounts for one game in
 * one fdate time slice, with accessors that pass values through unchanged.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * The key name seqId is camel-cased, unlike seqid in the sibling classes, and must match the field
 * below spelling for spelling.
 */
@Table(tableName = "busi_login_account_new", pkFieldName = "seqId", pkFieldAssign = false)
public class NewLoginAccount {
	private Long seqId;//数据库中的序列号
	private Integer fdate;//时间分片
	private String gameid;//游戏ID
	private Integer login_account_new;//新增登录账户数

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Integer getFdate() {
		return fdate;
	}

	public void setFdate(Integer fdate) {
		this.fdate = fdate;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	/**
	 * The accessors keep the underscores, so under JavaBeans naming the property is called
	 * login_account_new.
	 */
	public Integer getLogin_account_new() {
		return login_account_new;
	}

	public void setLogin_account_new(Integer login_account_new) {
		this.login_account_new = login_account_new;
	}

}
