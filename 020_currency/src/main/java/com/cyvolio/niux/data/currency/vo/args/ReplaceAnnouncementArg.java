/*
 * Mutable holder for announcement queries, filtering by id, type, title and a latest publish date,
 * plus paging.
 */
package com.cyvolio.niux.data.currency.vo.args;

/**
 * 代充公告查询条件；announcementType 为 0 时不限类型
 */
public class ReplaceAnnouncementArg {

	/**
	 * Long wrapper, so it can be left null.
	 */
	private Long seqId;
	/**
	 * Primitive int, so an arg that never had this set holds 0, which is the no-type-limit case.
	 */
	private int announcementType;
	private String title;
	/**
	 * Upper date bound kept as a String with no format check.
	 */
	private String toPublishDate;
	/**
	 * Defaults to 0 when unset.
	 */
	private int pageNo;
	private int pageSize;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public int getAnnouncementType() {
		return announcementType;
	}

	public void setAnnouncementType(int announcementType) {
		this.announcementType = announcementType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getToPublishDate() {
		return toPublishDate;
	}

	public void setToPublishDate(String toPublishDate) {
		this.toPublishDate = toPublishDate;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
