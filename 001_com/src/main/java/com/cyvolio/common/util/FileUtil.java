/*
 * Provides java.io helpers to copy streams, files and folders, read and write whole UTF-8 text
 * files, and list, delete and create files and directories. Directory paths are joined by plain
 * string concatenation, so callers pass them with a trailing separator. Listing, deleting and
 * directory creation fail silently, while reads, writes and copies throw IOException.
 */
package com.cyvolio.common.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件工具：文本文件按 UTF-8 读写；目录参数以分隔符结尾
 */
public class FileUtil {

	private static final String CHARSET = "UTF-8";

	/**
	 * 把流写入文件 target（流由本方法关闭）
	 */
	public static void copyFile(InputStream in, String target) throws IOException {
		File file = new File(target);
		// Missing parent directories are created first; a bare file name has no parent and lands
		// in the working directory.
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		OutputStream out = new FileOutputStream(file);
		try {
			// Copies in 8 KB chunks until read returns -1, and both streams are closed in finally
			// even when a write fails.
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		} finally {
			out.close();
			in.close();
		}
	}

	public static void copyFile(String source, String target) throws IOException {
		copyFile(new FileInputStream(source), target);
	}

	/**
	 * 复制目录 source 下的文件（不含子目录）到目录 target
	 */
	public static void copyFiles(String source, String target) throws IOException {
		File[] files = new File(source).listFiles();
		// listFiles returns null when source is missing or is not a directory, which is treated as
		// nothing to copy.
		if (files == null) {
			return;
		}
		for (File f : files) {
			if (f.isFile()) {
				copyFile(f.getPath(), target + f.getName());
			}
		}
	}

	/**
	 * 复制目录 source 下的全部文件和子目录到目录 target
	 */
	public static void copyFolder(String source, String target) throws IOException {
		// target is created before listing, so a missing or empty source still leaves an empty
		// target folder.
		newFolder(target);
		File[] files = new File(source).listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			if (f.isDirectory()) {
				copyFolder(f.getPath() + File.separator, target + f.getName() + File.separator);
			} else {
				copyFile(f.getPath(), target + f.getName());
			}
		}
	}

	/**
	 * 按行读出
	 */
	public static List<String> readFile(String filename) throws IOException {
		List<String> lines = new ArrayList<String>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(filename), CHARSET));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}
		} finally {
			reader.close();
		}
		return lines;
	}

	/**
	 * 读出全部内容，行间以 \n 分隔
	 */
	public static String readFile2Str(String filename) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (String line : readFile(filename)) {
			// A newline goes before a line only once the buffer is non-empty, so lines a and b
			// give "a\nb" with no trailing newline.
			sb.append(sb.length() == 0 ? "" : "\n").append(line);
		}
		return sb.toString();
	}

	/**
	 * 按行写入（覆盖原文件）
	 */
	public static void writeFile(List<String> lines, String filename) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (String line : lines) {
			// Every line, the last included, ends with \n, so lines a and b are written as
			// "a\nb\n".
			sb.append(line).append("\n");
		}
		writeFile(sb.toString(), filename);
	}

	public static void writeFile(String content, String filename) throws IOException {
		// FileOutputStream truncates an existing file and does not create missing parent
		// directories, unlike newFile.
		Writer writer = new OutputStreamWriter(new FileOutputStream(filename), CHARSET);
		try {
			writer.write(content);
		} finally {
			writer.close();
		}
	}

	/**
	 * 目录 path 下扩展名在 extnames（以逗号分隔，如 ".txt,.doc"）中的文件名
	 */
	public static String[] listFile(String path, String extnames) {
		List<String> names = new ArrayList<String>();
		// Extensions and names are lowercased and extensions trimmed, so matching ignores case and
		// spaces after commas. The break adds each file at most once.
		String[] exts = extnames.toLowerCase().split(",");
		File[] files = new File(path).listFiles();
		if (files != null) {
			for (File f : files) {
				for (String ext : exts) {
					if (f.isFile() && f.getName().toLowerCase().endsWith(ext.trim())) {
						names.add(f.getName());
						break;
					}
				}
			}
		}
		return names.toArray(new String[names.size()]);
	}

	/**
	 * 删除目录 path 下的全部文件（不含子目录）
	 */
	public static void deleteFiles(String path) {
		File[] files = new File(path).listFiles();
		if (files != null) {
			for (File f : files) {
				if (f.isFile()) {
					f.delete();
				}
			}
		}
	}

	/**
	 * 删除目录 path 下指定名称的文件
	 */
	public static void deleteFiles(String path, String[] filenames) {
		for (String name : filenames) {
			deleteFile(path + name);
		}
	}

	public static void deleteFile(String filename) {
		new File(filename).delete();
	}

	public static void newFolder(String folderPath) {
		new File(folderPath).mkdirs();
	}

	/**
	 * 新建文本文件（缺少的上级目录一并建立）
	 */
	public static void newFile(String filename, String content) throws IOException {
		File file = new File(filename);
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		writeFile(content, filename);
	}

	/**
	 * 删除文件或目录及其下的全部内容
	 */
	public static void delAll(File file) {
		// Children are removed depth-first before the file itself, because a directory must be
		// empty to delete. For a plain file, listFiles is null and only the file is deleted.
		File[] files = file.listFiles();
		if (files != null) {
			for (File f : files) {
				delAll(f);
			}
		}
		file.delete();
	}
}
