/*
 * Maps a coupon grant recorded for a vote in t_platformgamegift_info: user, game, batch id, grant
 * time, IP, a status flag and a remark. It has no annotated filter fields, so it only holds rows.
 */
package com.cyvolio.niux.data.active.vo;

import com.syriza.common.dao.annotation.Table;

import java.util.Date;

/**
 * 投票送点券表.
 * 
 */
@Table(tableName = "t_platformgamegift_info", pkFieldName = "seqid", pkFieldAssign = false)
public class PlatformGameGift {

	/**
	 * 序列号.
	 */
	private Long seqid;

	/**
	 * 用户ID.
	 */
	private Long userid;

	/** 游戏ID. */
	private String gameid;

	/**
	 * 批次号.
	 */
	private String batid;

	/**
	 * 领奖时间.
	 */
	private Date gifttime;

	/**
	 * 用户IP.
	 */
	private String userip;

	/**
	 * 状态.
	 */
	private boolean status;

	/**
	 * 备注.
	 */
	private String remark;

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

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public String getBatid() {
		return batid;
	}

	public void setBatid(String batid) {
		this.batid = batid;
	}

	public Date getGifttime() {
		return gifttime;
	}

	public void setGifttime(Date gifttime) {
		this.gifttime = gifttime;
	}

	public String getUserip() {
		return userip;
	}

	public void setUserip(String userip) {
		this.userip = userip;
	}

	/**
	 * status is a primitive boolean, so a new object reports false until it is set, and the value
	 * can never be null, unlike the boxed fields beside it. The getter uses the is prefix that
	 * JavaBeans conventions give primitive booleans, so bean tools see the property as status.
	 */
	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
