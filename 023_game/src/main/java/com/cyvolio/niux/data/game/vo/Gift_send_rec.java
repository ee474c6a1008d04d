/*
 * Mutable record identified by sid that names a list source by lid and list_path and carries
 * gift_type, num, send_type and a status paired with a separate stat_name; it enforces no relation
 * among them.
 */
package com.cyvolio.niux.data.game.vo;

public class Gift_send_rec {
	 private int sid;
	 private String title;
	 private int lid;
	 private String list_path;
	 private int uid_num;
	 private int gift_type;
	 /**
	  * num is a String although uid_num is an int, so any arithmetic on it needs parsing first.
	  */
	 private String num;
	 private int send_type;
	 /**
	  * status and stat_name are set separately, so the name can disagree with the code.
	  */
	 private int status;
	 private String stat_name;
	 /**
	  * last_time is kept as unparsed text.
	  */
	 private String last_time;

    public void setSid(int sid){
        this.sid = sid;
    }
    public int getSid(){
          return sid;
    }
    public void setTitle(String title){
        this.title = title;
    }
    public String getTitle(){
          return title;
    }
    public void setLid(int lid){
        this.lid = lid;
    }
    public int getLid(){
          return lid;
    }
    public void setList_path(String list_path){
        this.list_path = list_path;
    }
    public String getList_path(){
          return list_path;
    }
    public void setUid_num(int uid_num){
        this.uid_num = uid_num;
    }
    public int getUid_num(){
          return uid_num;
    }
    public void setGift_type(int gift_type){
        this.gift_type = gift_type;
    }
    public int getGift_type(){
          return gift_type;
    }
    public void setNum(String num){
        this.num = num;
    }
    public String getNum(){
          return num;
    }
    public void setSend_type(int send_type){
        this.send_type = send_type;
    }
    public int getSend_type(){
          return send_type;
    }
    public void setStatus(int status){
        this.status = status;
    }
    public int getStatus(){
          return status;
    }
    public void setStat_name(String stat_name){
        this.stat_name = stat_name;
    }
    public String getStat_name(){
          return stat_name;
    }
    public void setLast_time(String last_time){
        this.last_time = last_time;
    }
    public String getLast_time(){
          return last_time;
    }
 
}
