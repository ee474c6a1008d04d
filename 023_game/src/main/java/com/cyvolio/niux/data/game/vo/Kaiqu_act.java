/*
 * Mutable row for one activity keyed by actid, linked to a game by gid and carrying its code,
 * name, url template, level, start and end markers, send_actno and status; all fields are boxed,
 * so each reads null until set.
 */
package com.cyvolio.niux.data.game.vo;

public class Kaiqu_act {
	
	  /**
	   * Using Integer rather than int lets a missing value stay null, so unboxing an unset getter
	   * result into an int throws NullPointerException.
	   */
	  private Integer actid;          //活动ID   唯一标识
	  private Integer gid;            //游戏ID
	  private String gamename;             //游戏名
	  private Integer latest_fenqu;   //最大分区	
	  private String act;       //本活动代码	
	  private String act_name;      //本活动名称	
	  /**
	   * act_url is stored as given; no template expansion happens in this class.
	   */
	  private String act_url;         //模板url模型	
	  private Integer act_level;     //活动级别
	  /**
	   * act_from and act_to are independent strings; nothing checks their order or format.
	   */
	  private String act_from;  //起始符	
	  private String act_to;    //结束符	
	  /**
	   * send_actno also appears in Kaiqu_act_qmcj; no code here keeps the two in step.
	   */
	  private Integer send_actno;    //赠送活动
	  private Integer status;           //状态
	  
	  public Integer getActid() {
		return actid;
	}

	public void setActid(Integer actid) {
		this.actid = actid;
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

	public Integer getLatest_fenqu() {
		return latest_fenqu;
	}

	public void setLatest_fenqu(Integer latest_fenqu) {
		this.latest_fenqu = latest_fenqu;
	}

	public String getAct() {
		return act;
	}

	public void setAct(String act) {
		this.act = act;
	}

	public String getAct_name() {
		return act_name;
	}

	public void setAct_name(String act_name) {
		this.act_name = act_name;
	}

	public String getAct_url() {
		return act_url;
	}

	public void setAct_url(String act_url) {
		this.act_url = act_url;
	}

	public Integer getAct_level() {
		return act_level;
	}

	public void setAct_level(Integer act_level) {
		this.act_level = act_level;
	}

	public String getAct_from() {
		return act_from;
	}

	public void setAct_from(String act_from) {
		this.act_from = act_from;
	}

	public String getAct_to() {
		return act_to;
	}

	public void setAct_to(String act_to) {
		this.act_to = act_to;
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
