/*
 * Mutable per-user send row keyed by sid and uid, holding gift, num, sendtype, an is_send flag and
 * a sendtime string; all numeric fields are ints.
 */
package com.cyvolio.niux.data.game.vo;

public class Gift_send_user {
	  private int sid;
	   private int uid;
	   private int gift;
	   /**
	    * num is an int here but a String in Gift_send_rec.
	    */
	   private int num;
	   private int sendtype;
	   /**
	    * is_send is an int rather than a boolean, so it reads 0 until set and any value is
	    * accepted.
	    */
	   private int is_send;
	   private String sendtime;

	  public void setSid(int sid) {
	        this.sid = sid;
	    }
	    public int getSid() {
	          return sid;
	    }
	  public void setUid(int uid){
	        this.uid = uid;
	    }
	    public int getUid(){
	          return uid;
	    }
	    public void setGift(int gift){
	        this.gift = gift;
	    }
	    public int getGift(){
	          return gift;
	    }
	    public void setNum(int num){
	        this.num = num;
	    }
	    public int getNum(){
	          return num;
	    }
	    public void setSendtype(int sendtype){
	        this.sendtype = sendtype;
	    }
	    public int getSendtype(){
	          return sendtype;
	    }
	    public void setIs_send(int is_send){
	        this.is_send = is_send;
	    }
	    public int getIs_send(){
	          return is_send;
	    }
	    public void setSendtime(String sendtime){
	        this.sendtime = sendtime;
	    }
	    public String getSendtime(){
	          return sendtime;
	    }

 
}
