/*
 * Carries one gift package's display data between layers as a plain mutable bean: identifiers,
 * name, content, validity window, game type and name, a picture field and three spare extension
 * strings. It holds no logic; every getter returns the field as stored and every setter overwrites
 * it without checks, so all fields start null until set.
 */
package com.cyvolio.niux.data.giftcenter.dto;

/**
 * <p>Title: WebTimeGiftDTO.java</p>
 * <p>Description: 网页礼包</p>
 */
public class WebTimeGiftDTO {
	
	/**
	 * 礼包ID
	 */
	private Long packageId;
	/**
	 * 礼包名
	 */
	private String packageName;
	/**
	 * 游戏类型: 0-浏览器游戏 1-客户端游戏 2-浏览器体验游戏
	 */
	private Integer gameType;
    /**
     * Start and end of the package window are kept as raw strings; nothing here parses them or
     * checks that start precedes end, so callers own the format and the ordering.
     */
    private String startTime;
    private String endTime;
    /**
     * 礼包内容
     */
    private String packageContent;
	
	
    /**
     * 扩展字段
     */
    private String ext1;
    /**
     * 扩展字段
     */
    private String ext2;
    /**
     * 扩展字段
     */
    private String ext3;
    
    private String pic1;
    
    /**
     * 游戏名称
     */
    private String gameName;
    
	public String getGameName() {
		return gameName;
	}
	public void setGameName(String gameName) {
		this.gameName = gameName;
	}
	public String getExt3() {
		return ext3;
	}
	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}
	/**
	 * Returns the boxed value, so callers must handle null, which is distinct from the 0
	 * browser-game code.
	 */
	public Integer getGameType() {
		return gameType;
	}
	public void setGameType(Integer gameType) {
		this.gameType = gameType;
	}
	public String getPackageContent() {
		return packageContent;
	}
	public void setPackageContent(String packageContent) {
		this.packageContent = packageContent;
	}
	public String getExt2() {
		return ext2;
	}
	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}
	public String getPic1() {
		return pic1;
	}
	public void setPic1(String pic1) {
		this.pic1 = pic1;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getExt1() {
		return ext1;
	}
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
	public Long getPackageId() {
		return packageId;
	}
	public void setPackageId(Long packageId) {
		this.packageId = packageId;
	}
	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
    
    
    

}
