/*
 * execute fetches once and returns the subclass's dealResult output, so every dealResult must cope
 * with a null body.
 */
package com.cyvolio.niux.data.clientgame.util.http;

import com.cyvolio.niux.client.util.HttpClientUtil;

/**
 * HTTP GET 请求：params 为完整的请求地址（含查询串），应答正文交给子类的 dealResult 处理；请求失败时应答为 null
 */
public abstract class AbstractHttpRequest implements IRequest {

	public String execute(String params) {
		return dealResult(HttpClientUtil.get(params));
	}

	protected abstract String dealResult(String resp);
}
