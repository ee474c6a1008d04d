/*
 * This is the fallback result writer. TextResponseHandlerManager uses it when no registered
 * handler answers, so it always produces text. Strings are written as they are and other objects
 * as JSON, with an optional timing note at the end. Exceptions become a JSON error, a message
 * carrying the error's HTTP status, or a logged short trace.
 */
package com.cyvolio.netty.httpserver.handler;

import com.cyvolio.httptool.util.RtnError;
import com.cyvolio.json.JSONUtil;
import com.cyvolio.netty.httpserver.component.XLContextAttachment;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.netty.httpserver.exception.AbstractHttpServerError;
import com.cyvolio.spring.Config;
import com.cyvolio.util.StringHelper;

import org.springframework.stereotype.Service;

/**
 * 兜底的处理器：返回值原样(字符串)或转 JSON 写出，不加 callback；html 类型用 text/html
 */
@Service
public class PlainHandler extends TextResponseHandler {

	/** 为 true 时在应答末尾附上处理耗时 */
	@Config
	private boolean httpServerDebugInfo = false;

	@Override
	public String buildContentString(XLContextAttachment attach, Object cmdReturnObj) {
		XLHttpResponse response = attach.getResponse();
		String mime = response.getInnerContentType() == XLHttpResponse.ContentType.html ? "text/html" : "text/plain";
		// The header is set only if empty, so a Content-Type the command set itself is kept. The
		// charset comes from the response, which is UTF-8 by default.
		response.setHeaderIfEmpty("Content-Type", mime + "; charset=" + response.getContentCharset());
		StringBuilder content = new StringBuilder();
		if (cmdReturnObj == null) {
			content.append(responseReturnNullInfo);
		} else {
			// A String result is written without JSON quoting. Any other object is serialized with
			// JSONUtil.
			content.append(cmdReturnObj instanceof String ? (String) cmdReturnObj : JSONUtil.fromObject(cmdReturnObj));
		}
		appendDebugInfo(attach, content);
		return content.toString();
	}

	@Override
	public Object handleThrowable(XLContextAttachment attach, Throwable ex) throws Exception {
		if (ex instanceof RtnError) {
			// A RtnError's JSON is returned as the body and the status is left unchanged.
			return ((RtnError) ex).getJson();
		}
		if (ex instanceof AbstractHttpServerError) {
			attach.getResponse().setStatus(((AbstractHttpServerError) ex).getStatus());
			return ex.getMessage();
		}
		// Only unexpected exceptions are logged. The two branches above are treated as normal
		// outcomes.
		logThrowable(attach, attach.getRequest(), attach.getResponse(), ex);
		return StringHelper.printThrowableSimple(ex);
	}

	public void appendDebugInfo(XLContextAttachment attach, StringBuilder content) {
		if (httpServerDebugInfo) {
			content.append("\n/* ").append(attach.getRequest().getUri()).append(" cost:")
					.append(System.currentTimeMillis() - attach.getCreateTime()).append("ms */");
		}
	}
}
