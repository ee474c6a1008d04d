/*
 * Serializable pair of a flat number and its name, with plain accessors.
 */
package com.cyvolio.common.vo;

import java.io.Serializable;

/**
 * 平台编号及名称
 */
public class Flatnofieldvalue implements Serializable {

	/**
	 * Both fields start non-null, so unset values read as empty strings.
	 */
	private String flatno = "";
	private String flatname = "";

	public String getFlatno() {
		return flatno;
	}

	public void setFlatno(String flatno) {
		this.flatno = flatno;
	}

	public String getFlatname() {
		return flatname;
	}

	public void setFlatname(String flatname) {
		this.flatname = flatname;
	}
}
