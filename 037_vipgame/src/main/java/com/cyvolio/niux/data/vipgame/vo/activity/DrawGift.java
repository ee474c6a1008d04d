/*
 * Holds one prize entry of a draw as a plain bean mapped to the activity_drawgift table, keyed by
 * seqId with pkFieldAssign set to false. Each field has a matching getter and setter that only
 * read or write it, with no checks or derived values.
 */
package com.cyvolio.niux.data.vipgame.vo.activity;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "activity_drawgift", pkFieldAssign = false, pkFieldName = "seqId")
public class DrawGift {

	private Long seqId;/*主键*/
	private Integer drawIndex;/*抽奖索引号*/
	private Long giftId;/*礼品编号*/
	/**
	 * Boxed Double, so it stays null until it is set.
	 */
	private Double drawProbability;/*抽奖概率*/
	/**
	 * Boxed Integer that is null until set; the setter takes any value, zero and negatives
	 * included.
	 */
	private Integer oneDayMaxDrawNum;/*每天单用户最大抽取个数*/
	/**
	 * Audit values are stored as plain strings, and no time format is parsed or checked here.
	 */
	private String inputBy;
	private String inputTime;
	private String editBy;
	private String editTime;
	
	public String getInputBy() {
		return inputBy;
	}

	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}

	public String getInputTime() {
		return inputTime;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}

	public String getEditBy() {
		return editBy;
	}

	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Integer getDrawIndex() {
		return drawIndex;
	}

	public void setDrawIndex(Integer drawIndex) {
		this.drawIndex = drawIndex;
	}

	public Long getGiftId() {
		return giftId;
	}

	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}

	public Double getDrawProbability() {
		return drawProbability;
	}

	public void setDrawProbability(Double drawProbability) {
		this.drawProbability = drawProbability;
	}

	public Integer getOneDayMaxDrawNum() {
		return oneDayMaxDrawNum;
	}

	public void setOneDayMaxDrawNum(Integer oneDayMaxDrawNum) {
		this.oneDayMaxDrawNum = oneDayMaxDrawNum;
	}

}
