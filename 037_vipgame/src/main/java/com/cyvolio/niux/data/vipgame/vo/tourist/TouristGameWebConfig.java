/*
 * Plain data holder for one row of the touristgamewebconfig table. It carries the settings for one
 * channel and game: a prompt bar, two save-account reminders and a register/login window, plus
 * input and edit audit fields. The @Table annotation names that table with seqid as its key field
 * and pkFieldAssign false. Each accessor only reads or writes its field, with no defaults, range
 * checks or conversions, so any validation rests with the code that fills or reads the object.
 */
package com.cyvolio.niux.data.vipgame.vo.tourist;

import com.syriza.common.dao.annotation.Table;

/**
 * 游戏配置
 * 
 */
@Table(tableName = "touristgamewebconfig", pkFieldName = "seqid",
pkFieldAssign = false)
public class TouristGameWebConfig {
	
	private Long seqid;
	private String channelId;	//渠道ID
	private String gameId;	//游戏ID
	private String hintOpenBarStr;	//开启提示栏文字
	private String hintPic;	//提示栏背景图片
	private String hintStr;	//提示语句
	private String hintCloseBarStr;	//关闭提示栏文字
	/**
	 * Boxed Integer, so null means no value was set; the existing comment gives the unit as
	 * minutes, while the two show times below keep their unit in a separate string field.
	 */
	private Integer hintAutoCloseTime;	//提示栏自动关闭时间(分钟)
	private String actNo;	// 活动编号
	private String saveBtnStr;	//保存账号按钮文字
	/**
	 * Holds only the amount; it is read together with firstShowTimeUnit, and nothing here ties the
	 * two together or checks that both are set.
	 */
	private Integer firstAutoShowTime;	//第一次弹出游戏保存提示时间
	private String firstShowTimeUnit;	//第一次弹出游戏保存提示时间单位
	/**
	 * Same pairing as the first reminder: this amount goes with secondShowTimeUnit.
	 */
	private Integer secondAutoShowTime;	//第二次弹出游戏保存提示时间
	private String secondShowTimeUnit;	//第二次弹出游戏保存提示时间单位
	/**
	 * Stored as a free-form string; this class defines no allowed values for it.
	 */
	private String showWindowType;	//注册/登陆窗口打开方式
	private String showWindowURL;	//游戏注册/登陆链接地址
	private String showWindowContent;	//游戏注册/登陆窗口内容
	/**
	 * Boxed Boolean, so besides true and false it is null when never set; its getter is getIsValid
	 * and returns the boxed value.
	 */
	private Boolean isValid;	//是否有效
	/**
	 * Input and edit times are kept as plain strings, so their format is whatever the writer
	 * supplies; nothing here parses or compares them.
	 */
	private String inputTime;	//录入时间
	private String inputBy;	//录入人
	private String editTime;	//修改时间
	private String editBy;	//修改人
	private String registerBtnStr;	//引导注册按钮文字
	private String loginBtnStr;	//引导登陆按钮文字
	
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public String getChannelId() {
		return channelId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public String getSaveBtnStr() {
		return saveBtnStr;
	}
	public void setSaveBtnStr(String saveBtnStr) {
		this.saveBtnStr = saveBtnStr;
	}
	public Integer getFirstAutoShowTime() {
		return firstAutoShowTime;
	}
	public void setFirstAutoShowTime(Integer firstAutoShowTime) {
		this.firstAutoShowTime = firstAutoShowTime;
	}
	public String getFirstShowTimeUnit() {
		return firstShowTimeUnit;
	}
	public void setFirstShowTimeUnit(String firstShowTimeUnit) {
		this.firstShowTimeUnit = firstShowTimeUnit;
	}
	public Integer getSecondAutoShowTime() {
		return secondAutoShowTime;
	}
	public void setSecondAutoShowTime(Integer secondAutoShowTime) {
		this.secondAutoShowTime = secondAutoShowTime;
	}
	public String getSecondShowTimeUnit() {
		return secondShowTimeUnit;
	}
	public void setSecondShowTimeUnit(String secondShowTimeUnit) {
		this.secondShowTimeUnit = secondShowTimeUnit;
	}
	public String getShowWindowType() {
		return showWindowType;
	}
	public void setShowWindowType(String showWindowType) {
		this.showWindowType = showWindowType;
	}
	public String getShowWindowURL() {
		return showWindowURL;
	}
	public void setShowWindowURL(String showWindowURL) {
		this.showWindowURL = showWindowURL;
	}
	public String getShowWindowContent() {
		return showWindowContent;
	}
	public void setShowWindowContent(String showWindowContent) {
		this.showWindowContent = showWindowContent;
	}
	public Boolean getIsValid() {
		return isValid;
	}
	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}
	public String getInputTime() {
		return inputTime;
	}
	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}
	public String getInputBy() {
		return inputBy;
	}
	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}
	public String getEditTime() {
		return editTime;
	}
	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
	public String getEditBy() {
		return editBy;
	}
	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}
	public String getHintOpenBarStr() {
		return hintOpenBarStr;
	}
	public void setHintOpenBarStr(String hintOpenBarStr) {
		this.hintOpenBarStr = hintOpenBarStr;
	}
	
	public String getHintPic() {
		return hintPic;
	}
	public void setHintPic(String hintPic) {
		this.hintPic = hintPic;
	}
	public String getHintStr() {
		return hintStr;
	}
	public void setHintStr(String hintStr) {
		this.hintStr = hintStr;
	}
	public String getHintCloseBarStr() {
		return hintCloseBarStr;
	}
	public void setHintCloseBarStr(String hintCloseBarStr) {
		this.hintCloseBarStr = hintCloseBarStr;
	}
	public Integer getHintAutoCloseTime() {
		return hintAutoCloseTime;
	}
	public void setHintAutoCloseTime(Integer hintAutoCloseTime) {
		this.hintAutoCloseTime = hintAutoCloseTime;
	}
	public String getActNo() {
		return actNo;
	}
	public void setActNo(String actNo) {
		this.actNo = actNo;
	}
	public String getRegisterBtnStr() {
		return registerBtnStr;
	}
	public void setRegisterBtnStr(String registerBtnStr) {
		this.registerBtnStr = registerBtnStr;
	}
	public String getLoginBtnStr() {
		return loginBtnStr;
	}
	public void setLoginBtnStr(String loginBtnStr) {
		this.loginBtnStr = loginBtnStr;
	}
	
}
