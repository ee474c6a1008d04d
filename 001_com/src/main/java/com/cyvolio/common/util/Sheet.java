/*
 * Bundles a collection of result rows with an integer row count kept apart from the collection's
 * size; EMPTY is a shared instance with count 0 and an empty list.
 */
package com.cyvolio.common.util;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;

/**
 * 一个sheet就是相当于一页查询结果
 *
 */
public class Sheet<T> implements Serializable {
	public static final Sheet EMPTY = new Sheet(0,Collections.EMPTY_LIST);

	/**
	 * Starts at -1 under the no-arg constructor and is never checked against datas.
	 */
	private int rowcount = -1;	
	private Collection<T> datas;
	
    public Sheet(){}
	
	public String toString(){
		return "Sheet[rowcount=" + rowcount + ", datas=" + datas + "]";
	}

	public Sheet(int rowcount,Collection<T> datas){
		this.setRowcount(rowcount);
		this.setDatas(datas);
    }

	/**
	 * Looks only at datas, so a sheet with a positive rowcount but no rows still reports empty.
	 */
	public boolean isEmpty(){
		return (datas == null || datas.isEmpty());
	}
	public int getRowcount() {
		return rowcount;
	}
	public Collection<T> getDatas() {
		return datas;
	}
	public void setRowcount(int rowcount) {
		this.rowcount = rowcount;
	}
	public void setDatas(Collection<T> datas) {
		this.datas = datas;
	}

}
