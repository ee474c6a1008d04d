/*
 * Holds one notification tip row for the data layer. The @Table annotation binds the class to the
 * multimedia_tips table, keyed by seqid. Every field sits behind a plain getter and setter pair,
 * with no validation or derived values. The likeTitle field carries a filter value on the title
 * column and is kept apart from title itself.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName = "multimedia_tips", pkFieldName = "seqid", pkFieldAssign = false)
public class MultimediaTips {
	private Long seqid;// 主键
	private String title;// 标题
	private String displayPage;// 显示页面
	/**
	 * initDisplay is a boxed Integer and may be null, so a caller that unboxes it must handle the
	 * null case first.
	 */
	private Integer initDisplay;// 该通知提示在设定好显示页面后， 用户初次光临显示该页面的时候是否以对话框的形式提示
	private String gamesIndexPage;// 该通知提示在用户进入游戏列表页面的时候是否以对话框的形式再次提示
	/**
	 * Start and end times are kept as plain strings. Nothing here parses them or checks that
	 * startTime comes before endTime.
	 */
	private String startTime;// 生效时间
	private String endTime;// 过期时间
	private String jumpToUrl;// 用户点击查看按钮跳转的页面
	private String sucai;// 通知提示的素材
	private String neirong;// 通知提示的内容
	private String inputBy;// 创建人
	private String inputTime;// 创建时间
	private String editBy;// 修改人
	private String editTime;// 修改时间
	/**
	 * Marks likeTitle as a where condition on the title column using the LIKE operator, separate
	 * from the title field that holds stored data.
	 */
	@Column(columnName = "title", operator = Operator.LIKE, isWhereColumn = true)
	private String likeTitle;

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
