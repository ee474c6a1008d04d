/*
 * Entity for table clean_bonus_record. Per user, it keeps the bonus number before and after a
 * clean, along with the bonus level and clean time, each exposed through a getter and setter.
 */
package com.cyvolio.niux.data.bonus.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * @Description: 清洗返利记录<BR>
 */
@Table(tableName = "clean_bonus_record", pkFieldName = "seqId", pkFieldAssign = false)
public class CleanBonusRecord {

	private Long seqId;
	
	private String userId;
	
	private String userName;
	
	/**
	 * The old and new numbers are stored separately, so the change is their difference; for
	 * example, 500 and 120 differ by 380. Both are boxed and may be null.
	 */
	private Integer oldBonusNum;
	
	private Integer newBonusNum;
	
	private Integer bonusLevel;
	
	/**
	 * This is stored as a string, so the class imposes no date format.
	 */
	private String cleanTime;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getOldBonusNum() {
		return oldBonusNum;
	}

	public void setOldBonusNum(Integer oldBonusNum) {
		this.oldBonusNum = oldBonusNum;
	}

	public Integer getNewBonusNum() {
		return newBonusNum;
	}

	public void setNewBonusNum(Integer newBonusNum) {
		this.newBonusNum = newBonusNum;
	}

	public Integer getBonusLevel() {
		return bonusLevel;
	}

	public void setBonusLevel(Integer bonusLevel) {
		this.bonusLevel = bonusLevel;
	}

	public String getCleanTime() {
		return cleanTime;
	}

	public void setCleanTime(String cleanTime) {
		this.cleanTime = cleanTime;
	}
		
}
