/*
 * Data holder for a resource as seen from a gift: type, display name, probability, quantity,
 * remaining count and two identifiers. Each field has a plain getter and setter with no checks, so
 * nulls and inconsistent values pass through.
 */
package com.cyvolio.niux.data.newGift.dto;

/***
 * 类名称：GiftResourcesDTO.java 
 * 功能摘要：
 * 1、记录资源的自定义显示名称resourceType
 * 2、记录礼包剩余总数
 * 
 */

public class GiftResourcesDTO {
	/*****
	 * 资源类型
	 */
	private String resourceType;
	/**
	 * 礼包剩余总数
	 */
	private Integer leftNm;
	/***
	 * 表Resources主键编号
	 */
	private Long seqId;
	/**
	 * Kept apart from seqId, the Resources key; this class sets no link between the two ids.
	 */
	private Long grId;
	/***
	 * 自定义显示名称
	 */
	private String resourceName;
	/**
	 * 概率
	 */
	private Float proportion;
	/**
	 * 数量
	 */
	private Integer total;

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public Integer getLeftNm() {
		return leftNm;
	}

	public void setLeftNm(Integer leftNm) {
		this.leftNm = leftNm;
	}

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	/**
	 * proportion is a Float with no range check; a null or out-of-range value is returned as
	 * stored.
	 */
	public Float getProportion() {
		return proportion;
	}

	public void setProportion(Float proportion) {
		this.proportion = proportion;
	}

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public Long getGrId() {
		return grId;
	}

	public void setGrId(Long grId) {
		this.grId = grId;
	}

}
