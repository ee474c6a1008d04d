/*
 * Extends Netty's response with the text format a command's result should be written in and the
 * charset used for string content. It also adds helpers for redirects, cookies, and default
 * headers. Content set through setContentString is encoded with the current charset. That is why
 * setContentCharset has to be called first.
 */
package com.cyvolio.netty.httpserver.component;

import java.nio.charset.Charset;

import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.handler.codec.http.Cookie;
import org.jboss.netty.handler.codec.http.CookieEncoder;
import org.jboss.netty.handler.codec.http.DefaultHttpResponse;
import org.jboss.netty.handler.codec.http.HttpHeaders;
import org.jboss.netty.handler.codec.http.HttpResponseStatus;
import org.jboss.netty.handler.codec.http.HttpVersion;

/**
 * 命令的应答。命令返回值按 innerContentType(默认 json)由响应处理器写成文本；
 * 命令自己 setContent/setContentString 过的应答原样发出。
 */
public class XLHttpResponse extends DefaultHttpResponse {

	public enum ContentType {
		plain, json, html
	}

	/**
	 * This is read by PlainHandler, which sends only html as text/html. Every other type, the
	 * default json included, goes out as text/plain.
	 */
	private ContentType innerContentType = ContentType.json;
	private Charset contentCharset = Charset.forName("UTF-8");

	public XLHttpResponse(HttpVersion version, HttpResponseStatus status) {
		super(version, status);
	}

	public ContentType getInnerContentType() {
		return innerContentType;
	}

	public void setInnerContentType(ContentType innerContentType) {
		this.innerContentType = innerContentType;
	}

	public Charset getContentCharset() {
		return contentCharset;
	}

	public void setContentCharset(Charset contentCharset) {
		this.contentCharset = contentCharset;
	}

	public void setContentString(String content) {
		// The charset in effect at this call is used. Changing it later does not re-encode content
		// that was already set.
		setContent(ChannelBuffers.copiedBuffer(content, contentCharset));
	}

	/**
	 * 302 跳转到 url
	 */
	public void redirect(String url) {
		setStatus(HttpResponseStatus.FOUND);
		setHeader(HttpHeaders.Names.LOCATION, url);
	}

	public void addCookie(Cookie cookie) {
		// The true argument selects server-side encoding, which gives a Set-Cookie value. A fresh
		// encoder per call keeps each cookie in its own header.
		CookieEncoder encoder = new CookieEncoder(true);
		encoder.addCookie(cookie);
		// addHeader, not setHeader, so several addCookie calls each leave a separate Set-Cookie
		// header.
		addHeader(HttpHeaders.Names.SET_COOKIE, encoder.encode());
	}

	public void setHeaderIfEmpty(String name, String value) {
		if (getHeader(name) == null) {
			setHeader(name, value);
		}
	}
}
