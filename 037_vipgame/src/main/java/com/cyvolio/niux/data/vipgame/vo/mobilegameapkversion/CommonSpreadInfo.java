/*
 * Describes one promotion entry: the promoted ad number, a reserved game id, version, short URL,
 * statistics jump URL, record time, a visibility flag, and a jump type with its target ad number.
 * The Table annotation maps it with seqId as primary key and sets pkFieldAssign to true, unlike
 * the false used by the guild, lottery and search records.
 */
package com.cyvolio.niux.data.vipgame.vo.mobilegameapkversion;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="commonspreadinfo",pkFieldAssign = true, pkFieldName = "seqId")
public class CommonSpreadInfo{
	//序列号
	private Long   seqId;
	//推广的游戏ID
	private String advNo;
	//预留字段
	private String gameId;
	//版本号
	private String version;
	//短链接url
	private String shortUrl;
	//跳转到的url,用于统计
	private String jumpUrl;
	//录入时间
	private String recordTime;
	//是否显示 0不显示 1显示
	private Boolean isValid;
	
	private String muliPhotoUrl;
	
	private Integer jumpType;//跳转类型：    0:跳转本页面(游戏页面）    1：跳转游戏推广页（市场部推广的游戏页面），跳转本页面，广告位页面获取jumpAdvNo,从该游戏池中随机掉出一个游戏ID    2：跳转自定义URL，跳转本页面
	private String jumpAdvNo;//跳转游戏推广页时，传入该游戏推广页码
	
	
	
	public String getMuliPhotoUrl() {
		return muliPhotoUrl;
	}
	public void setMuliPhotoUrl(String muliPhotoUrl) {
		this.muliPhotoUrl = muliPhotoUrl;
	}
	/**
	 * Returns the raw Integer, which may be null; no check limits it to the 0, 1 or 2 listed on
	 * the field.
	 */
	public Integer getJumpType() {
		return jumpType;
	}
	public void setJumpType(Integer jumpType) {
		this.jumpType = jumpType;
	}
	public String getJumpAdvNo() {
		return jumpAdvNo;
	}
	public void setJumpAdvNo(String jumpAdvNo) {
		this.jumpAdvNo = jumpAdvNo;
	}
	/**
	 * isValid is a nullable Boolean standing for the 0 or 1 display flag, so unboxing an unset
	 * value throws.
	 */
	public Boolean getIsValid() {
		return isValid;
	}
	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public String getAdvNo() {
		return advNo;
	}
	public void setAdvNo(String advNo) {
		this.advNo = advNo;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getShortUrl() {
		return shortUrl;
	}
	public void setShortUrl(String shortUrl) {
		this.shortUrl = shortUrl;
	}
	public String getJumpUrl() {
		return jumpUrl;
	}
	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}
	public String getRecordTime() {
		return recordTime;
	}
	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}
}
