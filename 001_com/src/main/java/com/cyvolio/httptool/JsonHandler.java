/*
 * Turns command results and errors into JSONP text for requests whose response content type is
 * json, and declines all others by returning null. It registers itself at the front of
 * textResponseHandlerManager once configuration is done, so it is tried before handlers added
 * earlier. buildContentString wraps the result through handleResponse and lets plainHandler append
 * debug information. handleThrowable maps exceptions to a JSON object carrying a return code and a
 * msg.
 */
package com.cyvolio.httptool;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.httptool.util.RtnError;
import com.cyvolio.json.JSONUtil;
import com.cyvolio.netty.httpserver.component.XLContextAttachment;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.netty.httpserver.exception.AbstractHttpServerError;
import com.cyvolio.netty.httpserver.exception.IllegalParameterError;
import com.cyvolio.netty.httpserver.handler.PlainHandler;
import com.cyvolio.netty.httpserver.handler.TextResponseHandler;
import com.cyvolio.spring.AfterConfig;
import com.cyvolio.spring.Config;
import com.cyvolio.util.StringHelper;

import org.jboss.netty.handler.codec.http.HttpResponseStatus;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JsonHandler extends TextResponseHandler
{
	@Config
	private String defaultCallbackName = "callback";

	@Autowired
	private PlainHandler plainHandler;

	@AfterConfig
	public void registerHandler()
	{
		textResponseHandlerManager.addFirst(this);
	}

	@Override
	public String buildContentString(XLContextAttachment attach, Object cmdReturnObj)
	{
		XLHttpResponse response = attach.getResponse();
		XLHttpResponse.ContentType type = response.getInnerContentType();
		if (!type.equals(XLHttpResponse.ContentType.json))
			return null;

		// Fills Content-Type only if nothing set it earlier, using the response's own charset.
		response.setHeaderIfEmpty("Content-Type", "text/plain; charset=" + response.getContentCharset());
		StringBuilder content = handleResponse(attach, cmdReturnObj);

		plainHandler.appendDebugInfo(attach, content);
		return content.toString();
	}

	public StringBuilder handleResponse(XLContextAttachment attach, Object cmdReturnObj)
	{
		XLHttpRequest request = attach.getRequest();
		String callback = request.getParameter("callback");
		if (callback == null)
		{
			callback = defaultCallbackName;
		}
		else if (callback.contains("<"))
		{
			callback = "OOPS Character Illegal : <\n";
		}
		Object rtnObj = null;
		if (cmdReturnObj == null)
		{// 本类不能返回空，如果发现返回空的情况，则记录到响应中。
			// A null result becomes return code 500 with responseReturnNullInfo as msg.
			rtnObj = JsonObjectUtil.getRtnAndDataJsonObject(500, JsonObjectUtil.buildMap("msg", responseReturnNullInfo));
		}
		else
		{
			rtnObj = cmdReturnObj;
		}
		StringBuilder sb = new StringBuilder(callback);
		sb.append('(');
		// Strings are inserted verbatim and must already be JSON, while other objects are
		// serialized. With callback=cb and the String {"a":1}, the output is cb({"a":1}).
		sb.append((rtnObj instanceof String) ? rtnObj : JSONUtil.fromObject(rtnObj));
		sb.append(')');
		return sb;
	}

	@Override
	public Object handleThrowable(XLContextAttachment attach, Throwable ex) throws Exception
	{
		XLHttpResponse response = attach.getResponse();
		XLHttpRequest request = attach.getRequest();
		XLHttpResponse.ContentType type = response.getInnerContentType();
		if (!type.equals(XLHttpResponse.ContentType.json))
			return null;
		if (ex instanceof RtnError)
		{
			return ((RtnError) ex).getJson();
		}
		// This is tested before AbstractHttpServerError, so an exception matching both gets code 9
		// and the HTTP status is left unchanged.
		if (ex instanceof IllegalParameterError)
		{
			return JsonObjectUtil.getRtnAndDataJsonObject(9, JsonObjectUtil.buildMap("msg", ex.getMessage()));
		}
		if (ex instanceof AbstractHttpServerError)
		{
			HttpResponseStatus status = ((AbstractHttpServerError) ex).getStatus();
			// Copies the error's HTTP status onto the response, while the body still carries code
			// 500.
			response.setStatus(status);
			return JsonObjectUtil.getRtnAndDataJsonObject(500, JsonObjectUtil.buildMap("msg", ex.getMessage()));
		}
		// Only exceptions of none of the kinds above are logged, and their message is built from
		// StringHelper.printThrowableSimple.
		logThrowable(attach, request, response, ex);

		return JsonObjectUtil.getRtnAndDataJsonObject(500, JsonObjectUtil.buildMap("msg",
				StringHelper.printThrowableSimple(ex)));
	}
}
