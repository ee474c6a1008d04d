/*
 * Hand-written recursive JSON reader. jsonToObject creates a one-shot parser whose getObject looks
 * at the next non-blank character and dispatches to getString, getList, getMap or getNumber, all
 * of which advance one shared cursor, beginIndex. Objects become HashMap, arrays ArrayList,
 * true/false Boolean, null null, and numbers stay as their String text. Malformed input ends in a
 * plain Exception, or in an index or number-format exception once the cursor runs past the end.
 */
package com.cyvolio.niux.center.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonUtil {

	/**
	 * string转换为json对象
	 * 
	 * @param jsonString
	 * @return
	 * @throws Exception
	 */
	public static Object jsonToObject(String jsonString) throws Exception {
		JsonToObject jto = new JsonToObject(jsonString);
		return jto.jsonToObject();
	}

	/**
	 * 简单的json解析器
	 */
	private static class JsonToObject {
		private String value;
		private int beginIndex;// 当前解析到的位置

		public JsonToObject(String value) {
			this.value = value;
			this.beginIndex = 0;
		}

		public Object jsonToObject() throws Exception {
			// Null or empty input is returned as it is, without parsing.
			if (value == null || "".equals(value))
				return value;
			try {
				Object o = getObject();
				// Resets the cursor on success and on failure alike, so the same instance can
				// parse again from the start.
				this.beginIndex = 0;
				return o;
			} catch (Exception e) {
				this.beginIndex = 0;
				throw e;
			}
		}

		// 跳过空白字符
		private void skipWhitespace() {
			while (beginIndex < value.length() && Character.isWhitespace(value.charAt(beginIndex)))
				beginIndex++;
		}

		// 判断下一解析的类型,这里没有对value合法性做出判断
		@SuppressWarnings("all")
		private Object getObject() throws Exception {
			// String,Map,List(Array),Double(Integer),"null","true","false"
			skipWhitespace();
			char c = value.charAt(beginIndex);

			if ('"' == c)
				return getString();
			else if ('[' == c)
				return getList();
			else if ('{' == c)
				return getMap();
			else if ('n' == c) {
				this.beginIndex += 4;
				return null;
			} else if ('t' == c) {
				this.beginIndex += 4;
				return true;
			} else if ('f' == c) {
				this.beginIndex += 5;
				return false;
			} else
				return getNumber();
		}

		// {key:value,key:value,...,key:value}
		private Map<String, Object> getMap() throws Exception {

			Map<String, Object> map = new HashMap<String, Object>();

			if ('{' != value.charAt(beginIndex))
				throw new Exception("json格式不正确,第" + beginIndex + "字符不符合");
			beginIndex++;// 移动一位,开始解析第一个key
			skipWhitespace();
			if ('}' == value.charAt(beginIndex)) {
				beginIndex++;
				return map;// 空的map
			}
			while (this.beginIndex < value.length()) {
				skipWhitespace();
				// Keys must be double-quoted strings; a repeated key keeps the last value put.
				String key = getString();
				skipWhitespace();
				if (':' != value.charAt(beginIndex))
					throw new Exception("json不正确");
				this.beginIndex++;
				Object o = getObject();
				skipWhitespace();
				map.put(key, o);
				if ('}' == value.charAt(beginIndex))
					break;
				else if (',' != value.charAt(beginIndex))
					throw new Exception("json格式不正确,第" + beginIndex + "字符不符合");
				this.beginIndex++;
			}
			// 进入这里说明解析结束
			if ('}' != value.charAt(beginIndex))
				throw new Exception("json格式不正确,第" + beginIndex + "字符不符合");
			this.beginIndex++;
			return map;
		}

		/*
		 * 起始标志为第一个(")，结尾标志为下一个(")，允许字符串包括'\'后跟下一个字符作为当前位置的一个字符
		 * 之所以这样处理是避免一段字符恰好包括(")，使用\（）即可获取
		 */
		private String getString() throws Exception {
			StringBuilder sb = new StringBuilder();

			if ('\"' != value.charAt(beginIndex))
				throw new Exception("json格式不正确,第" + beginIndex + "字符不符合");
			this.beginIndex++;// 第一个(")

			while (true) {
				// A backslash and the character after it are both kept verbatim, so an escaped
				// quote does not end the string and escapes are never decoded.
				if ('\\' == value.charAt(beginIndex)) { // 转义字符
					sb.append(value.charAt(beginIndex));
					sb.append(value.charAt(beginIndex + 1));
					beginIndex += 2;
					continue;
				}
				if ('\"' == value.charAt(beginIndex)) {
					if ('\"' != value.charAt(beginIndex))
						throw new Exception("json格式不正确,第" + beginIndex + "字符不符合");
					this.beginIndex++;// 移到下一个位置
					return sb.toString();
				}
				// 一般情况，当前字符增加到sb中，直到标明位
				sb.append(value.charAt(beginIndex));
				this.beginIndex++;
			}
		}

		private List<Object> getList() throws Exception {
			if ('[' != value.charAt(beginIndex))
				throw new Exception("json格式不正确,第" + beginIndex + "字符不符合");
			this.beginIndex++;
			skipWhitespace();
			List<Object> list = new ArrayList<Object>();
			if (']' == value.charAt(beginIndex)) {
				beginIndex++;
				return list;// 未有值的一个list
			}
			while (this.beginIndex < value.length()) {
				Object o = getObject();
				skipWhitespace();
				list.add(o);
				// Stopping only at a ']' after an element means a trailing comma such as [1,]
				// fails: getNumber then sees ']' and Double.valueOf rejects the empty text.
				if (']' == value.charAt(beginIndex))// 这里意味着没有空元素
					break;
				if (',' != value.charAt(beginIndex))
					throw new Exception("json格式不正确,第" + beginIndex + "字符不符合");
				this.beginIndex++;
			}
			// 进入这里说明解析结束
			if (']' != value.charAt(beginIndex))
				throw new Exception("json格式不正确,第" + beginIndex + "字符不符合");
			this.beginIndex++;
			return list;
		}

		/**
		 * Collects digits, '.' and '-' until any other character, checks the text with
		 * Double.valueOf, which throws for empty or malformed text such as "1-2", and returns the
		 * text. "12.5," yields "12.5" with the cursor left on the comma.
		 */
		private String getNumber() throws Exception {// 整形(Integer)、Double；负数、小数点
			String str = "";
			// 获取字符值:0~9,'-','.'
			while (true) {
				char c = value.charAt(beginIndex);
				if (c >= '0' && c <= '9')
					str += c + "";
				else if (c == '.')
					str += c + "";
				else if (c == '-')
					str += c + "";
				else {
					// 判断是否是数字
					Double.valueOf(str);
					return str;
				}
				this.beginIndex++;
			}
		}
	}
}
