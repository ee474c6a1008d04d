/*
 * Plain bean for one pop-tip style row, holding an image, a title, a type and the xarurl field,
 * with no logic of its own.
 */
package com.cyvolio.niux.data.tips.vo;

/**
 * Row of poptips_style_list, read by AppMessageCenterUtil.
 */
public class PoptipsStyle {

	private Long seqId;
	private String imgurl;
	private String title;
	/**
	 * type is free text here; its allowed values are not checked.
	 */
	private String type;
	private String xarurl;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getXarurl() {
		return xarurl;
	}

	public void setXarurl(String xarurl) {
		this.xarurl = xarurl;
	}
}
