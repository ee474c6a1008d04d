/*
 * Mutable bean tied by the @Table annotation to the game_pic table, with seqid as the key field
 * and pkFieldAssign set to false. It only stores values, and its getters and setters do no
 * validation or conversion.
 */
package com.cyvolio.niux.data.vipgame.vo.newgame;

import com.syriza.common.dao.annotation.Table;

/**
* @Description: 游戏图片
*/

@Table(tableName="game_pic",pkFieldName="seqid",pkFieldAssign=false)
public class GamePic {
	
	private Long seqid ;
	private String gameid ;
	/**
	 * Holds all picture URL text in one String; this class imposes no format or separator on it.
	 */
	private String picurls ;
	private String picdir ;
	private String inputby ;
	private String inputtime ;
	private String editby ;
	private String edittime ;
	/**
	 * istest is a Boolean wrapper, so it may be null as well as true or false; unboxing a null
	 * into boolean throws NullPointerException.
	 */
	private Boolean istest ;
	
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public String getGameid() {
		return gameid;
	}
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
	public String getPicurls() {
		return picurls;
	}
	public void setPicurls(String picurls) {
		this.picurls = picurls;
	}
	public String getInputby() {
		return inputby;
	}
	public void setInputby(String inputby) {
		this.inputby = inputby;
	}
	public String getInputtime() {
		return inputtime;
	}
	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}
	public String getEditby() {
		return editby;
	}
	public void setEditby(String editby) {
		this.editby = editby;
	}
	public String getEdittime() {
		return edittime;
	}
	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}
	public Boolean getIstest() {
		return istest;
	}
	public void setIstest(Boolean istest) {
		this.istest = istest;
	}
	public String getPicdir() {
		return picdir;
	}
	public void setPicdir(String picdir) {
		this.picdir = picdir;
	}

}
