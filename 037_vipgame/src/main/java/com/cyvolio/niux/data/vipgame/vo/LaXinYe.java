/*
 * Plain data holder for one row of the laxinye table named in the Table annotation. It carries a
 * scrolling page's display settings, its smart-icon settings and two pop-up options, each pop-up
 * paired with a flag, a URL and, for the auto pop-up, a delay. Every field is private and reached
 * only through a getter and setter pair that returns or stores the value unchanged. So the class
 * holds no logic, checks nothing and keeps no state beyond its fields.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * pkFieldName refers to the laXinYeId field below by its exact spelling, so the string and the
 * field have to be renamed together.
 */
@Table(tableName = "laxinye", pkFieldAssign = false, pkFieldName = "laXinYeId")
public class LaXinYe {
	/**
	 * A Long wrapper, so an object built with the implicit no-argument constructor has a null id
	 * until setLaXinYeId is called.
	 */
	private Long laXinYeId; // 拉新页id
	private String name; // 名称
	private String title; // title
	private String flashUrl; // flash地址
	private String laXinYeUrl; // 滚屏的标签展示的内容地址
	private String gameId; // 游戏id
	/**
	 * isValid, isWebLogin, hasTop, isAutoReOpen and isCloseReOpen are Boolean wrappers that start
	 * as null. Writing if (page.getIsValid()) unboxes that null and throws NullPointerException,
	 * so Boolean.TRUE.equals(...) is the form that tolerates an unset flag.
	 */
	private Boolean isValid; // 是否有效
	private String inputBy; // 添加人
	/**
	 * The audit times are plain Strings with no parsing or format check, so whatever text is set
	 * comes back exactly as given.
	 */
	private String inputTime; // 添加时间
	private String editBy; // 编辑人
	private String editTime; // 编辑时间
	/**
	 * height and weight are Strings, so a value such as "600" has to be parsed by the reader
	 * before any arithmetic. Nothing here rejects non-numeric text.
	 */
	private String height; // 滚屏高度
	private String weight; // 滚屏宽度
	private Boolean isWebLogin; // 是否触发web登录页
	/**
	 * An Integer delay that reads back null when unset; the class fixes no unit and no lower
	 * bound, so zero or negative values are stored as given.
	 */
	private Integer autoOpenTime; // 自动打开滚屏等待时间
	private String laXinYeType; // 拉新页类型
	private String cfgUrl; // 配置文件地址
	private Boolean hasTop; // 是否有顶部
	private Integer saveIconTime; // 智能图标收藏的时间
	private String iconPic; // 智能图标的图片
	private String iconJumpUrl; // 智能图标跳转地址
	private String iconName; // 智能图标名字
	private String moreGameJumpUrl; // 智能图标跳转更多游戏地址
	/**
	 * isAutoReOpen travels with autoReOpenTime and autoReOpenUrl, just as isCloseReOpen travels
	 * with closeReOpenUrl. No setter checks that a URL is present when its flag is true, so each
	 * field can be set independently.
	 */
	private Boolean isAutoReOpen; // 是否自动弹出推广页
	private Integer autoReOpenTime; // 自动弹出推广页的延时
	private String autoReOpenUrl; // 自动弹出推广页的url地址
	private Boolean isCloseReOpen; // 是否关闭滚屏后弹出推广页
	private String closeReOpenUrl; // 关闭滚屏后弹出推广页的url地址
	private String serverId; // 服务器标识
	
	/**
	 * Held as a String rather than a Boolean, so the accepted values are decided entirely by the
	 * code that reads it.
	 */
	private String inject; //是否将拉新页内容注入到页面
	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	/**
	 * Under JavaBeans naming, a get prefix on a Boolean wrapper gives a property named
	 * isAutoReOpen, which matches the field name. The other getIs... accessors in this class
	 * follow the same pattern.
	 */
	public Boolean getIsAutoReOpen() {
		return isAutoReOpen;
	}

	public void setIsAutoReOpen(Boolean isAutoReOpen) {
		this.isAutoReOpen = isAutoReOpen;
	}

	public Integer getAutoReOpenTime() {
		return autoReOpenTime;
	}

	public void setAutoReOpenTime(Integer autoReOpenTime) {
		this.autoReOpenTime = autoReOpenTime;
	}

	public String getAutoReOpenUrl() {
		return autoReOpenUrl;
	}

	public void setAutoReOpenUrl(String autoReOpenUrl) {
		this.autoReOpenUrl = autoReOpenUrl;
	}

	public Boolean getIsCloseReOpen() {
		return isCloseReOpen;
	}

	public void setIsCloseReOpen(Boolean isCloseReOpen) {
		this.isCloseReOpen = isCloseReOpen;
	}

	public String getCloseReOpenUrl() {
		return closeReOpenUrl;
	}

	public void setCloseReOpenUrl(String closeReOpenUrl) {
		this.closeReOpenUrl = closeReOpenUrl;
	}

	public String getLaXinYeType() {
		return laXinYeType;
	}

	public void setLaXinYeType(String laXinYeType) {
		this.laXinYeType = laXinYeType;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getInputBy() {
		return inputBy;
	}

	/**
	 * The parameter is named input_by, but the property name comes from the method name
	 * setInputBy, so the underscore does not change how the property is found.
	 */
	public void setInputBy(String input_by) {
		this.inputBy = input_by;
	}

	public String getInputTime() {
		return inputTime;
	}

	public void setInputTime(String input_time) {
		this.inputTime = input_time;
	}

	public String getEditBy() {
		return editBy;
	}

	public void setEditBy(String edit_by) {
		this.editBy = edit_by;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String edit_time) {
		this.editTime = edit_time;
	}

	public Long getLaXinYeId() {
		return laXinYeId;
	}

	public void setLaXinYeId(Long laXinYeId) {
		this.laXinYeId = laXinYeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getFlashUrl() {
		return flashUrl;
	}

	public void setFlashUrl(String flashUrl) {
		this.flashUrl = flashUrl;
	}

	public String getLaXinYeUrl() {
		return laXinYeUrl;
	}

	public void setLaXinYeUrl(String laXinYeUrl) {
		this.laXinYeUrl = laXinYeUrl;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public Boolean getIsWebLogin() {
		return isWebLogin;
	}

	public void setIsWebLogin(Boolean isWebLogin) {
		this.isWebLogin = isWebLogin;
	}

	public Integer getAutoOpenTime() {
		return autoOpenTime;
	}

	public void setAutoOpenTime(Integer autoOpenTime) {
		this.autoOpenTime = autoOpenTime;
	}

	public String getCfgUrl() {
		return cfgUrl;
	}

	public void setCfgUrl(String cfgUrl) {
		this.cfgUrl = cfgUrl;
	}

	public Integer getSaveIconTime() {
		return saveIconTime;
	}

	public void setSaveIconTime(Integer saveIconTime) {
		this.saveIconTime = saveIconTime;
	}

	public String getIconPic() {
		return iconPic;
	}

	public void setIconPic(String iconPic) {
		this.iconPic = iconPic;
	}

	public String getIconJumpUrl() {
		return iconJumpUrl;
	}

	public void setIconJumpUrl(String iconJumpUrl) {
		this.iconJumpUrl = iconJumpUrl;
	}

	public String getIconName() {
		return iconName;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}

	public String getMoreGameJumpUrl() {
		return moreGameJumpUrl;
	}

	public void setMoreGameJumpUrl(String moreGameJumpUrl) {
		this.moreGameJumpUrl = moreGameJumpUrl;
	}

	public Boolean getHasTop() {
		return hasTop;
	}

	public void setHasTop(Boolean hasTop) {
		this.hasTop = hasTop;
	}

	/**
	 * Returns the raw string, or null if setInject was never called.
	 */
	public String getInject() {
		return inject;
	}

	public void setInject(String inject) {
		this.inject = inject;
	}

}
