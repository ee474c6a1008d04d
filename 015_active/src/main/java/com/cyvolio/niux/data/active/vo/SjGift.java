/*
 * Maps a coupon grant in t_sjgift_info: the user, whether they are VIP, a numeric gift type and
 * the grant time. It has plain accessors and no filter fields.
 */
package com.cyvolio.niux.data.active.vo;

import com.syriza.common.dao.annotation.Table;

import java.util.Date;

/**
 * 送点券表.
 * 
 */
@Table(tableName = "t_sjgift_info", pkFieldName = "seqid", pkFieldAssign = false)
public class SjGift {

	/**
	 * 序列号.
	 */
	private Long seqid;

	/**
	 * 用户ID.
	 */
	private Long userid;

	/**
	 * 是否是VIP用户.
	 */
	private Boolean vip;

	/**
	 * 送点券类型.
	 */
	private Integer gifttype;

	/**
	 * 送点券时间.
	 */
	private Date gifttime;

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
	 * vip is a boxed Boolean, so it can be null as well as true or false. Unboxing a null value
	 * into a primitive boolean throws NullPointerException.
	 */
	public Boolean getVip() {
		return vip;
	}

	public void setVip(Boolean vip) {
		this.vip = vip;
	}

	public Integer getGifttype() {
		return gifttype;
	}

	public void setGifttype(Integer gifttype) {
		this.gifttype = gifttype;
	}

	public Date getGifttime() {
		return gifttime;
	}

	public void setGifttime(Date gifttime) {
		this.gifttime = gifttime;
	}

}
