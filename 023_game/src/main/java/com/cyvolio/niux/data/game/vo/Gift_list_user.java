/*
 * Mutable holder for one per-user row, pairing a lid and user identifiers with gift and send
 * details; it has the same nine fields as Gift_quchong_user.
 */
package com.cyvolio.niux.data.game.vo;

public class Gift_list_user {
	/**
	 * Primitive int fields default to 0 when unset, so 0 cannot be told apart from a missing
	 * value.
	 */
	private int lid;
	private String yxid;
	private int uid;
	private String nick;
	private int identity;
	private int level;
	private int gift;
	private int sendtype;
	/**
	 * Kept as a String; no date parsing or format check happens here.
	 */
	private String sendtime;
	public void setLid(int lid){
		this.lid = lid;
	}
	public int getLid(){
		return lid;
	}
	public void setYxid(String yxid){
		this.yxid = yxid;
	}
	public String getYxid(){
		return yxid;
	}
	public void setUid(int uid){
		this.uid = uid;
	}
	public int getUid(){
		return uid;
	}
	public void setNick(String nick){
		this.nick = nick;
	}
	public String getNick(){
		return nick;
	}
	public void setIdentity(int identity){
		this.identity = identity;
	}
	public int getIdentity(){
		return identity;
	}
	public void setLevel(int level){
		this.level = level;
	}
	public int getLevel(){
		return level;
	}
	public void setGift(int gift){
		this.gift = gift;
	}
	public int getGift(){
		return gift;
	}
	public void setSendtype(int sendtype){
		this.sendtype = sendtype;
	}
	public int getSendtype(){
		return sendtype;
	}
	public void setSendtime(String sendtime){
		this.sendtime = sendtime;
	}
	public String getSendtime(){
		return sendtime;
	}
}
