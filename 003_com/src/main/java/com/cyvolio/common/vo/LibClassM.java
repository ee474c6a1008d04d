/*
 * Holds one dictionary class row (number, name, remark, last editor and edit time) and offers
 * static lookups of the detail items under a class number. getStringValues builds on
 * getLibClassDList, so both read the same IFacadeCommon.INSTANCE result. Nothing is cached here,
 * so every call goes back to the facade.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.facade.IFacadeCommon;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 字典大类
 */
public class LibClassM implements Serializable {

	private long seqid = 0;
	private String classno = ""; // 大类编号
	private String classname = ""; // 大类名称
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

	public String getClassname() {
		return classname;
	}

	public void setClassname(String classname) {
		this.classname = classname;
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

	/**
	 * 大类 classno 下的全部明细
	 */
	public static List<LibClassD> getLibClassDList(String classno) {
		return IFacadeCommon.INSTANCE.getLibClassDByClassNo(classno);
	}

	/**
	 * 大类 classno 下各明细的 itemno -> itemname
	 */
	public static Map<String, String> getStringValues(String classno) {
		// LinkedHashMap keeps the facade's item order. A repeated itemno keeps its first position
		// but takes the later itemname.
		Map<String, String> map = new LinkedHashMap<String, String>();
		for (LibClassD d : getLibClassDList(classno)) {
			map.put(d.getItemno(), d.getItemname());
		}
		return map;
	}
}
