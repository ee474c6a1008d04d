/*
 * Holds one tip's eight string fields, each with a plain getter and setter. There is no validation
 * or copying, and every field stays null until it is set.
 */
package com.cyvolio.niux.data.tips.vo.tipsresp;

public class Niuxtips {

	private String tipsType;

	private String style;

	/**
	 * tipsTitle and title are stored separately, so setting one leaves the other unchanged.
	 */
	private String tipsTitle;

	private String title;

	private String content;

	private String img;
	
	/**
	 * btnUrl and btnName are set independently, so either one can be null while the other has a
	 * value.
	 */
	private String btnUrl;
	
	private String btnName;

	public String getTipsType() {
		return tipsType;
	}

	public void setTipsType(String tipsType) {
		this.tipsType = tipsType;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getTipsTitle() {
		return tipsTitle;
	}

	public void setTipsTitle(String tipsTitle) {
		this.tipsTitle = tipsTitle;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getBtnUrl() {
		return btnUrl;
	}

	public void setBtnUrl(String btnUrl) {
		this.btnUrl = btnUrl;
	}

	public String getBtnName() {
		return btnName;
	}

	public void setBtnName(String btnName) {
		this.btnName = btnName;
	}
}
