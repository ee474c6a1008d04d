/*
 * Pairs a reply code with its message for a command's answer; both are fixed at construction.
 */
package com.cyvolio.niux.center.cmd;

/**
 * 命令的简单应答：应答码与说明，由框架转成 JSON
 */
public class Ret {
	private String rtn;
	private String msg;

	public Ret(String rtn, String msg) {
		this.rtn = rtn;
		this.msg = msg;
	}

	public String getRtn() {
		return rtn;
	}

	public String getMsg() {
		return msg;
	}
}
