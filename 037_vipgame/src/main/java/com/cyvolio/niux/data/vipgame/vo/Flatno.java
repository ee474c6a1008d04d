/*
 * Wraps a single flatno string with a getter and a setter, and carries no table mapping.
 */
package com.cyvolio.niux.data.vipgame.vo;

public class Flatno {

	private String flatno;

	public String getFlatno() {
		return flatno;
	}

	public void setFlatno(String flatno) {
		this.flatno = flatno;
	}
	
}
