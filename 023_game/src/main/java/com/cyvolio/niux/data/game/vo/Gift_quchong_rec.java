/*
 * Mutable record keyed by lid holding a title, a step number with a separate stepname, two
 * list-file references, counts, a status and a last_time; the class only stores values and
 * enforces nothing between them.
 */
package com.cyvolio.niux.data.game.vo;

public class Gift_quchong_rec {
	private int lid;
	private String title;
	/**
	 * step and stepname are set independently, so nothing keeps the name in line with the number.
	 */
	private int step;
	private String stepname;
	/**
	 * Stored as plain strings; this class never opens or checks the files they name.
	 */
	private String yxid_list_file;
	private String uid_list_file;
	private int num;
	/**
	 * num, send_times and status are ints that read 0 until set.
	 */
	private int send_times;
	private int status;
	private String last_time;
    public void setLid(int lid){
        this.lid = lid;
    }
    public int getLid(){
          return lid;
    }
    public void setTitle(String title){
        this.title = title;
    }
    public String getTitle(){
          return title;
    }
    public void setStep(int step){
        this.step = step;
    }
    public int getStep(){
          return step;
    }
    public void setStepname(String stepname){
        this.stepname = stepname;
    }
    public String getStepname(){
          return stepname;
    }
    public void setYxid_list_file(String yxid_list_file){
        this.yxid_list_file = yxid_list_file;
    }
    public String getYxid_list_file(){
          return yxid_list_file;
    }
    public void setUid_list_file(String uid_list_file){
        this.uid_list_file = uid_list_file;
    }
    public String getUid_list_file(){
          return uid_list_file;
    }
    public void setNum(int num){
        this.num = num;
    }
    public int getNum(){
          return num;
    }
    public void setSend_times(int send_times){
        this.send_times = send_times;
    }
    public int getSend_times(){
          return send_times;
    }
    public void setStatus(int status){
        this.status = status;
    }
    public int getStatus(){
          return status;
    }
    public void setLast_time(String last_time){
        this.last_time = last_time;
    }
    public String getLast_time(){
          return last_time;
    }
}
