/*
 * Maps one home-page link row: name, URL and display position. Unlike the other tables here, its
 * @Table names no key field, and the class has no id property.
 */
package com.cyvolio.niux.data.giftcenter.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 首页链接
 */
@Table(tableName = "index_page_links")
public class IndexPageLinks {

	private String linkName;
	private String linkUrl;
	private Integer displayOrder;

	public String getLinkName() {
		return linkName;
	}

	public void setLinkName(String linkName) {
		this.linkName = linkName;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}
}
