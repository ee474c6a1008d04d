/*
 * Describes one voucher batch definition in niuxcashgeneraterecord. It holds face value, count,
 * expiry rules, per-day and per-user caps, a group link and usage limits. seqId is the key.
 * generateNo is the same field name that NiuxCash, NiuxCashHandout and NiuxCashPayDiscount use.
 * lotGroupId has the same name as the key of NiuxCashLotGroup. The class only stores values; any
 * generation or checking against these caps happens elsewhere.
 */
package com.cyvolio.niux.data.league.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 券码生成
 * 
 *  表名:
 *		niuxcashgeneraterecord
 */
@Table(tableName = "niuxcashgeneraterecord", pkFieldName = "seqId", pkFieldAssign = false)
public class NiuxCashGenerateRecord {
	/**
	 * seqId is the key with pkFieldAssign false, the setting shared by the other seqid-keyed
	 * tables in this package.
	 */
	private Long seqId;
	/**
	 * A free-form String key, so nothing here enforces uniqueness across batches.
	 */
	private String generateNo;// 活动Id 手动输入 可用广告Id
	private String promoterAccount;// 推广员account
	/**
	 * Double, like parValue in NiuxCash and NiuxCashHandout, while NiuxCashPayDiscount keeps its
	 * discount as BigDecimal.
	 */
	private Double parValue;// 券码面值
	/**
	 * Three counts sit side by side: generateNum, generateSum and oneDayMaxGenerateNum. Each is a
	 * separate Integer, and nothing in this class ties one to another.
	 */
	private Integer generateNum;// 生成数量
	private String expireDate;// 过期时间
	private String generateTime;// 生成时间
	private String inputBy;// 录入人
	private String inputTime;// 录入时间
	private Double minPayMoney;// 最小使用金额
	/**
	 * An Integer with no range check, so null, zero or negative values reach whatever code reads
	 * it.
	 */
	private Integer cashNoLength;//券号长度
	/**
	 * Like every Boolean field here it is a wrapper, so it can be true, false or null, and callers
	 * that unbox it must handle null.
	 */
	private Boolean isDynamicGenerate;//是否动态生成
	/**
	 * Same name and type as the key of NiuxCashLotGroup, which is how a batch is placed in a group
	 * by value.
	 */
	private Long lotGroupId;//组券ID
	private Integer oneDayMaxGenerateNum;// 一天内最大生成数量
	private Integer oneUserMaxGenerateNum;// 一个用户最大使用数量
	/**
	 * Works together with expireDays. A caller that computes an expiry has to read both, and
	 * expireDate stays a separate stored String.
	 */
	private String expireType; // 过期规则（为空是默认为直接生成时间） 
	private Integer expireDays; // 过期规则天数 （expireType为空是为0） 
	private Integer generateSum;  // 每天生成券的张数
	/**
	 * The getter is named getIsValid, so bean tools see the property as isValid, not valid.
	 */
	private Boolean isValid;   // 当天是否有效 
	private Boolean isRestrictUser;  // 是否限制用户
	private String  limitedgameid;    // 限制可玩游戏
	private String  description;      // 活动描述
	private Integer limitedJinzuan ;   // 限制的金钻值
	private Integer limitedShouyou;  // 限制的收益值
	/**
	 * Integer rather than a small enum, so codes outside the listed ones are accepted unchanged.
	 */
	private Integer checkstatus; // 审核状态 0未审核1 未通过2通过'
	public Integer getCheckstatus() {
		return checkstatus;
	}
	public void setCheckstatus(Integer checkstatus) {
		this.checkstatus = checkstatus;
	}
	public Integer getLimitedShouyou() {
		return limitedShouyou;
	}
	public void setLimitedShouyou(Integer limitedShouyou) {
		this.limitedShouyou = limitedShouyou;
	}
	public Integer getLimitedJinzuan() {
		return limitedJinzuan;
	}
	public void setLimitedJinzuan(Integer limitedJinzuan) {
		this.limitedJinzuan = limitedJinzuan;
	}
	public String getLimitedgameid() {
		return limitedgameid;
	}
	public void setLimitedgameid(String limitedgameid) {
		this.limitedgameid = limitedgameid;
	}
	public Boolean getIsRestrictUser() {
		return isRestrictUser;
	}
	public void setIsRestrictUser(Boolean isRestrictUser) {
		this.isRestrictUser = isRestrictUser;
	}
	public Boolean getIsValid() {
		return isValid;
	}
	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}
	public String getExpireType() {
		return expireType;
	}
	public void setExpireType(String expireType) {
		this.expireType = expireType;
	}
	public Integer getExpireDays() {
		return expireDays;
	}
	public void setExpireDays(Integer expireDays) {
		this.expireDays = expireDays;
	}
	public Integer getGenerateSum() {
		return generateSum;
	}
	public void setGenerateSum(Integer generateSum) {
		this.generateSum = generateSum;
	}
	public Integer getOneDayMaxGenerateNum() {
		return oneDayMaxGenerateNum;
	}
	public void setOneDayMaxGenerateNum(Integer oneDayMaxGenerateNum) {
		this.oneDayMaxGenerateNum = oneDayMaxGenerateNum;
	}
	public Integer getOneUserMaxGenerateNum() {
		return oneUserMaxGenerateNum;
	}
	public void setOneUserMaxGenerateNum(Integer oneUserMaxGenerateNum) {
		this.oneUserMaxGenerateNum = oneUserMaxGenerateNum;
	}
	public Integer getCashNoLength() {
		return cashNoLength;
	}
	public void setCashNoLength(Integer cashNoLength) {
		this.cashNoLength = cashNoLength;
	}
	public Boolean getIsDynamicGenerate() {
		return isDynamicGenerate;
	}
	public void setIsDynamicGenerate(Boolean isDynamicGenerate) {
		this.isDynamicGenerate = isDynamicGenerate;
	}
	public Long getLotGroupId() {
		return lotGroupId;
	}
	public void setLotGroupId(Long lotGroupId) {
		this.lotGroupId = lotGroupId;
	}
	public Double getMinPayMoney() {
		return minPayMoney;
	}
	public void setMinPayMoney(Double minPayMoney) {
		this.minPayMoney = minPayMoney;
	}
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public String getGenerateNo() {
		return generateNo;
	}
	public void setGenerateNo(String generateNo) {
		this.generateNo = generateNo;
	}
	public String getPromoterAccount() {
		return promoterAccount;
	}
	public void setPromoterAccount(String promoterAccount) {
		this.promoterAccount = promoterAccount;
	}
	public Double getParValue() {
		return parValue;
	}
	public void setParValue(Double parValue) {
		this.parValue = parValue;
	}
	public Integer getGenerateNum() {
		return generateNum;
	}
	public void setGenerateNum(Integer generateNum) {
		this.generateNum = generateNum;
	}
	public String getExpireDate() {
		return expireDate;
	}
	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}
	public String getGenerateTime() {
		return generateTime;
	}
	public void setGenerateTime(String generateTime) {
		this.generateTime = generateTime;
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
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
}
