/*
 * Holds an extended operation's number and name for listing on a page. transfer builds these from
 * PlusOperation items, and an entry cannot change once constructed.
 */
package com.cyvolio.common.web.bean;

import com.cyvolio.common.vo.PlusOperation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 页面上列出的一项扩展操作（编号和名称）
 */
public class OperatEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	private String operateno;
	private String operatename;

	public OperatEntry(String operateno, String operatename) {
		this.operateno = operateno;
		this.operatename = operatename;
	}

	/**
	 * 按原顺序把扩展操作转为页面项
	 */
	public static List<OperatEntry> transfer(List<PlusOperation> operations) {
		List<OperatEntry> list = new ArrayList<OperatEntry>();
		// A null list gives an empty result rather than an exception, so pages can iterate without
		// checking.
		if (operations != null) {
			for (PlusOperation po : operations) {
				list.add(new OperatEntry(po.getOperateno(), po.getOperatename()));
			}
		}
		return list;
	}

	public String getOperateno() {
		return operateno;
	}

	public String getOperatename() {
		return operatename;
	}
}
