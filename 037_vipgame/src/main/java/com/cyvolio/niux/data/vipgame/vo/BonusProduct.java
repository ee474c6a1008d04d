/*
 * Holds one row of the bonusproduct table as a mutable bean: the DAO Table annotation names the
 * table and gives seqId as the primary-key field, with pkFieldAssign set to false. Every method is
 * a getter or setter for exactly one field, so prices, stock counts, per-user and per-day limits
 * and eligibility flags hold whatever a caller last set; nothing here computes, checks or links
 * them. Every field is a boxed type, so an unset value reads as null rather than 0 or false.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 
 * 积分产品信息
 *
 */

@Table(tableName = "bonusproduct", pkFieldName = "seqId", pkFieldAssign = false)
public class BonusProduct {

	/**
	 * The Table annotation's pkFieldName refers to this field by the exact spelling seqId, so the
	 * two have to be renamed together.
	 */
	private Long seqId;// 积分产品ID
	private String productNo;// 积分产品编号
	private String productName;// 积分产品名称
	private String productType;// 积分产品类型
	private String productUnit;// 积分产品单位
	/**
	 * price and vipPrice are independent Long values; nothing here derives one from the other or
	 * chooses which one a user pays.
	 */
	private Long price;// 单价
	private Long vipPrice;// VIP用户单价
	/**
	 * productSum, productNum and usedSum are set separately, and no code here keeps productNum
	 * equal to productSum minus usedSum; with productSum 100 and usedSum 30, productNum stays at
	 * whatever was last set until a caller writes 70.
	 */
	private Long productSum;// 积分产品总量(库存)
	private Long productNum;// 积分产品剩余数量(库存)
	private Long usedSum;// 已兑换数量
	private String productStatus;// 积分产品状态
	private String inputBy;// 输入人
	/**
	 * Input and edit times are kept as Strings, with no parsing or format check in this class.
	 */
	private String inputTime;// 输入时间
	private String editBy;// 修改人
	private String editTime;// 修改时间
	private String gameId;//游戏号
	private String content;//积分说明
	private String validPeriod;//有效期
	private String exchangeType;//兑换类型
	/**
	 * productLot is a free String; nothing here groups or splits stock by lot.
	 */
	private String productLot;// 产品批次
	/**
	 * These Integer limits are null when never set, which differs from an explicit 0; unboxing a
	 * null one into an int throws NullPointerException.
	 */
	private Integer restrictDays;//限定天数
	private Integer baseUnitNum;//兑换基数
	private Integer userEverydayMaxNum;//用户每天兑换上限
	private Integer userRestrictMaxNum;//用户限兑上限
	private Integer everydayMaxNum;//每天兑换名额
	private Integer minGameLevel;//最小等级
	private String platForm;//平台条件
	/**
	 * Boolean wrappers have three states, true, false and null, so a caller testing one in a
	 * condition must first rule out null or the unboxing throws.
	 */
	private Boolean isQuFenServer;//是否按区分服
	private Integer minJinKaLevel;//最低金卡等级
	private String exchangeDirect;//兑换途径
	private String successTips;//兑换成功积分提示
	private String successTipLink;//兑换成功积分提示链接
	/**
	 * giveOutType and exchangeType are String codes whose values are not checked here, so any
	 * string, including null, is accepted.
	 */
	private String giveOutType;//发放类型
	private Boolean isNeedBaiJinVip;//是否需要白金VIP用户
	private Boolean isSelectRole; //是否需要选择发放角色
	
	/**
	 * Because these Boolean accessors are named get plus Is, JavaBeans introspection sees the
	 * property as isSelectRole; the same holds for isNeedBaiJinVip and isQuFenServer.
	 */
	public Boolean getIsSelectRole() {
		return isSelectRole;
	}

	public void setIsSelectRole(Boolean isSelectRole) {
		this.isSelectRole = isSelectRole;
	}

	public Boolean getIsNeedBaiJinVip() {
		return isNeedBaiJinVip;
	}

	public void setIsNeedBaiJinVip(Boolean isNeedBaiJinVip) {
		this.isNeedBaiJinVip = isNeedBaiJinVip;
	}

	public String getSuccessTips() {
		return successTips;
	}

	public void setSuccessTips(String successTips) {
		this.successTips = successTips;
	}

	public String getSuccessTipLink() {
		return successTipLink;
	}

	public void setSuccessTipLink(String successTipLink) {
		this.successTipLink = successTipLink;
	}

	public String getGiveOutType() {
		return giveOutType;
	}

	public void setGiveOutType(String giveOutType) {
		this.giveOutType = giveOutType;
	}

	public String getExchangeDirect() {
		return exchangeDirect;
	}

	public void setExchangeDirect(String exchangeDirect) {
		this.exchangeDirect = exchangeDirect;
	}

	public String getPlatForm() {
		return platForm;
	}

	public void setPlatForm(String platForm) {
		this.platForm = platForm;
	}

	public Boolean getIsQuFenServer() {
		return isQuFenServer;
	}

	public void setIsQuFenServer(Boolean isQuFenServer) {
		this.isQuFenServer = isQuFenServer;
	}

	public Integer getMinJinKaLevel() {
		return minJinKaLevel;
	}

	public void setMinJinKaLevel(Integer minJinKaLevel) {
		this.minJinKaLevel = minJinKaLevel;
	}

	public Integer getMinGameLevel() {
		return minGameLevel;
	}

	public void setMinGameLevel(Integer minGameLevel) {
		this.minGameLevel = minGameLevel;
	}

	public Integer getEverydayMaxNum() {
		return everydayMaxNum;
	}

	public void setEverydayMaxNum(Integer everydayMaxNum) {
		this.everydayMaxNum = everydayMaxNum;
	}

	public Integer getUserEverydayMaxNum() {
		return userEverydayMaxNum;
	}

	public void setUserEverydayMaxNum(Integer userEverydayMaxNum) {
		this.userEverydayMaxNum = userEverydayMaxNum;
	}

	public Integer getUserRestrictMaxNum() {
		return userRestrictMaxNum;
	}

	public void setUserRestrictMaxNum(Integer userRestrictMaxNum) {
		this.userRestrictMaxNum = userRestrictMaxNum;
	}

	public Integer getBaseUnitNum() {
		return baseUnitNum;
	}

	public void setBaseUnitNum(Integer baseUnitNum) {
		this.baseUnitNum = baseUnitNum;
	}

	public Integer getRestrictDays() {
		return restrictDays;
	}

	public void setRestrictDays(Integer restrictDays) {
		this.restrictDays = restrictDays;
	}

	public String getProductLot() {
		return productLot;
	}

	public void setProductLot(String productLot) {
		this.productLot = productLot;
	}

	public String getExchangeType() {
		return exchangeType;
	}

	public void setExchangeType(String exchangeType) {
		this.exchangeType = exchangeType;
	}

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getProductNo() {
		return productNo;
	}

	public void setProductNo(String productNo) {
		this.productNo = productNo;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getProductUnit() {
		return productUnit;
	}

	public void setProductUnit(String productUnit) {
		this.productUnit = productUnit;
	}

	public Long getPrice() {
		return price;
	}

	public void setPrice(Long price) {
		this.price = price;
	}

	public Long getVipPrice() {
		return vipPrice;
	}

	public void setVipPrice(Long vipPrice) {
		this.vipPrice = vipPrice;
	}

	public Long getProductSum() {
		return productSum;
	}

	public void setProductSum(Long productSum) {
		this.productSum = productSum;
	}

	public Long getProductNum() {
		return productNum;
	}

	public void setProductNum(Long productNum) {
		this.productNum = productNum;
	}

	public Long getUsedSum() {
		return usedSum;
	}

	public void setUsedSum(Long usedSum) {
		this.usedSum = usedSum;
	}

	public String getProductStatus() {
		return productStatus;
	}

	public void setProductStatus(String productStatus) {
		this.productStatus = productStatus;
	}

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

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getValidPeriod() {
		return validPeriod;
	}

	public void setValidPeriod(String validPeriod) {
		this.validPeriod = validPeriod;
	}

}
