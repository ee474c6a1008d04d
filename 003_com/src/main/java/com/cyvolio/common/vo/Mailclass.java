/*
 * Carries one in-site mail category: its id and name, a front-page display flag, a remark, and who
 * entered and last edited it and when. classnamelike, marked @Extendable, is a filter passed along
 * with a query rather than a stored column. Every field starts as an empty string or zero, so
 * unset values read back as those and never as null.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * 站内信类别
 */
public class Mailclass implements Serializable {

	private long seqid = 0;
	private String classid = ""; // 类别编号
	private String classname = ""; // 类别名称
	/**
	 * A short flag with default 0.
	 */
	private short frontshow = 0; // 前台是否显示
	private String remark = "";
	private String inputby = "";
	private String inputtime = "";
	private String editby = "";
	private String edittime = "";
	@Extendable private String classnamelike = ""; // 查询用：名称模糊匹配

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getClassid() {
		return classid;
	}

	public void setClassid(String classid) {
		this.classid = classid;
	}

	public String getClassname() {
		return classname;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public short getFrontshow() {
		return frontshow;
	}

	public void setFrontshow(short frontshow) {
		this.frontshow = frontshow;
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

	public String getClassnamelike() {
		return classnamelike;
	}

	public void setClassnamelike(String classnamelike) {
		this.classnamelike = classnamelike;
	}
}
