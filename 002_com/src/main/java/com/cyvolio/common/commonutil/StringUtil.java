/*
 * Offers static string helpers: width-style length counting and cutting, charset guessing and
 * decoding with fallbacks, duration formatting, percent rendering, common-prefix search and
 * joining. The methods share no state; only isEmptyOrWhitespace reuses isEmpty.
 */
package com.cyvolio.common.commonutil;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.security.InvalidParameterException;
import java.util.ArrayList;

public abstract class StringUtil {
	
	public static int realLength(String info){
		int realLength = 0;
		String resultStr="[\u4E00-\u9FA5]";//正则表达式字符串
		for(int i = 0;i<info.length();i++){
			String bstr = info.substring(i,i+1);//一次拿一个字符
			if(bstr.matches(resultStr)){
				realLength+=2;//如果是汉字则需要两个字节
			}else{
				realLength+=1;//否则一个字节
			}
		}
		return realLength;
	}

	
	public static String cutOutString(String info,int length){
		String nowResult="";
		StringBuilder sb = new StringBuilder();
		int realLength = 0;
		String resultStr="[\u4E00-\u9FA5]";//正则表达式字符串
		for(int i=0;i<info.length();i++){
			String bstr = info.substring(i,i+1);//一次拿一个字符
			if(bstr.matches(resultStr)){
				realLength+=2;//如果是汉字则需要两个字节
			}else{
				realLength+=1;//否则一个字节
			}
			// The character that reaches or passes length is still appended, so the result can be
			// one unit over. With length 3, "ab中d" gives "ab中" (weights 1+1+2=4).
			if(realLength>=length){
				sb.append(bstr);
				break;//够标准长度破坏循环
			}else{
				sb.append(bstr);
			}
		}
		nowResult = sb.toString(); 
		return nowResult;
	}
	
	
	public static String getUTF8String(String s) {
		String str = "";
		try {
			str = new String(s.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return str;
	}
	
	public static String getNotNullString(String s) {
		if(null==s) {
			return "";
		}
		return s;
	}
	
	public static String trim(String s) {
		if(s==null) {
			return s;
		}
		return s.trim();
	}

	public static boolean isEmpty(String value) {
		return TextUtils.isEmpty(value);
	}

	/**
	 * Treats null, "" and any run made only of whitespace as empty.
	 */
	public static boolean isEmptyOrWhitespace(String value) {
		if (isEmpty(value))
			return true;
		else
			return value.matches("[\\s\t\r\n]*");
	}

    /**
     *
     * @param bytes The byte array to be decoded into characters
     * @param offset The index of the first byte to decode
     * @param length The number of bytes to decode
     * @return
     */
    public static String getAppropriateCharsetString(final byte bytes[], int offset,  int length) {
        String result = null;
        try {
            // newDecoder reports malformed input by throwing instead of substituting characters.
            // That lets a failed strict UTF-8 decode fall through to GBK.
            CharBuffer cb = Charset.forName("UTF-8")
                .newDecoder().decode(ByteBuffer.wrap(bytes, offset, length));
            if (cb != null) {
                result = cb.toString();
            }
        } catch (CharacterCodingException e1) {
        } finally {
            if (result == null) {
                try {
                    CharBuffer cb = Charset.forName("GBK")
                            .newDecoder().decode(ByteBuffer.wrap(bytes, offset, length));
                    if (cb != null) {
                        result = cb.toString();
                    }
                } catch (CharacterCodingException e2) {
                } finally {
                    if (result == null) {
                        // ISO-8859-1 maps every byte to a character, so this last fallback always
                        // produces a non-null result.
                        result = new String(bytes, offset,  length, Charset.forName("ISO-8859-1"));
                    }
                }
            }
        }
        return result;
    }

    public static String getAppropriateCharsetString(final byte bytes[]) {
        return getAppropriateCharsetString(bytes, 0, bytes.length);
    }

    public static String formatDuration(long durationMs) {
        // 3600000 ms is one hour; shorter durations omit the hour field.
        return formatDuration((durationMs >= 3600000) ? "HH:mm:ss" : "mm:ss", durationMs);
    }

    /**
     *
     * @param format H/m/s, HH/mm/ss
     * @param durationMs  以 ms 为单位
     * @return
     */
    public static String formatDuration(final String format, long durationMs) {
        if (TextUtils.isEmpty(format)) {
            throw new InvalidParameterException("Null or empty format string");
        }

        long s, m, h;

        String hourFormat = "";
        boolean displayHours = true;
        // "HH" is checked before "H" so that a doubled token selects zero-padding. The same order
        // applies to minutes and seconds.
        if (format.contains("HH")) {
            hourFormat = "HH";
        } else if (format.contains("H")) {
            hourFormat = "H";
        } else {
            displayHours = false;
        }

        String minuteFormat = "";
        boolean displayMinutes = true;
        if (format.contains("mm")) {
            minuteFormat = "mm";
        } else if (format.contains("m")) {
            minuteFormat = "m";
        } else {
            displayMinutes = false;
        }

        String secondFormat = "";
        boolean displaySeconds = true;
        if (format.contains("ss")) {
            secondFormat = "ss";
        } else if (format.contains("s")) {
            secondFormat = "s";
        } else {
            displaySeconds = false;
        }

        // Check at least one field exists
        if (displayHours || displayMinutes || displaySeconds) {
            // Negative input clamps to 0 and sub-second remainders are truncated.
            durationMs = Math.max(0, durationMs / 1000);
            s = durationMs % 60;
            m = durationMs / 60;
            h = 0;

            // Without an hour field, minutes keep the full count. For example, 3725000 ms gives
            // "62:05" with "mm:ss" but "01:02:05" with "HH:mm:ss".
            if (displayHours) {
                h = m / 60;
                m %= 60;
            }

            StringBuilder resultBuilder = new StringBuilder(format);

            if (displaySeconds) {
                // Only the first occurrence of each token is replaced.
                int start = resultBuilder.indexOf(secondFormat);
                if (start != -1) {
                    String secondString = String.valueOf(s);
                    if (s < 10 && secondFormat.length() > 1) {
                        secondString = "0" + secondString;
                    }
                    resultBuilder.replace(start, start + secondFormat.length(), secondString);
                }
            }

            if (displayMinutes) {
                int start = resultBuilder.indexOf(minuteFormat);
                if (start != -1) {
                    String minuteString = String.valueOf(m);
                    if (m < 10 && minuteFormat.length() > 1) {
                        minuteString = "0" + minuteString;
                    }
                    resultBuilder.replace(start, start + minuteFormat.length(), minuteString);
                }
            }

            if (displayHours) {
                int start = resultBuilder.indexOf(hourFormat);
                if (start != -1) {
                    String hourString = String.valueOf(h);
                    if (h < 10 && hourFormat.length() > 1) {
                        hourString = "0" + hourString;
                    }
                    resultBuilder.replace(start, start + hourFormat.length(), hourString);
                }
            }
            return resultBuilder.toString();
        }

        // Reached only when the format has none of H, m or s.
        throw new IllegalArgumentException("Illegal format string");
    }

    /**
     * float转百分比，大于0.5%才转
     * */
    public static String float2Percent(float f) {
        // Adding 0.5 before the int cast rounds half up: 0.256 gives 26 and "26%", while 0.004
        // gives 0 and "". Zero or negative results give "".
        int result = (int)(f * 100 + 0.5);
        if (result > 0)
            return result + "%";
        else
            return "";
    }

    /**
     * The match is exact and case-sensitive against these six names; for example, "utf-8" returns
     * false.
     */
    public static boolean isValidEncode(String code) {
        ArrayList<String> list = new ArrayList<>();
        list.add("UTF-16");
        list.add("ASCII");
        list.add("ISO-8859-1");
        list.add("GB2312");
        list.add("GBK");
        list.add("UTF-8");
        return list.contains(code);
    }

    public static String getEncoding(String str) {
        String encode = "UTF-16";
        try {
            // Each attempt re-decodes the platform-default bytes with a candidate charset and
            // accepts it if the text round-trips. Candidates are tried in the order UTF-16, ASCII,
            // ISO-8859-1, GB2312, UTF-8, GBK, and "-1" is returned if none round-trips.
            if (str.equals(new String(str.getBytes(), encode))) {
                return encode;
            }
        } catch (Exception e) {
        }

        encode = "ASCII";
        try {
            if (str.equals(new String(str.getBytes(), encode))) {
                // An ASCII match returns a descriptive message instead of a charset name.
                return "字符串<< " + str + " >>中仅由数字和英文字母组成，无法识别其编码格式" ;
            }
        } catch (Exception e) {
        }

        encode = "ISO-8859-1";
        try {
            if (str.equals(new String(str.getBytes(), encode))) {
                return encode;
            }
        } catch (Exception e) {
        }

        encode = "GB2312";
        try {
            if (str.equals(new String(str.getBytes(), encode))) {
                return encode;
            }
        } catch (Exception e) {
        }

        encode = "UTF-8";
        try {
            if (str.equals(new String(str.getBytes(), encode))) {
                return encode;
            }
        } catch (Exception e) {
        }

        encode = "GBK";
        try {
            if (str.equals(new String(str.getBytes(), encode))) {
                return encode;
            }
        } catch (Exception e) {
        }

        return "-1";
    }

    /**
     * 返回2个String的公共开始部分
     * 比如输入 abcdedge,  abcdfg,会输出abcd
     * */
    public static String getSameStartString(String str1CharSequence, String str2CharSequence) {
        // Returns null when either input is null or empty.
        if (TextUtils.isEmpty(str1CharSequence) || TextUtils.isEmpty(str2CharSequence)) {
            return null;
        }

        int length1 = str1CharSequence.length();
        int length2 = str2CharSequence.length();
        String shortueCharSequence = null;
        String longerCharSequence = null;

        if (length1 > length2){
            shortueCharSequence = str2CharSequence;
            longerCharSequence = str1CharSequence;

        } else {
            shortueCharSequence = str1CharSequence;
            longerCharSequence = str2CharSequence;

        }

        int shortlen = shortueCharSequence.length();
        String common = null;
        // Tries prefixes of the shorter string from longest to shortest. For example, with
        // "abcdedge" and "abcdfg" it tries lengths 6 and 5 and stops at 4 with "abcd". Length 0
        // gives "", which always matches.
        for (int i = shortlen; i >=0; i--) {
            String shorCommonString = shortueCharSequence.substring(0, i);
            if (longerCharSequence.startsWith(shorCommonString)) {
                common = shorCommonString;
                break;
            }
        }
        return common;
    }

    public static String join(String[] array, String separator) {
        if (array == null) {
            return null;
        } else {
            return join(array, separator, 0, array.length);
        }
    }

    /**
     * endIndex is exclusive. A null element is appended as "null", and an empty or inverted range
     * gives "".
     */
    public static String join(String[] array, String separator, int startIndex, int endIndex) {
        if (array == null) {
            return null;
        } else {
            int noOfItems = endIndex - startIndex;
            if (noOfItems <= 0) {
                return "";
            } else {
                StringBuilder buf = new StringBuilder(noOfItems);
                buf.append(array[startIndex]);

                for(int i = startIndex + 1; i < endIndex; ++i) {
                    buf.append(separator);
                    buf.append(array[i]);
                }

                return buf.toString();
            }
        }
    }
	
}
