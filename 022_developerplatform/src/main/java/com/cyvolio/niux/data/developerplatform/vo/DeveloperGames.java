/*
 * Holds one row of the developer_games table as a mutable bean, with seqid named as its
 * primary-key field by the @Table annotation. Every field is a boxed type or a String, so a field
 * left unset reads null, not zero or false. Each accessor only returns or assigns its own field,
 * with no check or conversion. gameNameLike is the one field with a @Column annotation, and it
 * points at the same gameName column.
 */
package com.cyvolio.niux.data.developerplatform.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * pkFieldAssign is false here, as it is on every table bean in this package.
 */
@Table(tableName = "developer_games", pkFieldName = "seqid", pkFieldAssign = false)
public class DeveloperGames {
	private Long seqid;
	/**
	 * gameId is a String here and in the income and sync-log beans, but a Long in
	 * DeveloperInterfaces, so matching rows across them needs a conversion.
	 */
	private String gameId;
	private String gameName;
	private String gameNo;//游戏编号
	private Integer gameFeature;
	private Integer  gameType ;
	private Integer  playLevel;
	private String remark;
	private String summary;
	private Integer runType ;
	/**
	 * openTime, like passTime and applyTime below, is a plain String; no date format is checked or
	 * parsed in this class.
	 */
	private String openTime;
	private String moneyName;
	/**
	 * moneyRate is an Integer, so it cannot hold a fractional rate, and a null must be handled
	 * before any arithmetic unboxes it.
	 */
	private Integer moneyRate;
	private String gameDesc;
	private String imgBanquan;
	private String imgXinwen;
	private String imgWenhua;
	private String cnameHost;
	// 游戏端、平台
	private Integer clientType;
	/**
	 * bankName, bankAccount and bankUser are stored exactly as given, with no format check in this
	 * class.
	 */
	private String bankName;
	private String bankAccount;
	private String bankUser;
	/**
	 * gameStatus is a raw Integer code; no allowed range is enforced here.
	 */
	private Integer gameStatus;
	private String passBy;
	private String passTime;
	private String applyBy;
	private String applyTime;
	/**
	 * infoId is a Long, the same type as infoId in DeveloperGamesIncome.
	 */
	private Long infoId;
	private String refuse;
	private String gamePic;
	//自运营
	private Integer createSelf;
	//迅雷魔盒
	private Integer xlbox;
	/**
	 * goOut and jzMerge, like the commented flags around them, are nullable Integers, so a test
	 * such as getGoOut() == 1 throws NullPointerException when the field was never set.
	 */
	private Integer goOut;
	//VIP预约专区
	private Integer vipClub;
	//手機禮包
	private Integer mobileGift;
	private Integer jzMerge;
	
	/**
	 * columnName points at gameName, which is also the column of the gameName field, and marks it
	 * as a WHERE column compared with Operator.LIKE; the setter stores the value unchanged and
	 * adds no wildcard characters.
	 */
	@Column(columnName = "gameName", isWhereColumn = true, operator = Operator.LIKE)
	private String gameNameLike;
	
	/**
	 * These are the only accessors in the class whose field carries an annotation.
	 */
	public String getGameNameLike() {
		return gameNameLike;
	}
	public void setGameNameLike(String gameNameLike) {
		this.gameNameLike = gameNameLike;
	}
	/**
	 * From here on every getter returns the field as stored and every setter overwrites it, with
	 * no null check or copy.
	 */
	public Integer getCreateSelf() {
		return createSelf;
	}
	public void setCreateSelf(Integer createSelf) {
		this.createSelf = createSelf;
	}
	public Integer getXlbox() {
		return xlbox;
	}
	public void setXlbox(Integer xlbox) {
		this.xlbox = xlbox;
	}
	public Integer getGoOut() {
		return goOut;
	}
	public void setGoOut(Integer goOut) {
		this.goOut = goOut;
	}
	public Integer getVipClub() {
		return vipClub;
	}
	public void setVipClub(Integer vipClub) {
		this.vipClub = vipClub;
	}
	public Integer getMobileGift() {
		return mobileGift;
	}
	public void setMobileGift(Integer mobileGift) {
		this.mobileGift = mobileGift;
	}
	public Integer getJzMerge() {
		return jzMerge;
	}
	public void setJzMerge(Integer jzMerge) {
		this.jzMerge = jzMerge;
	}
	public String getGamePic() {
		return gamePic;
	}
	public void setGamePic(String gamePic) {
		this.gamePic = gamePic;
	}
	public String getSummary() {
		return summary;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public Integer getGameType() {
		return gameType;
	}
	public void setGameType(Integer gameType) {
		this.gameType = gameType;
	}
	public Integer getPlayLevel() {
		return playLevel;
	}
	public void setPlayLevel(Integer playLevel) {
		this.playLevel = playLevel;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public Integer getRunType() {
		return runType;
	}
	public void setRunType(Integer runType) {
		this.runType = runType;
	}
	public Integer getClientType() {
		return clientType;
	}
	public void setClientType(Integer clientType) {
		this.clientType = clientType;
	}
	public String getGameNo() {
		return gameNo;
	}
	public void setGameNo(String gameNo) {
		this.gameNo = gameNo;
	}
	public Long getInfoId() {
		return infoId;
	}
	public void setInfoId(Long infoId) {
		this.infoId = infoId;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public String getGameName() {
		return gameName;
	}
	public void setGameName(String gameName) {
		this.gameName = gameName;
	}
	public Integer getGameFeature() {
		return gameFeature;
	}
	public void setGameFeature(Integer gameFeature) {
		this.gameFeature = gameFeature;
	}
	public String getOpenTime() {
		return openTime;
	}
	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}
	public String getMoneyName() {
		return moneyName;
	}
	public void setMoneyName(String moneyName) {
		this.moneyName = moneyName;
	}
	public Integer getMoneyRate() {
		return moneyRate;
	}
	public void setMoneyRate(Integer moneyRate) {
		this.moneyRate = moneyRate;
	}
	public String getGameDesc() {
		return gameDesc;
	}
	public void setGameDesc(String gameDesc) {
		this.gameDesc = gameDesc;
	}
	public String getImgBanquan() {
		return imgBanquan;
	}
	public void setImgBanquan(String imgBanquan) {
		this.imgBanquan = imgBanquan;
	}
	public String getImgXinwen() {
		return imgXinwen;
	}
	public void setImgXinwen(String imgXinwen) {
		this.imgXinwen = imgXinwen;
	}
	public String getImgWenhua() {
		return imgWenhua;
	}
	public void setImgWenhua(String imgWenhua) {
		this.imgWenhua = imgWenhua;
	}
	public String getCnameHost() {
		return cnameHost;
	}
	public void setCnameHost(String cnameHost) {
		this.cnameHost = cnameHost;
	}
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public String getBankAccount() {
		return bankAccount;
	}
	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}
	public String getBankUser() {
		return bankUser;
	}
	public void setBankUser(String bankUser) {
		this.bankUser = bankUser;
	}
	/**
	 * The status getter hands back the raw code; no mapping from codes to states is done here.
	 */
	public Integer getGameStatus() {
		return gameStatus;
	}
	public void setGameStatus(Integer gameStatus) {
		this.gameStatus = gameStatus;
	}
	public String getPassBy() {
		return passBy;
	}
	public void setPassBy(String passBy) {
		this.passBy = passBy;
	}
	public String getPassTime() {
		return passTime;
	}
	public void setPassTime(String passTime) {
		this.passTime = passTime;
	}
	public String getApplyBy() {
		return applyBy;
	}
	public void setApplyBy(String applyBy) {
		this.applyBy = applyBy;
	}
	public String getApplyTime() {
		return applyTime;
	}
	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}
	/**
	 * refuse is set independently of gameStatus; nothing in this class keeps the two consistent.
	 */
	public String getRefuse() {
		return refuse;
	}
	public void setRefuse(String refuse) {
		this.refuse = refuse;
	}
}
