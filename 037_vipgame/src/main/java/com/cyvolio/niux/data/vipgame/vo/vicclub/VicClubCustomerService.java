/*
 * Holds one vic_club_customer_service row: a nickname, a star value, an ability text, two picture
 * strings, a qq string and a user name.
 */
package com.cyvolio.niux.data.vipgame.vo.vicclub;

import com.syriza.common.dao.annotation.Table;
import java.math.BigDecimal;

/**
 * Row of the "vic_club_customer_service" table, keyed by seqid.
 */
@Table(tableName = "vic_club_customer_service", pkFieldName = "seqid", pkFieldAssign = false)
public class VicClubCustomerService {

	/**
	 * Named seqid in lower case, matching the pkFieldName string; renaming only one of the two
	 * would break the key mapping.
	 */
	private Long seqid;
	private String nickName;
	/**
	 * BigDecimal keeps decimal star values exact, so 4.5 stays 4.5; compare with compareTo,
	 * because equals also checks scale and treats 4.5 and 4.50 as different.
	 */
	private BigDecimal star;
	private String ability;
	private String picOne;
	private String picTwo;
	private String qq;
	private String userName;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public BigDecimal getStar() {
		return star;
	}

	public void setStar(BigDecimal star) {
		this.star = star;
	}

	public String getAbility() {
		return ability;
	}

	public void setAbility(String ability) {
		this.ability = ability;
	}

	public String getPicOne() {
		return picOne;
	}

	public void setPicOne(String picOne) {
		this.picOne = picOne;
	}

	public String getPicTwo() {
		return picTwo;
	}

	public void setPicTwo(String picTwo) {
		this.picTwo = picTwo;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
