/*
 * Holds one row of the multimedia_tips table: an advert or message with its display position, time
 * window, jump URL, material and content. The same object also acts as a query template. likeTitle
 * carries a Column annotation that maps it onto the title column as a where-column with the LIKE
 * operator, so it filters by title instead of storing a second title. forUidGroupId has the same
 * name and Long type as the field in MultimediaTipsUidGroup, where each row pairs that group id
 * with one uid.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 游戏首页广告
 * */
@Table(tableName = "multimedia_tips", pkFieldName = "seqid", pkFieldAssign = false)
public class MultimediaTips {
	private Long seqid;
	private String title;
	private String displayPage; // 展示位置
	/**
	 * An Integer wrapper whose allowed values are not defined here; it reads back null until set.
	 */
	private Integer initDisplay; // 默认显示
	private String gamesIndexPage; // 游戏首页
	/**
	 * startTime and endTime are independent Strings, and no setter checks that the start comes
	 * before the end.
	 */
	private String startTime; // 开始时间
	private String endTime; // 结束时间
	private String jumpToUrl; // 跳转路径
	private String sucai; // 素材
	private String neirong; // 内容
	private String inputBy; // 录入人
	private String inputTime; // 录入时间
	private String editBy; // 编辑人
	private String editTime; // 编辑时间
	/**
	 * The value is passed on exactly as set; this class adds no wildcard characters around it.
	 * Setting it does not change the title field.
	 */
	@Column(columnName = "title", isWhereColumn = true, operator = Operator.LIKE)
	private String likeTitle;
	/**
	 * An Integer type code whose values are not listed here; it is null when unset.
	 */
	private Integer msgType;
	/**
	 * The same Long group id appears in MultimediaTipsUidGroup rows, so a tip and a set of uids
	 * can be matched on this value.
	 */
	private Long forUidGroupId;
	
	
	/**
	 * Returns the stored group id unchanged, or null if none was set.
	 */
	public Long getForUidGroupId() {
		return forUidGroupId;
	}

	public void setForUidGroupId(Long forUidGroupId) {
		this.forUidGroupId = forUidGroupId;
	}

	public Integer getMsgType() {
		return msgType;
	}

	public void setMsgType(Integer msgType) {
		this.msgType = msgType;
	}

	public String getLikeTitle() {
		return likeTitle;
	}

	public void setLikeTitle(String likeTitle) {
		this.likeTitle = likeTitle;
	}

	public String getDisplayPage() {
		return displayPage;
	}

	public void setDisplayPage(String displayPage) {
		this.displayPage = displayPage;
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

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getGamesIndexPage() {
		return gamesIndexPage;
	}

	public void setGamesIndexPage(String gamesIndexPage) {
		this.gamesIndexPage = gamesIndexPage;
	}

	public Integer getInitDisplay() {
		return initDisplay;
	}

	public void setInitDisplay(Integer initDisplay) {
		this.initDisplay = initDisplay;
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

	public String getJumpToUrl() {
		return jumpToUrl;
	}

	public void setJumpToUrl(String jumpToUrl) {
		this.jumpToUrl = jumpToUrl;
	}

	public String getNeirong() {
		return neirong;
	}

	public void setNeirong(String neirong) {
		this.neirong = neirong;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getSucai() {
		return sucai;
	}

	public void setSucai(String sucai) {
		this.sucai = sucai;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
