/*
 * Links a user login to a role through the role number and role type, with a sequence id that
 * defaults to 0. Role name, class item id and item name are extra display fields marked
 * @Extendable, and the last two start as empty strings. getRoletypename maps the stored type code
 * to a Chinese label.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

public class UserToRole implements Serializable{

	private long seqid = 0;
	/**
	 * 角色ID
	 */
	private String roleno;
	/**
	 * 角色类型
	 */
	private String roletype;
	/**
	 * 用户id
	 */
	private String userlogno;
	
	/**
	 * 角色名称
	 */
	@Extendable
	private String rolename;

	/**
	 * 类型
	 */
	@Extendable
	private String classitemid = "";
	
	/**
	 * 类型名称
	 */
	@Extendable
	private String itemname = "";
	
	public UserToRole(){}
	/**
	 * The boxed seqid is unboxed when passed to setSeqid, so null throws NullPointerException.
	 */
	public UserToRole(Long seqid, String roleno, String roletype, String userlogno){
		this.setSeqid(seqid);
		this.roleno = roleno;
		this.roletype = roletype;
		this.userlogno = userlogno;
	}
	
	public long getSeqid() {
		return seqid;
	}
	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}
	public String getRoleno() {
		return roleno;
	}
	public void setRoleno(String roleno) {
		this.roleno = roleno;
	}
	public String getRoletype() {
		return roletype;
	}
	/**
	 * 得到角色类型名称
	 * REC 数据角色
	 * SYS 系统角色
	 * @return 角色类型名称，未知类型为空串
	 */
	public String getRoletypename() {
		// This check is needed because the equals calls below would throw on a null roletype.
		if(roletype==null){
			return "";
		}
		// The match is case-sensitive, so "rec" falls through to the empty string.
		if (roletype.equals("REC")) {
			return "数据角色";
		} else if (roletype.equals("SYS")) {
			return "系统角色";
		}else{
			return "";
		}
	}

	public void setRoletype(String roletype) {
		this.roletype = roletype;
	}
	public String getUserlogno() {
		return userlogno;
	}
	public void setUserlogno(String userlogno) {
		this.userlogno = userlogno;
	}
	public String getRolename() {
		return rolename;
	}
	public void setRolename(String rolename) {
		this.rolename = rolename;
	}
	public String getClassitemid() {
		return classitemid;
	}
	public void setClassitemid(String classitemid) {
		this.classitemid = classitemid;
	}
	public String getItemname() {
		return itemname;
	}
	public void setItemname(String itemname) {
		this.itemname = itemname;
	}
	
}
