/*
 * Holds one user's permission flags for one function, where only the value 1 means allowed, plus a
 * list of extra operation codes. The two-argument constructor copies the user and function keys.
 * Only when the user's superman value is 1 does it turn on all four flags and load the function's
 * haveplus string; otherwise the flags stay 0 and the list stays empty.
 */
package com.cyvolio.common.vo;

import java.io.Serializable;

public class UserRights implements Serializable{

	private String userlogno;
	private String copartnerno;
	private String funcno;
	private Short enablerun = (short) 0;
	private Short enableadd = (short) 0;
	private Short enableedit = (short) 0;
	private Short enabledel = (short) 0;
	private String[] operatplus = new String[0];
	
	public UserRights(){}
	
	public UserRights(Users user, Functions funs){
		this.setUserlogno(user.getUserlogno());
		this.setCopartnerno(user.getCopartnerno());
		this.setFuncno(funs.getFuncno());
		if(user.getSuperman() == 1){
			this.enablerun = 1;
			this.enableadd = 1;
			this.enableedit = 1;
			this.enabledel = 1;
			this.setOperatplus(funs.getHaveplus());
		}
	}
	
	/**
	 * 以"|"分隔的扩展操作字符串，为空时保持原值
	 * @param operatpluses 扩展的操作
	 */
	public void setOperatplus(String operatpluses) {
		if(operatpluses!=null && operatpluses.length()!=0){
			// The pipe is escaped because split takes a regex, and split drops trailing empty
			// strings, so "a|b|" gives {"a","b"}.
			this.operatplus = operatpluses.split("\\|");
		}
	}
	
	public boolean isEnablerun(){
		// The Short is unboxed, so a null stored through setEnablerun throws NullPointerException
		// here, and 2 reads as false; the other three checks work the same way.
		return enablerun == 1;
	}
	public boolean isEnableadd(){
		return enableadd == 1;
	}
	
	public boolean isEnableedit(){
		return enableedit == 1;
	}
	
	public boolean isEnabledel(){
		return enabledel == 1;
	}

	public String getCopartnerno() {
		return copartnerno;
	}

	public void setCopartnerno(String copartnerno) {
		this.copartnerno = copartnerno;
	}

	public String getUserlogno() {
		return userlogno;
	}

	public void setUserlogno(String userlogno) {
		this.userlogno = userlogno;
	}

	public String getFuncno() {
		return funcno;
	}

	public void setFuncno(String funcno) {
		this.funcno = funcno;
	}

	public Short getEnablerun() {
		return enablerun;
	}

	public void setEnablerun(Short enablerun) {
		this.enablerun = enablerun;
	}

	public Short getEnableadd() {
		return enableadd;
	}

	public void setEnableadd(Short enableadd) {
		this.enableadd = enableadd;
	}

	public Short getEnableedit() {
		return enableedit;
	}

	public void setEnableedit(Short enableedit) {
		this.enableedit = enableedit;
	}

	public Short getEnabledel() {
		return enabledel;
	}

	public void setEnabledel(Short enabledel) {
		this.enabledel = enabledel;
	}

	/**
	 * 功能扩展的操作
	 * @return 扩展的操作
	 */
	public String[] getOperatplus() {
		return operatplus;
	}

	/**
	 * 功能扩展的操作
	 * @param operatplus 扩展的操作
	 */
	public void setOperatplus(String[] operatplus) {
		// A copy is stored, so later changes to the caller's array do not reach this object; a
		// null argument throws NullPointerException.
		this.operatplus = operatplus.clone();
	}
	
	
}
