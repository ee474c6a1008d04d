/*
 * Unchecked exception carrying a return code and a payload; getJson serialises both through
 * JsonObjectUtil, and the message holds only the code, e.g. rtn:71.
 */
package com.cyvolio.httptool.util;

/**
 * 命令中抛出，由 JSON 响应处理转成 {"rtn":rtn,"data":data}
 */
public class RtnError extends RuntimeException {
	private static final long serialVersionUID = 1L;
	private final int rtn;
	private final Object data;

	public RtnError(int rtn, Object data) {
		super("rtn:" + rtn);
		this.rtn = rtn;
		this.data = data;
	}

	public Object getJson() {
		return JsonObjectUtil.getRtnAndDataJsonObject(rtn, data);
	}
}
