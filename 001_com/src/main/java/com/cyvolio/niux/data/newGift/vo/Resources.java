/*
 * Maps one row of the resources table into a bean with a getter and setter per field.
 * getResourcesNotByGift and getResourceByBath in ResourcesDaoImpl select every column of this
 * table and map the rows into this class. getResourcesByGift joins the same table but returns
 * GiftResourcesDTO instead. Every field is a wrapper or String type and may be null.
 */
package com.cyvolio.niux.data.newGift.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * The table name and key field named here let the generic BaseSo methods find, update or delete a
 * resource by seqId.
 */
@Table(tableName="resources",pkFieldName="seqId",pkFieldAssign=false)
public class Resources {
    /**
     * giftresource.resourceId joins to this key. getResourceByBath and the seqId filters in
     * ResourcesDaoImpl match against it.
     */
    private Long seqId;
    private String resourceName;
    private String resourceType;
    private String simpleDesc;
    private Integer isGameResource;
    private Integer resourcePrice;
    private String gameId;
    private String resourceUnit;
    private Long batchId;
    private String useRule;
    /**
     * Every ResourcesDaoImpl query that filters on status keeps only rows where it equals 1.
     */
    private Integer status;
    private String editBy;
    /**
     * ResourcesDaoImpl orders both gift-related lists by this column, newest first. Because it is
     * a string, that order follows the stored column type.
     */
    private String editTime;
    
    
    
    
    
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public String getResourceUnit() {
		return resourceUnit;
	}
	public void setResourceUnit(String resourceUnit) {
		this.resourceUnit = resourceUnit;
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
	public String getResourceType() {
		return resourceType;
	}
	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}
	public String getSimpleDesc() {
		return simpleDesc;
	}
	public void setSimpleDesc(String simpleDesc) {
		this.simpleDesc = simpleDesc;
	}
	public Integer getIsGameResource() {
		return isGameResource;
	}
	public void setIsGameResource(Integer isGameResource) {
		this.isGameResource = isGameResource;
	}
	public Integer getResourcePrice() {
		return resourcePrice;
	}
	public void setResourcePrice(Integer resourcePrice) {
		this.resourcePrice = resourcePrice;
	}
	public Long getBatchId() {
		return batchId;
	}
	public void setBatchId(Long batchId) {
		this.batchId = batchId;
	}
	public String getUseRule() {
		return useRule;
	}
	public void setUseRule(String useRule) {
		this.useRule = useRule;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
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
    
    
}
