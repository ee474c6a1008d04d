/*
 * Plain data holder for one row of the membergift table. It stores a gift package's number, game,
 * title, logo, three quantity counters, description, activation text, display order and input and
 * edit audit fields. Each getter and setter only returns or stores its own field, so no method
 * derives one value from another.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * The key is the Long seqid field named here. giftNo is a separate String that this annotation
 * does not mark as a key.
 */
@Table(tableName = "membergift", pkFieldName = "seqid", pkFieldAssign = false)
public class MemberGift {
	private Long seqid;
	private String giftNo;//礼包编号
	private String gameId;//游戏id
	private String title;//礼包标题
	private String logo;//礼包logo
	/**
	 * allCount, usedCount and leaveCount are independent Long fields, and no setter recomputes the
	 * others. With allCount 100 and usedCount 30, leaveCount stays whatever was last set unless
	 * the caller sets it to 70 itself. Any of the three may also be null.
	 */
	private Long allCount;//总数量
	private Long usedCount;//已领数量
	private Long leaveCount;//剩余数量
	private String content;//简单描述
	private String activation;//激活方式
	/**
	 * A Long that reads back null when unset; this class does no ordering of its own by it.
	 */
	private Long displayOrder;//显示顺序
	private String inputBy;//录入人
	private String inputTime;//录入时间
	private String editBy;//修改人
	private String editTime;//修改时间

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public Long getAllCount() {
		return allCount;
	}

	public void setAllCount(Long allCount) {
		this.allCount = allCount;
	}

	public Long getUsedCount() {
		return usedCount;
	}

	public void setUsedCount(Long usedCount) {
		this.usedCount = usedCount;
	}

	public Long getLeaveCount() {
		return leaveCount;
	}

	public void setLeaveCount(Long leaveCount) {
		this.leaveCount = leaveCount;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getActivation() {
		return activation;
	}

	public void setActivation(String activation) {
		this.activation = activation;
	}

	public Long getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Long displayOrder) {
		this.displayOrder = displayOrder;
	}

	public String getInputBy() {
		return inputBy;
	}

	/**
	 * The lowercase parameter names do not matter to property lookup, because the property name
	 * comes from setInputBy and the other method names.
	 */
	public void setInputBy(String inputby) {
		this.inputBy = inputby;
	}

	public String getInputTime() {
		return inputTime;
	}

	public void setInputTime(String inputtime) {
		this.inputTime = inputtime;
	}

	public String getEditBy() {
		return editBy;
	}

	public void setEditBy(String editby) {
		this.editBy = editby;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String edittime) {
		this.editTime = edittime;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getGiftNo() {
		return giftNo;
	}

	public void setGiftNo(String giftNo) {
		this.giftNo = giftNo;
	}
}
