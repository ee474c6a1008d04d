/*
 * Mutable row for one fenqu keyed by fid, tied to a game by gid and also carrying a game string
 * and gamename, its planned and real open times, an is_auto flag, status and last update details.
 */
package com.cyvolio.niux.data.game.vo;

public class Kaiqu_fenqu {
	
	  /**
	   * game has no matching comment and is stored alongside gid and gamename, so three fields can
	   * describe the game and nothing keeps them consistent.
	   */
	  private String game;
	  private Integer fid;         //分区ID  唯一标识
	  private Integer gid;       //游戏ID 
	  private String gamename;    //游戏名
	  private Integer  fenqu;      //分区
	  private String  fname;   //分区名称
	  private String  fname_extra;   //分区其他名称
	  /**
	   * Both open times are unparsed strings; no ordering between the planned and real time is
	   * checked.
	   */
	  private String pre_opentime; //预计开区时间
	  private String real_opentime; //实际开区时间
	  /**
	   * is_auto is an Integer, so it may be null, 0 or any other number; unboxing null throws
	   * NullPointerException.
	   */
	  private Integer  is_auto;   //是否自动切换入区任务
	  private Integer  status;          //状态
	  private String   lasttime;       //最后更新时间
	  private String   lastoperator;    //最后操作人
	  /**
	   * ext is an uninterpreted string; the class neither parses nor validates it.
	   */
	  private String   ext;      //扩展字段
	 
	 
	  
	 public String getGame() {
		return game;
	}

	public void setGame(String game) {
		this.game = game;
	}




	public Integer getFid() {
		return fid;
	}

	public void setFid(Integer fid) {
		this.fid = fid;
	}

	public Integer getGid() {
		return gid;
	}

	public void setGid(Integer gid) {
		this.gid = gid;
	}

	public String getGamename() {
		return gamename;
	}

	public void setGamename(String gamename) {
		this.gamename = gamename;
	}

	public Integer getFenqu() {
		return fenqu;
	}

	public void setFenqu(Integer fenqu) {
		this.fenqu = fenqu;
	}

	public String getFname() {
		return fname;
	}

	public void setFname(String fname) {
		this.fname = fname;
	}

	public String getFname_extra() {
		return fname_extra;
	}

	public void setFname_extra(String fname_extra) {
		this.fname_extra = fname_extra;
	}

	public String getPre_opentime() {
		return pre_opentime;
	}

	public void setPre_opentime(String pre_opentime) {
		this.pre_opentime = pre_opentime;
	}

	public String getReal_opentime() {
		return real_opentime;
	}

	public void setReal_opentime(String real_opentime) {
		this.real_opentime = real_opentime;
	}

	public Integer getIs_auto() {
		return is_auto;
	}

	public void setIs_auto(Integer is_auto) {
		this.is_auto = is_auto;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getLasttime() {
		return lasttime;
	}

	public void setLasttime(String lasttime) {
		this.lasttime = lasttime;
	}

	public String getLastoperator() {
		return lastoperator;
	}

	public void setLastoperator(String lastoperator) {
		this.lastoperator = lastoperator;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

}
