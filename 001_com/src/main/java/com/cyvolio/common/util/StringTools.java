/*
 * Static string helpers: null-tolerant checks and escapes, reversible Base64 encoding, URL
 * encoding, lenient number parsing, padded sequence numbers and a reflective field dump. The
 * escape and encode helpers turn null into an empty string, while encrypt and decrypt pass null
 * through.
 */
package com.cyvolio.common.util;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 字符串工具
 */
public class StringTools {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Process-wide counter shared by all getTradeSn calls; it is never reset, and only its last
     * four digits are used.
     */
    private static final AtomicInteger TRADE_SEQ = new AtomicInteger();

    /**
     * null或空串
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * 加密保存的密码（可逆）：UTF-8 字节的 BASE64 编码，见同目录 base64 包
     */
    public static String encrypt(String str) {
        if (str == null) {
            return null;
        }
        // Base64 of the UTF-8 bytes, fully reversible by decrypt: "ab" encodes to "YWI=".
        return Base64.getEncoder().encodeToString(str.getBytes(UTF8));
    }

    /**
     * 还原 encrypt 的结果
     */
    public static String decrypt(String str) {
        if (str == null) {
            return null;
        }
        // The input is trimmed first, and text that is not valid Base64 makes the decoder throw
        // IllegalArgumentException.
        return new String(Base64.getDecoder().decode(str.trim()), UTF8);
    }

    /**
     * 转义为 SQL 字符串常量的内容（单引号、反斜杠）
     */
    public static String escapeSql(String str) {
        if (str == null) {
            return "";
        }
        // Doubles backslashes and single quotes, so O'Brien becomes O''Brien.
        return str.replace("\\", "\\\\").replace("'", "''");
    }

    public static String escapeHtml(String str) {
        if (str == null) {
            return "";
        }
        // & is replaced first; doing it later would turn the &lt; just produced into &amp;lt;.
        return str.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replace("'", "&#39;");
    }

    /**
     * 转义为 JavaScript 字符串常量的内容
     */
    public static String escapeJs(String str) {
        if (str == null) {
            return "";
        }
        // The backslash goes first so the escapes added afterwards are not doubled. </ is split so
        // the text cannot close a script element.
        return str.replace("\\", "\\\\").replace("\"", "\\\"").replace("'", "\\'").replace("\r", "\\r")
                .replace("\n", "\\n").replace("</", "<\\/");
    }

    public static String encodeURL(String str) {
        if (str == null) {
            return "";
        }
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * str 是否在 array 中（区分大小写）
     */
    public static boolean isContainsString(String str, String[] array) {
        if (str == null || array == null) {
            return false;
        }
        for (String s : array) {
            if (str.equals(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否为基本操作：运行、增加、修改、删除（对应 rolerights 的 enablerun/enableadd/enableedit/enabledel 列）
     */
    public static boolean isCommonOperate(String operate) {
        return "run".equalsIgnoreCase(operate) || "add".equalsIgnoreCase(operate) || "edit".equalsIgnoreCase(operate)
                || "del".equalsIgnoreCase(operate);
    }

    /**
     * 流水号：年月日时分秒毫秒 + 4位序号
     */
    public static String getTradeSn() {
        // Masking with 0x7fffffff keeps the value non-negative after the counter wraps, and %
        // 10000 keeps four digits. The 10,001st call gives 0001, so suffixes repeat within one
        // millisecond only after 10,000 calls.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date())
                + toLenString((TRADE_SEQ.incrementAndGet() & 0x7fffffff) % 10000, 4);
    }

    /**
     * 左补0到 len 位，如 toLenString(7, 3) 为 "007"
     */
    public static String toLenString(long value, int len) {
        // Longer values are never truncated: toLenString(12345, 4) is "12345".
        StringBuilder sb = new StringBuilder(String.valueOf(value));
        while (sb.length() < len) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    public static int safeToInt(String str) {
        try {
            // Surrounding spaces are trimmed. Null, non-numeric or out-of-range text gives 0,
            // because both NullPointerException and NumberFormatException are RuntimeExceptions.
            return Integer.parseInt(str.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static long safeToLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    /**
     * 列出对象的各字段，如 Users[seqid=1, userlogno=admin]
     */
    public static String listingString(Object obj) {
        if (obj == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(obj.getClass().getSimpleName()).append("[");
        boolean first = true;
        // Lists only fields declared by the object's own class, not inherited ones. Static fields
        // are skipped, and a field that cannot be read is left out.
        for (Field f : obj.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            f.setAccessible(true);
            try {
                sb.append(first ? "" : ", ").append(f.getName()).append("=").append(f.get(obj));
            } catch (IllegalAccessException e) {
                continue;
            }
            first = false;
        }
        return sb.append("]").toString();
    }
}
