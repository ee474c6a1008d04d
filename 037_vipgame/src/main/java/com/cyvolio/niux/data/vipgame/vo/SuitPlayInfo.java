/*
 * Holds one row of the suitplayinfo table: a key, a gift-pack play description and a test flag,
 * each read and written through plain accessors.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "suitplayinfo", pkFieldName = "seqId", pkFieldAssign = false)
public class SuitPlayInfo {

	/**
	 * Stored as given; per the field note, 1 means test and 0 means live.
	 */
	public Integer getIsTest() {
		return isTest;
	}



	public void setIsTest(Integer isTest) {
		this.isTest = isTest;
	}



	/**序列Id*/
	private Long seqId;
	
	
	
	/**大礼包玩法说明*/
	private String textContent;
	
	/**1=测试  0=正式*/
	private Integer isTest;
	
	public Long getSeqId() {
		return seqId;
	}



	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}



	public String getTextContent() {
		return textContent;
	}



	public void setTextContent(String textContent) {
		this.textContent = textContent;
	}
	
	
}
