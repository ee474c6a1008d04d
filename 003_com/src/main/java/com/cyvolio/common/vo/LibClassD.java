/*
 * Serializable bean for one dictionary detail row, with plain getters and setters and non-null
 * defaults for every field.
 */
package com.cyvolio.common.vo;

import java.io.Serializable;

/**
 * 字典明细：属于大类 classno，classitemid 为明细的全局编号（如模块编号），itemno/itemname 为大类内的编号和名称
 */
public class LibClassD implements Serializable {

	private long seqid = 0;
	private String classno = ""; // 大类编号
	/**
	 * LibClassDDaoImpl.getRunModulesByRoles matches this against functions.moduleno for rows whose
	 * classno is SysModule.
	 */
	private String classitemid = ""; // 明细编号
	private String itemno = ""; // 大类内编号
	private String itemname = ""; // 名称
	/**
	 * Defaults to 0; LibClassDDaoImpl sorts by itemorder then itemno, so rows (0,B), (0,A), (1,C)
	 * list as A, B, C.
	 */
	private int itemorder = 0; // 显示顺序
	/**
	 * itemvalue is a String; a reader wanting a number must convert it.
	 */
	private String itemvalue = ""; // 值
	private String remark = "";
	private String editby = "";
	private String edittime = "";

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getClassno() {
		return classno;
	}

	public void setClassno(String classno) {
		this.classno = classno;
	}

	public String getClassitemid() {
		return classitemid;
	}

	public void setClassitemid(String classitemid) {
		this.classitemid = classitemid;
	}

	public String getItemno() {
		return itemno;
	}

	public void setItemno(String itemno) {
		this.itemno = itemno;
	}

	public String getItemname() {
		return itemname;
	}

	public void setItemname(String itemname) {
		this.itemname = itemname;
	}

	public int getItemorder() {
		return itemorder;
	}

	public void setItemorder(int itemorder) {
		this.itemorder = itemorder;
	}

	public String getItemvalue() {
		return itemvalue;
	}

	public void setItemvalue(String itemvalue) {
		this.itemvalue = itemvalue;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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
}
