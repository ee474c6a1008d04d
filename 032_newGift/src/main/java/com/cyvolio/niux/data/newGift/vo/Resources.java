package com.cyvolio.niux.data.newGift.vo;

import com.syriza.common.dao.annotation.Table;

/**
 *    新礼包系统     资源 表  ，兑奖的资源，仅仅截取了 原来数据   game_resource 中的 部分数据
				,，增加了   isGameResource 字段用来区分资源与优惠券的管理
				  原game_resource中  game_id（取值现有游戏设备）
 */

@Table(tableName = "resources", pkFieldName = "seqId", pkFieldAssign = false)
public class Resources {
	private Long seqId;
	// 类型名称 resource_name
	private String resourceName;
	// 资源编码 resource_type
	private String resourceType;
	// 描述 simple_desc
	private String simpleDesc;
	//是否是游戏资源 is_game_resource
	private Integer isGameResource;
	// 单位***（原  game_resource   表中 value ）  resource_price--虚拟物品价格""
	private Double resourcePrice;
	//选择游戏id
	private String   gameId;
	// 单位    resource_unit
	private String resourceUnit;
	// 充值，冻结，消费used_rules (批量接口相关).[用完需删掉改配置]（取值  data_code）
	private String batchId;
	// 使用规则 use_rule (日期EL表达式 ，优惠券的活动地址)
	private String useRule;
	
	//状态  （Status） 0 ：审核未通过  1 ：审核通过  2 ：冻结需要审核通过 
		// 3 删除 4:审核中 5：停用需要审核通过，6.待下线  10 拒绝 
	private Integer status;// ( 0:禁用  1 ： 启用 2： 删除 （ 激活  ，冻结 ）)【维护】（游戏设备 ）
	//操作的邮箱
	private String editBy;
	//操作时间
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
	public Double getResourcePrice() {
		return resourcePrice;
	}
	public void setResourcePrice(Double resourcePrice) {
		this.resourcePrice = resourcePrice;
	}

	public String getBatchId() {
		return batchId;
	}
	public void setBatchId(String batchId) {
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
