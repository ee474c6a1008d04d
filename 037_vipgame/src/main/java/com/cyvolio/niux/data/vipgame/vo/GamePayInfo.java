/*
 * Holds one game's payment settings, mapped by @Table to table gamepayinfo with seqid as primary
 * key: identifiers, display data, money and exchange values, limits, status, several 0/1 switches
 * and the recharge form type. Most members only store and return a field. formType has a second
 * access path: it starts as an empty string and can also be read and written as a char array
 * through getFormTypeChar and setFormTypeChar, one character per form section. simpleName and
 * runType are marked @Exclude.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Exclude;
import com.syriza.common.dao.annotation.Table;

@Table(tableName="gamepayinfo",pkFieldName="seqid",pkFieldAssign=false)
public class GamePayInfo {

	private Long seqid;
	private String gameid;
	private String templateid;
	private String gameno;
	private String name;
	private String website;
	private String piclogo;
	private String gamemoney;
	/**
	 * gamemoney, exchange and showmoney are Strings, so any arithmetic on them needs parsing by
	 * the caller, while defaultmoney below is an Integer.
	 */
	private String exchange;	
	private String showmoney;
	
	/**
	 * Boxed Integer; no code here compares it with baseMoney or limitPay or checks its sign.
	 */
	private Integer defaultmoney;	
	private String remark;
	private String gamepath;
	/**
	 * limitPay and status are boxed Integers with no allowed range enforced here; both are null
	 * until set.
	 */
	private Integer limitPay;
	private Integer status;
	
	/**
	 * 充值表单类型，可以包括1,2,3三种值，每个字符对应一种类型，1表示显示充值人信息，2表示显示手机改动信息，3表示显示验证码信息
	 */
	private String formType = "";	
	
    /**
     * Contact details stored as given, with no format check.
     */
    private String customerserviceName;
    
    private String customerserviceQQ;
    
    /**
     * 游戏别名
     */
    @Exclude
    private String simpleName;
    
	//是否启用用户自己设定充值金额,0:禁用,1:启用
	private Integer isUserDefineMoney;

	//是否是手机充值,0:禁用,1:启用
	private Integer isMobilePay;

	//默认最低充值金额
	private Integer baseMoney;

	//是否开放,0:关闭,1:开放
	private Integer isOpen;

	//盒子是否显示支付信息,0:不显示,1:显示
	private Integer isBoxShowPay;

	@Exclude
	private String runType;
	
	public String getRunType() {
		return runType;
	}
	public void setRunType(String runType) {
		this.runType = runType;
	}
	public Integer getIsBoxShowPay() {
		return isBoxShowPay;
	}
	public void setIsBoxShowPay(Integer isBoxShowPay) {
		this.isBoxShowPay = isBoxShowPay;
	}
	/**
	 * The 0/1 switches are stored as Integer, not Boolean, so values other than 0 and 1, or null,
	 * are not rejected here.
	 */
	public Integer getIsUserDefineMoney() {
		return isUserDefineMoney;
	}
	public void setIsUserDefineMoney(Integer isUserDefineMoney) {
		this.isUserDefineMoney = isUserDefineMoney;
	}
	public Integer getIsMobilePay() {
		return isMobilePay;
	}
	public void setIsMobilePay(Integer isMobilePay) {
		this.isMobilePay = isMobilePay;
	}
	public Integer getBaseMoney() {
		return baseMoney;
	}
	public void setBaseMoney(Integer baseMoney) {
		this.baseMoney = baseMoney;
	}
	public Integer getIsOpen() {
		return isOpen;
	}
	public void setIsOpen(Integer isOpen) {
		this.isOpen = isOpen;
	}
	/**
	 * Splits formType into one char per section; for "13" this gives {'1','3'}. Because formType
	 * starts as "", the result is an empty array until a type is set, but after setFormType(null)
	 * this call throws NullPointerException. toCharArray returns a new array, so changing it does
	 * not change formType.
	 */
	public char[] getFormTypeChar(){
		return getFormType().toCharArray();
	}
	/**
	 * Rebuilds formType from the array, so {'2','3'} becomes "23". A null array is ignored and
	 * leaves the current formType as it was, while an empty array sets it to "". Characters are
	 * not checked against 1, 2 or 3.
	 */
	public void setFormTypeChar(char[] formTypeChar){
		if(formTypeChar!=null){
			setFormType(new String(formTypeChar));
		}
	}
	public Integer getDefaultmoney() {
		return defaultmoney;
	}

	public void setDefaultmoney(Integer defaultmoney) {
		this.defaultmoney = defaultmoney;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getFormType() {
		return formType;
	}

	/**
	 * Stores the value as given, null included, unlike setFormTypeChar; both paths write this same
	 * field.
	 */
	public void setFormType(String formType) {
		this.formType = formType;
	}

	public Integer getLimitPay() {
		return limitPay;
	}

	public void setLimitPay(Integer limitPay) {
		this.limitPay = limitPay;
	}

	public String getTemplateid() {
		return templateid;
	}

	public void setTemplateid(String templateid) {
		this.templateid = templateid;
	}

	public String getGameno() {
		return gameno;
	}

	public void setGameno(String gameno) {
		this.gameno = gameno;
	}

	public String getGamepath() {
		return gamepath;
	}

	public void setGamepath(String gamepath) {
		this.gamepath = gamepath;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getPiclogo() {
		return piclogo;
	}

	public void setPiclogo(String piclogo) {
		this.piclogo = piclogo;
	}

	public String getGamemoney() {
		return gamemoney;
	}

	public void setGamemoney(String gamemoney) {
		this.gamemoney = gamemoney;
	}

	public String getExchange() {
		return exchange;
	}

	public void setExchange(String exchange) {
		this.exchange = exchange;
	}

	public String getShowmoney() {
		return showmoney;
	}

	public void setShowmoney(String showmoney) {
		this.showmoney = showmoney;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSimpleName() {
		return simpleName;
	}
	public void setSimpleName(String simpleName) {
		this.simpleName = simpleName;
	}
	public String getCustomerserviceName() {
		return customerserviceName;
	}
	public void setCustomerserviceName(String customerserviceName) {
		this.customerserviceName = customerserviceName;
	}
	public String getCustomerserviceQQ() {
		return customerserviceQQ;
	}
	public void setCustomerserviceQQ(String customerserviceQQ) {
		this.customerserviceQQ = customerserviceQQ;
	}
	public static void main(String[] args) {
		System.out.println();
	}
}
