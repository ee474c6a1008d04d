/*
 * Carries one role definition: number, name, type, two data-permission flags, a remark, and input
 * and edit audit fields. The type string decides which kind of permission the role governs.
 * datacontrol and mydataonly are short flags that narrow data visibility. userlogintype is an
 * @Extendable query condition, not a stored column.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * 角色：roletype 为 SYS（系统角色，管功能权限）或 REC（记录角色，管数据权限）
 */
public class Roles implements Serializable {

	private long seqid = 0;
	private String roleno = ""; // 角色编号
	private String rolename = ""; // 角色名称
	/**
	 * Plain text. Values other than the two named in the class comment are not rejected here.
	 */
	private String roletype = ""; // SYS 或 REC
	private short datacontrol = 0; // 是否受数据权限控制
	/**
	 * A separate flag from datacontrol. Nothing here ties the two together, so any combination can
	 * be set.
	 */
	private short mydataonly = 0; // 是否只能看自己的数据
	private String remark = "";
	private String inputby = "";
	private String inputtime = "";
	private String editby = "";
	private String edittime = "";
	@Extendable private String userlogintype = ""; // 查询用：只列此登录类型的用户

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

	public String getRolename() {
		return rolename;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public String getRoletype() {
		return roletype;
	}

	public void setRoletype(String roletype) {
		this.roletype = roletype;
	}

	public short getDatacontrol() {
		return datacontrol;
	}

	public void setDatacontrol(short datacontrol) {
		this.datacontrol = datacontrol;
	}

	public short getMydataonly() {
		return mydataonly;
	}

	public void setMydataonly(short mydataonly) {
		this.mydataonly = mydataonly;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	public String getUserlogintype() {
		return userlogintype;
	}

	public void setUserlogintype(String userlogintype) {
		this.userlogintype = userlogintype;
	}
}
