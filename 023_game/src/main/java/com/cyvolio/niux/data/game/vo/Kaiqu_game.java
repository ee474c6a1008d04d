package com.cyvolio.niux.data.game.vo;

/**
 * One game row; gid is the identifier, and gameid is a separate string code.
 */
public class Kaiqu_game {
	
	 private Integer gid;     //游戏ID唯一标识
	 private String game;      //游戏代号
	 private String gameid;      //游戏ID	
	 private String gamename;    //游戏名称
	 private Integer fenqu_num;  //分区数量
	 private Integer status;  //状态
	 private String enter_time; //录入、更改时间
	 
	public Integer getGid() {
		return gid;
	}
	public void setGid(Integer gid) {
		this.gid = gid;
	}
	
	/**
	 * Overloaded with setFenqu_num(int); an int argument binds to the int version, and a null
	 * Integer can only reach this one.
	 */
	public void setFenqu_num(Integer fenqu_num) {
		this.fenqu_num = fenqu_num;
	}
	/**
	 * Overloaded with setStatus(int), in the same way as setFenqu_num.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	
	public void setGame(String game) {
		this.game = game;
	}
	public String getGame() {
		return game;
	}
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
	public String getGameid() {
		return gameid;
	}
	public void setGamename(String gamename) {
		this.gamename = gamename;
	}
	public String getGamename() {
		return gamename;
	}
	public void setFenqu_num(int fenqu_num) {
		this.fenqu_num = fenqu_num;
	}
	/**
	 * Returns the Integer field as it is, so null while fenqu_num is unset, for example before any
	 * setter runs.
	 */
	public Integer getFenqu_num() {
		return fenqu_num;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	/**
	 * Returns status the same way, null when it is unset.
	 */
	public Integer getStatus() {
		return status;
	}
	public void setEnter_time(String enter_time) {
		this.enter_time = enter_time;
	}
	public String getEnter_time() {
		return enter_time;
	}
	
}
