/*
 * Holds one extra entry for a game: a link address, bold and red flags, a jump URL, a display
 * order and two game keys, kept as private fields with paired getters and setters. @Table names
 * seqId as the primary-key field, with pkFieldAssign false. No field carries a @Column
 * where-condition here, and no method validates or derives a value.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(pkFieldName="seqId",pkFieldAssign=false)
public class GameExpand {
	
	private Long seqId;
	
	/**
	 * 链接地址
	 */
	private String address;
	
	/**
	 * The three Boolean flags are boxed and stay null until set.
	 */
	private Boolean alreadyDelete;
	
	private String remark;
	
	private Boolean bold;
	
	private Boolean red;
	
	private String jumpUrl;
	
	/**
	 * Integer here, while GameInsideplace and GameScreenshotImage keep displayOrder as a String,
	 * so order values move between these classes only with conversion.
	 */
	private Integer displayOrder; 
	
	/**
	 * gameFK and recommendGameFK are independent Long values; nothing here requires them to differ
	 * or to be non-null.
	 */
	private Long gameFK;
	
	private Long recommendGameFK;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Boolean getAlreadyDelete() {
		return alreadyDelete;
	}

	public void setAlreadyDelete(Boolean alreadyDelete) {
		this.alreadyDelete = alreadyDelete;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Boolean getBold() {
		return bold;
	}

	public void setBold(Boolean bold) {
		this.bold = bold;
	}

	public Boolean getRed() {
		return red;
	}

	public void setRed(Boolean red) {
		this.red = red;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	public Long getGameFK() {
		return gameFK;
	}

	public void setGameFK(Long gameFK) {
		this.gameFK = gameFK;
	}

	public Long getRecommendGameFK() {
		return recommendGameFK;
	}

	public void setRecommendGameFK(Long recommendGameFK) {
		this.recommendGameFK = recommendGameFK;
	}
	
	
}
