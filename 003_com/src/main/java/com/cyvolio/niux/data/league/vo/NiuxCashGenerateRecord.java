/*
 * Holds the settings of one cash generation record, mapped by the @Table annotation to table
 * niuxcashgeneraterecord with seqId named as the key field. Every field is a boxed number, a
 * Boolean or a String, so any of them can be null. The class adds no logic, checks or defaults
 * beyond get and set. Times and dates are plain strings, so their format is whatever the code that
 * sets them chose.
 */
package com.cyvolio.niux.data.league.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 礼金生成记录
 */
@Table(tableName="niuxcashgeneraterecord", pkFieldName="seqId", pkFieldAssign=false)
public class NiuxCashGenerateRecord {

    /**
     * Integer rather than int, so an unset value reads as null, and assigning it to an int throws
     * NullPointerException.
     */
    public Integer getLimitedShouyou() {
        return limitedShouyou;
    }

    public void setLimitedShouyou(Integer limitedShouyou) {
        this.limitedShouyou = limitedShouyou;
    }

    /**
     * Follows the same boxing rule as the shouyou limit: null stands for unset.
     */
    public Integer getLimitedJinzuan() {
        return limitedJinzuan;
    }

    public void setLimitedJinzuan(Integer limitedJinzuan) {
        this.limitedJinzuan = limitedJinzuan;
    }

    /**
     * Returns the bound game id as one String, exactly as it was set; nothing here splits or
     * checks it.
     */
    public String getLimitedgameid() {
        return limitedgameid;
    }

    public void setLimitedgameid(String limitedgameid) {
        this.limitedgameid = limitedgameid;
    }

    /**
     * Boolean, not boolean: null means unset, and testing it directly in an if statement throws
     * NullPointerException when it is unboxed.
     */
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

    /**
     * The expire type, the day count below and expireDate are independent fields, so setting one
     * never changes or clears the others.
     */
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

    /**
     * generateSum is kept apart from generateNum, so updating one leaves the other as it was.
     */
    public Integer getGenerateSum() {
        return generateSum;
    }

    public void setGenerateSum(Integer generateSum) {
        this.generateSum = generateSum;
    }

    /**
     * The daily cap and the per-user cap below are plain Integers with no range check, so zero,
     * negative or null values pass through unchanged.
     */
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

    /**
     * This amount and parValue are Double, so null means unset and any arithmetic on them is
     * binary floating point.
     */
    public Double getMinPayMoney() {
        return minPayMoney;
    }

    public void setMinPayMoney(Double minPayMoney) {
        this.minPayMoney = minPayMoney;
    }

    private Long seqId;
    /**
     * 生成编号
     */
    private String generateNo;
    /**
     * 推广员账号
     */
    private String promoterAccount;
    /**
     * 面值
     */
    private Double parValue;
    /**
     * 生成数量
     */
    private Integer generateNum;
    /**
     * 过期时间
     */
    private String expireDate;
    /**
     * 生成时间
     */
    private String generateTime;
    /**
     * 生成人
     */
    private String inputBy;
    /**
     * 录入时间
     */
    private String inputTime;
    
    // 最低支付金额
    private Double minPayMoney;
    
    // 礼金码长度
    private Integer cashNoLength;
    
    // 礼金码生成是否是动态生成
    private Boolean isDynamicGenerate;
    
    // 礼金码组id
    private Long lotGroupId;
    
    // 每天可生成数上限
    private Integer oneDayMaxGenerateNum;
    
    // 单个用户可领取的礼金码的数量
    private Integer oneUserMaxGenerateNum;
    
    // 过期类型
    private String expireType;
    
    // 过期天数
    private Integer expireDays;
    
    // 生成的总数量
    private Integer generateSum;
    
    // 是否可用
    private Boolean isValid;
    
    // 判断是否有绑定用户
    private Boolean isRestrictUser;
    
    // 生成规则绑定的gameid
    private String  limitedgameid;

    //描述
    private String description;

    //获取的金钻上限
    private Integer limitedJinzuan;
    //获取的手游上限
    private Integer limitedShouyou;

    
    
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

    /**
     * Dates are Strings, so ordering them compares characters rather than time; for example '9'
     * sorts after '10' unless every writer uses one fixed, zero-padded format.
     */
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

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }
}
