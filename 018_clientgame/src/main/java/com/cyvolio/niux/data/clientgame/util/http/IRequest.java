package com.cyvolio.niux.data.clientgame.util.http;

/**
 * One HTTP call per execute; params is passed in as a single string and the response comes back as
 * text.
 */
public interface IRequest {

	/**
	 * http请求
	 * @param params
	 * @return
	 */
    public String execute(String params);

}
