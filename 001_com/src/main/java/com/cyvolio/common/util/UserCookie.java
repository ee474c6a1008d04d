/*
 * Wraps one request and response to read and write cookies, optionally scoped by path and domain.
 * Plain values are URL-encoded on write and decoded on read when asked. addCByObject flattens an
 * object's non-static, non-transient String, String[] and primitive fields into one cookie named
 * after the class's simple name. getCByobject rebuilds a new instance from that cookie through the
 * no-argument constructor, applying the same field filter.
 */
package com.cyvolio.common.util;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLDecoder;
import java.net.URLEncoder;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 读写 cookie；path、domain 为 null 时不设。对象按字段存成名为 类名 的一个 cookie：
 * 字段=值 以 &amp; 连接（值 URL 编码，数组以逗号连接）
 */
public class UserCookie {

	private static final String CHARSET = "UTF-8";

	private final HttpServletRequest request;
	private final HttpServletResponse response;
	private final String path;
	private final String domain;

	public UserCookie(HttpServletRequest request, HttpServletResponse response, String path, String domain) {
		this.request = request;
		this.response = response;
		this.path = path;
		this.domain = domain;
	}

	private static String encode(String s) {
		try {
			// Null becomes an empty string, so a null field is still written as "name=".
			return URLEncoder.encode(s == null ? "" : s, CHARSET);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, CHARSET);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 写 cookie，maxage 为秒数，负数为关闭浏览器即失效；值按 URL 编码存放
	 */
	public void addC(String name, String value, int maxage) {
		Cookie cookie = new Cookie(name, encode(value));
		cookie.setMaxAge(maxage);
		if (path != null) {
			cookie.setPath(path);
		}
		if (domain != null) {
			cookie.setDomain(domain);
		}
		response.addCookie(cookie);
	}

	/**
	 * 读 cookie，decode 为真时按 URL 解码；没有时为 null
	 */
	public String getCookie(String name, boolean decode) {
		Cookie[] cookies = request.getCookies();
		if (cookies != null) {
			for (Cookie c : cookies) {
				if (c.getName().equals(name)) {
					return decode ? decode(c.getValue()) : c.getValue();
				}
			}
		}
		return null;
	}

	private static boolean stored(Field f) {
		int m = f.getModifiers();
		Class<?> t = f.getType();
		// Used when writing and when reading, so both sides agree on which fields take part.
		return !Modifier.isStatic(m) && !Modifier.isTransient(m)
				&& (t == String.class || t == String[].class || t.isPrimitive());
	}

	/**
	 * 把对象的字符串、字符串数组和基本类型字段存入一个 cookie
	 */
	public void addCByObject(Object obj, int maxage) {
		StringBuilder sb = new StringBuilder();
		for (Field f : obj.getClass().getDeclaredFields()) {
			if (!stored(f)) {
				continue;
			}
			f.setAccessible(true);
			Object value;
			try {
				value = f.get(obj);
			} catch (IllegalAccessException e) {
				continue;
			}
			String text;
			if (value instanceof String[]) {
				StringBuilder arr = new StringBuilder();
				for (String s : (String[]) value) {
					// Each element is encoded before joining, so a comma inside an element becomes
					// %2C and cannot be mistaken for the separator. A null element becomes empty.
					arr.append(arr.length() == 0 ? "" : ",").append(encode(s));
				}
				text = arr.toString();
			} else {
				text = value == null ? "" : encode(String.valueOf(value));
			}
			// Values are encoded here and the whole string again in addC, so reading decodes
			// twice. For example, a field name holding "a b" is stored as name%3Da%2Bb.
			sb.append(sb.length() == 0 ? "" : "&").append(f.getName()).append("=").append(text);
		}
		addC(obj.getClass().getSimpleName(), sb.toString(), maxage);
	}

	/**
	 * 由 addCByObject 存的 cookie 还原对象；没有该 cookie 时为 null
	 */
	public Object getCByobject(Class<?> clazz) {
		String value = getCookie(clazz.getSimpleName(), true);
		// An empty cookie value is treated like a missing one.
		if (value == null || value.length() == 0) {
			return null;
		}
		Object obj;
		try {
			// Needs a no-argument constructor, which may be private; any failure to create the
			// instance becomes IllegalStateException.
			java.lang.reflect.Constructor<?> c = clazz.getDeclaredConstructor();
			c.setAccessible(true);
			obj = c.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("不能创建" + clazz.getName(), e);
		}
		for (String pair : value.split("&")) {
			int eq = pair.indexOf('=');
			// Pairs with no = or an empty name are skipped.
			if (eq <= 0) {
				continue;
			}
			try {
				Field f = clazz.getDeclaredField(pair.substring(0, eq));
				if (!stored(f)) {
					continue;
				}
				f.setAccessible(true);
				String text = pair.substring(eq + 1);
				Class<?> t = f.getType();
				if (t == String[].class) {
					// An empty value restores an empty array rather than one empty element.
					String[] parts = text.length() == 0 ? new String[0] : text.split(",");
					for (int i = 0; i < parts.length; i++) {
						parts[i] = decode(parts[i]);
					}
					f.set(obj, parts);
				} else {
					text = decode(text);
					if (t == String.class) {
						f.set(obj, text);
					} else if (t == boolean.class) {
						f.setBoolean(obj, Boolean.parseBoolean(text));
					} else if (t == int.class) {
						f.setInt(obj, StringTools.safeToInt(text));
					} else if (t == long.class) {
						f.setLong(obj, StringTools.safeToLong(text));
					} else if (t == short.class) {
						f.setShort(obj, (short) StringTools.safeToInt(text));
					}
				}
			} catch (NoSuchFieldException e) {
				// Names that are not declared fields of clazz are ignored instead of failing the
				// whole restore.
				continue;
			} catch (IllegalAccessException e) {
				continue;
			}
		}
		return obj;
	}
}
