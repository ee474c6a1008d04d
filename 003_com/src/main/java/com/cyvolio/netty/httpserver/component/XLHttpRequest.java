/*
 * Extends Netty's request with typed access to parameters and cookies for commands. Parameters
 * from the URL query and from a UTF-8 urlencoded form body are decoded once, on first access, into
 * one map that all getters share. Cookies are decoded lazily in the same way. Getters without a
 * default throw IllegalParameterError on bad input. Getters with a default fall back to it. The
 * remote address must be set with setRemoteAddress before getRemoteIP gives a real value.
 */
package com.cyvolio.netty.httpserver.component;

import com.cyvolio.netty.httpserver.exception.IllegalParameterError;
import com.cyvolio.util.StringTools;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jboss.netty.handler.codec.http.Cookie;
import org.jboss.netty.handler.codec.http.CookieDecoder;
import org.jboss.netty.handler.codec.http.DefaultHttpRequest;
import org.jboss.netty.handler.codec.http.HttpHeaders;
import org.jboss.netty.handler.codec.http.HttpMethod;
import org.jboss.netty.handler.codec.http.HttpVersion;
import org.jboss.netty.handler.codec.http.QueryStringDecoder;

/**
 * 命令收到的请求：url 参数与 application/x-www-form-urlencoded 表单参数(UTF-8)合在一起，
 * 同名时 url 参数在前；Cookie 按名取值。
 */
public class XLHttpRequest extends DefaultHttpRequest {
	private static final Charset UTF8 = Charset.forName("UTF-8");
	/**
	 * This stays null until setRemoteAddress is called. getRemoteIP then returns an empty string.
	 */
	private SocketAddress remoteAddress;
	/**
	 * This is null until the first getParameter-family call builds it. Later calls reuse it, so
	 * content added after that first call is never parsed.
	 */
	private Map<String, List<String>> parameters;
	private Map<String, String> cookies;

	public XLHttpRequest(HttpVersion httpVersion, HttpMethod method, String uri) {
		super(httpVersion, method, uri);
	}

	public void setRemoteAddress(SocketAddress remoteAddress) {
		this.remoteAddress = remoteAddress;
	}

	private Map<String, List<String>> getParameters() {
		if (parameters == null) {
			// This copies the decoded query map into a new HashMap, so form entries can be added
			// without replacing the decoder's map.
			Map<String, List<String>> params = new HashMap<String, List<String>>(
					new QueryStringDecoder(getUri(), UTF8).getParameters());
			String contentType = getHeader(HttpHeaders.Names.CONTENT_TYPE);
			// The body is read only when it has bytes and the Content-Type starts with the
			// urlencoded type, compared in lower case. A value such as
			// "application/x-www-form-urlencoded; charset=UTF-8" still matches.
			if (getContent().readable() && contentType != null
					&& contentType.toLowerCase().startsWith(HttpHeaders.Values.APPLICATION_X_WWW_FORM_URLENCODED)) {
				// The false argument tells the decoder the string has no path part, so the whole
				// body is parsed as name=value pairs.
				Map<String, List<String>> form = new QueryStringDecoder(getContent().toString(UTF8), UTF8, false)
						.getParameters();
				for (Map.Entry<String, List<String>> e : form.entrySet()) {
					List<String> values = params.get(e.getKey());
					if (values == null) {
						params.put(e.getKey(), e.getValue());
					} else {
						// Form values are appended after the URL values. For example, uri
						// "/a.do?x=1" with body "x=2&y=3" gives x→[1,2] and y→[3], and
						// getParameter("x") returns "1".
						values.addAll(e.getValue());
					}
				}
			}
			parameters = params;
		}
		return parameters;
	}

	/**
	 * 没有该参数时返回 null
	 */
	public String getParameter(String name) {
		List<String> values = getParameters().get(name);
		// A name that exists with an empty value list is also reported as null.
		return values == null || values.isEmpty() ? null : values.get(0);
	}

	public String getParameter(String name, String defaultValue) {
		String value = getParameter(name);
		return value == null ? defaultValue : value;
	}

	/**
	 * 参数缺失或不是数字时抛 IllegalParameterError
	 */
	public int getParameterInteger(String name) {
		String value = getParameter(name);
		try {
			// A missing parameter makes value null, so trim throws NullPointerException. The broad
			// catch turns that into IllegalParameterError too, as it does for "abc" or overflow.
			return Integer.parseInt(value.trim());
		} catch (Exception e) {
			throw new IllegalParameterError("illegal parameter " + name + ":" + value);
		}
	}

	public int getParameterInteger(String name, int defaultValue) {
		String value = getParameter(name);
		try {
			// An empty value returns the default, as does a NumberFormatException from text like
			// "4x" or an out-of-range number. " 42 " parses to 42 because of the trim.
			return StringTools.isEmpty(value) ? defaultValue : Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public long getParameterLong(String name) {
		String value = getParameter(name);
		try {
			return Long.parseLong(value.trim());
		} catch (Exception e) {
			throw new IllegalParameterError("illegal parameter " + name + ":" + value);
		}
	}

	public long getParameterLong(String name, long defaultValue) {
		String value = getParameter(name);
		try {
			return StringTools.isEmpty(value) ? defaultValue : Long.parseLong(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public double getParameterDouble(String name) {
		String value = getParameter(name);
		try {
			return Double.parseDouble(value.trim());
		} catch (Exception e) {
			throw new IllegalParameterError("illegal parameter " + name + ":" + value);
		}
	}

	public double getParameterDouble(String name, double defaultValue) {
		String value = getParameter(name);
		try {
			return StringTools.isEmpty(value) ? defaultValue : Double.parseDouble(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * true/1 为真，false/0 为假，其他返回默认值
	 */
	public boolean getParameterBoolean(String name, boolean defaultValue) {
		String value = getParameter(name);
		if (value != null) {
			value = value.trim();
			// Words match in any case, but the only digits accepted are "1" and "0". So "TRUE" is
			// true, while "yes" or "2" returns the default.
			if ("true".equalsIgnoreCase(value) || "1".equals(value)) {
				return true;
			}
			if ("false".equalsIgnoreCase(value) || "0".equals(value)) {
				return false;
			}
		}
		return defaultValue;
	}

	private Map<String, String> getCookies() {
		if (cookies == null) {
			Map<String, String> map = new HashMap<String, String>();
			String header = getHeader(HttpHeaders.Names.COOKIE);
			if (header != null) {
				Set<Cookie> set;
				try {
					set = new CookieDecoder().decode(header);
				} catch (Exception e) {
					// An unparseable Cookie header is treated as having no cookies instead of
					// failing the request.
					set = Collections.emptySet();
				}
				for (Cookie c : set) {
					// When a name repeats in the header, the first occurrence wins.
					if (!map.containsKey(c.getName())) {
						map.put(c.getName(), c.getValue());
					}
				}
			}
			cookies = map;
		}
		return cookies;
	}

	public String getCookieValue(String name) {
		return getCookies().get(name);
	}

	public String getCookieValue(String name, String defaultValue) {
		String value = getCookieValue(name);
		return value == null ? defaultValue : value;
	}

	public int getCookieValueInteger(String name, int defaultValue) {
		String value = getCookieValue(name);
		try {
			// There is no empty check here. An empty cookie value fails to parse and still returns
			// the default.
			return value == null ? defaultValue : Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public long getCookieValueLong(String name, long defaultValue) {
		String value = getCookieValue(name);
		try {
			return value == null ? defaultValue : Long.parseLong(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * 连接对端的 IP。经前端代理时，需要真实 IP 的命令自己读 X-Real-IP 头
	 */
	public String getRemoteIP() {
		if (remoteAddress instanceof InetSocketAddress) {
			// For an InetSocketAddress this returns only the IP text, with no port and no
			// host-name lookup.
			return ((InetSocketAddress) remoteAddress).getAddress().getHostAddress();
		}
		return remoteAddress == null ? "" : remoteAddress.toString();
	}

	/**
	 * 完整的请求 url：http://Host头 + uri
	 */
	public String getUrl() {
		String host = getHeader(HttpHeaders.Names.HOST);
		// Without a Host header only the raw uri is returned. When a host is present, the scheme
		// is always http.
		return host == null ? getUri() : "http://" + host + getUri();
	}
}
