/*
 * Bean for one row of the addcustomerinfo table, holding figures per daytime and gameId: addCount
 * and addPayAmt as Long, a vipGrade as Integer, and three free String columns ext1 to ext3. Each
 * getter returns exactly what its setter stored; no value is computed or checked.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "addcustomerinfo", pkFieldName = "seqId", pkFieldAssign = false)
public class AddCustomerInfo {

	// Fields    

	private Long seqid;
	private String daytime;
	private String gameId;
	private Long addCount;
	/**
	 * addPayAmt is a whole-number Long and cannot hold a fractional part, so callers storing
	 * amounts must supply whole numbers.
	 */
	private Long addPayAmt;
	private Integer vipGrade;
	
	private String ext1;
	private String ext2;
	private String ext3;
	
	

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getDaytime() {
		return daytime;
	}

	public void setDaytime(String daytime) {
		this.daytime = daytime;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public Long getAddCount() {
		return addCount;
	}

	public void setAddCount(Long addCount) {
		this.addCount = addCount;
	}

	public Long getAddPayAmt() {
		return addPayAmt;
	}

	public void setAddPayAmt(Long addPayAmt) {
		this.addPayAmt = addPayAmt;
	}

	public Integer getVipGrade() {
		return vipGrade;
	}

	public void setVipGrade(Integer vipGrade) {
		this.vipGrade = vipGrade;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}
}
