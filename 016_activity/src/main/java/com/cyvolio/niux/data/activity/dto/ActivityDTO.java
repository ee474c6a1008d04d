/*
 * Plain carrier for one activity's display data: each getter returns exactly what its setter last
 * stored, and no field is checked or defaulted, so an unset field reads as null.
 */
package com.cyvolio.niux.data.activity.dto;

/**
 * 活动的展示信息：编号、名称、链接和图片
 */
public class ActivityDTO {

	private String actno;

	private String title;

	private String link;

	private String photo;

	public String getActno() {
		return actno;
	}

	public void setActno(String actno) {
		this.actno = actno;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

}
