/*
 * Maps one lottery draw log entry in t_sqlotteryact_log: user id and login name, draw time, prize
 * type, name and code, and game server id. It has a single filter field, fromLotterytime,
 * annotated as a where column on lotterytime with GE. A query built from this object therefore
 * selects draws at or after a time, with no upper limit.
 */
package com.cyvolio.niux.data.active.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

import java.util.Date;

/**
 * 抽奖日志表.
 * 
 */
@Table(tableName = "t_sqlotteryact_log", pkFieldName = "seqid", pkFieldAssign = false)
public class SqLotteryActLog {

	/**
	 * 序列号.
	 */
	private Long seqid;

	/**
	 * 用户ID.
	 */
	private Long userid;

	/**
	 * 用户登录账号.
	 */
	private String username;

	/**
	 * 抽奖时间.
	 */
	private Date lotterytime;

	/**
	 * 抽奖类型.
	 */
	private String prizetype;

	/**
	 * 兑换码.
	 */
	private String prizecode;

	/**
	 * There is only this lower bound and no matching LT field. Setting it to 10:00 selects the
	 * draw at 10:00 and every later draw, however recent.
	 */
	@Column(columnName = "lotterytime", operator = Operator.GE, isWhereColumn = true)
	private Date fromLotterytime;

	/**
	 * 抽奖名称.
	 */
	private String prizename;

	/**
	 * 游戏区.
	 */
	private String serverid;

	/**
	 * 兑换码.
	 */
	public String getPrizecode() {
		return prizecode;
	}

	public void setPrizecode(String prizecode) {
		this.prizecode = prizecode;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getServerid() {
		return serverid;
	}

	public void setServerid(String serverid) {
		this.serverid = serverid;
	}

	public String getPrizename() {
		return prizename;
	}

	public void setPrizename(String prizename) {
		this.prizename = prizename;
	}

	public Date getFromLotterytime() {
		return fromLotterytime;
	}

	public void setFromLotterytime(Date fromLotterytime) {
		this.fromLotterytime = fromLotterytime;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getUserid() {
		return userid;
	}

	public void setUserid(Long userid) {
		this.userid = userid;
	}

	/**
	 * lotterytime holds the stored draw time, while fromLotterytime only bounds it in a query.
	 * Copying a draw into a filter object means setting both on purpose, not one through the
	 * other.
	 */
	public Date getLotterytime() {
		return lotterytime;
	}

	public void setLotterytime(Date lotterytime) {
		this.lotterytime = lotterytime;
	}

	public String getPrizetype() {
		return prizetype;
	}

	public void setPrizetype(String prizetype) {
		this.prizetype = prizetype;
	}

}
