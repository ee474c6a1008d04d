/*
 * Serializable description of a table and one of its fields (names, descriptions and edit audit
 * strings), extended with a hasData flag and a list of Bizdatafieldvalue entries. The String
 * fields start as "" and seqid as 0, while the two @Extendable fields keep Java defaults.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;
import java.util.List;

public class Datatables implements Serializable{

	private long seqid = 0;
	//表名称
	private String tablename = "";
	//表描述
	private String tabledesp = "";
	//字段名称
	private String fieldname = "";
	//字段描述
	private String fielddesp = "";
	//修改人
	private String editby = "";
	//修改时间
	private String edittime = "";

	/**
	 * Defaults to false and is changed only through setHasData; nothing here derives it from
	 * fieldValue.
	 */
	@Extendable private boolean hasData;
	/**
	 * Null until setFieldValue runs; getter and setter hand over the same list reference, so edits
	 * made by a caller show up here.
	 */
	@Extendable private List<Bizdatafieldvalue> fieldValue;
	
	public long getSeqid() {
		return this.seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getTablename() {
		return this.tablename;
	}

	public void setTablename(String tablename) {
		this.tablename = tablename;
	}

	public String getTabledesp() {
		return this.tabledesp;
	}

	public void setTabledesp(String tabledesp) {
		this.tabledesp = tabledesp;
	}

	public String getFieldname() {
		return this.fieldname;
	}

	public void setFieldname(String fieldname) {
		this.fieldname = fieldname;
	}

	public String getFielddesp() {
		return this.fielddesp;
	}

	public void setFielddesp(String fielddesp) {
		this.fielddesp = fielddesp;
	}

	public String getEditby() {
		return this.editby;
	}

	public void setEditby(String editby) {
		this.editby = editby;
	}

	public String getEdittime() {
		return this.edittime;
	}

	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}

	public boolean isHasData() {
		return hasData;
	}

	public void setHasData(boolean hasData) {
		this.hasData = hasData;
	}

	public List<Bizdatafieldvalue> getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(List<Bizdatafieldvalue> fieldValue) {
		this.fieldValue = fieldValue;
	}
}
