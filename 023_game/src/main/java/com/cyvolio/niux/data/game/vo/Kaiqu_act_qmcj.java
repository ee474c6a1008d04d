/*
 * Mutable row keyed by id that points to an activity through actid and holds its dayid,
 * month_week, areaname, draw window, opentime, level, pic_url, pricetime, is_send, send_actno and
 * status; every field is boxed, so unset values read null.
 */
package com.cyvolio.niux.data.game.vo;

public class Kaiqu_act_qmcj {
    
	 private Integer id;
	 /**
	  * aid and actid are separate Integer fields; nothing here ties either to a Kaiqu_act object.
	  */
	 private Integer aid ;
	 private Integer actid    ;
	 private Integer dayid   ;
	 /**
	  * month_week is a String while dayid is an Integer; neither is checked against the other.
	  */
	 private String  month_week;
	 /**
	  * areaname holds an Integer, not text.
	  */
	 private Integer areaname;
	 
	 /**
	  * drawtime_from and drawtime_to are plain strings; the class never compares them, so an end
	  * before the start is kept as given.
	  */
	 private String drawtime_from ;
	 private String drawtime_to ;
	 private String opentime    ;   
	 private Integer level    ;   
	 private String pic_url ;
	 private String pricetime ;
	 /**
	  * is_send is an Integer flag, so it can be null as well as any number.
	  */
	 private Integer is_send;
	 private Integer send_actno;  //赠送活动
	 private Integer status;      //状态
	 
	 public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getAid() {
		return aid;
	}

	public void setAid(Integer aid) {
		this.aid = aid;
	}

	public Integer getActid() {
		return actid;
	}

	public void setActid(Integer actid) {
		this.actid = actid;
	}

	public Integer getDayid() {
		return dayid;
	}

	public void setDayid(Integer dayid) {
		this.dayid = dayid;
	}

	public String getMonth_week() {
		return month_week;
	}

	public void setMonth_week(String monthweek) {
		this.month_week = monthweek;
	}

	public Integer getAreaname() {
		return areaname;
	}

	public void setAreaname(Integer areaname) {
		this.areaname = areaname;
	}

	public String getDrawtime_from() {
		return drawtime_from;
	}

	public void setDrawtime_from(String drawtime_from) {
		this.drawtime_from = drawtime_from;
	}

	public String getDrawtime_to() {
		return drawtime_to;
	}

	public void setDrawtime_to(String drawtime_to) {
		this.drawtime_to = drawtime_to;
	}

	public String getOpentime() {
		return opentime;
	}

	public void setOpentime(String opentime) {
		this.opentime = opentime;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public String getPic_url() {
		return pic_url;
	}

	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}

	public String getPricetime() {
		return pricetime;
	}

	public void setPricetime(String pricetime) {
		this.pricetime = pricetime;
	}

	public Integer getIs_send() {
		return is_send;
	}

	public void setIs_send(Integer is_send) {
		this.is_send = is_send;
	}

	public Integer getSend_actno() {
		return send_actno;
	}

	public void setSend_actno(Integer send_actno) {
		this.send_actno = send_actno;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

}
