/*
 * Reads and writes whole text files in UTF-8. A failed read is reported as null and a failed write
 * as IllegalStateException. Both paths close their stream in finally through close, which swallows
 * errors from closing.
 */
package com.cyvolio.niux.center.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

/**
 * 文本文件读写(UTF-8)：缓存与统计数据写成文件供前端读取
 */
public class FileUtil {

	/**
	 * 文件全文；文件不存在或读不了时为 null
	 */
	public static String readByChar(String path) {
		File file = new File(path);
		if (!file.isFile()) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		Reader in = null;
		try {
			in = new InputStreamReader(new FileInputStream(file), "UTF-8");
			char[] buf = new char[4096];
			// read returns -1 at the end of the file, which ends the loop.
			for (int n; (n = in.read(buf)) > 0;) {
				sb.append(buf, 0, n);
			}
			return sb.toString();
		} catch (IOException e) {
			return null;
		} finally {
			close(in);
		}
	}

	/**
	 * 写入(覆盖)文件，目录不存在时建立
	 */
	public static void writeByChar(String path, String content) {
		File file = new File(path);
		File dir = file.getAbsoluteFile().getParentFile();
		// Fails early, before any stream is opened, when the parent directory is missing and
		// cannot be created.
		if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
			throw new IllegalStateException("cannot create " + dir);
		}
		Writer out = null;
		try {
			// FileOutputStream truncates an existing file, so content replaces it entirely.
			out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
			out.write(content);
		} catch (IOException e) {
			throw new IllegalStateException("cannot write " + path, e);
		} finally {
			close(out);
		}
	}

	public static void writeByChar(String dir, String fileName, String content) {
		writeByChar(new File(dir, fileName).getPath(), content);
	}

	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				// 关闭失败不影响已读写的内容
			}
		}
	}
}
