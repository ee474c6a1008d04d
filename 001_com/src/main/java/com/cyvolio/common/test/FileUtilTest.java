/*
 * Command-line driver for FileUtil: the first argument picks one of 15 cases that copy, read,
 * write, list, create or delete files under fixed paths on drive D, printing a success line or the
 * data read.
 */
package com.cyvolio.common.test;

import com.cyvolio.common.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * FileUtilTest.java
 */
public class FileUtilTest {
	
	public static void main(String[] args) throws Exception {
		
		// Without an argument, case 7 runs and writes two lines into a.txt; an argument outside 1
		// to 15 does nothing, since the switch has no default.
		int s = 7;
		if(args.length > 0) {
			s = Integer.parseInt(args[0]);
		}
		
		// Windows-style absolute paths. Any exception thrown by a case ends main, because main
		// declares throws Exception; one example is the FileNotFoundException thrown by the stream
		// in case 1 when a.txt is missing.
		File filea = new File("D:\\sfile\\a.txt");
		String filenamea = "D:\\sfile\\a.txt";
		String filenameb = "D:\\dfile\\b.txt";
		String patha = "D:\\sfile\\"; //这里终结符一定需要
		String pathb = "D:\\dfile\\";
		
		switch(s){
			case 1:
				FileInputStream in = new FileInputStream(filea);
				FileUtil.copyFile(in,filenameb);
				System.out.println("copyFile succeed!");
				break;
			case 2:
				FileUtil.copyFile(filenamea,filenameb);
				System.out.println("copyFile succeed!");
				break;
			case 3:
				FileUtil.copyFiles(patha, pathb);
				System.out.println("copyFiles succeed!");
				break;
			case 4:
				FileUtil.copyFolder(patha,pathb);
				System.out.println("copyFolder succeed!");
				break;
			case 5:
				List<String> list = FileUtil.readFile(filenamea);
				System.out.println("size:"+list.size());
				// An empty file makes get(0) throw IndexOutOfBoundsException.
				System.out.println("first:"+list.get(0));
				System.out.println("last:"+list.get(list.size()-1));
				break;
			case 6:
				String result = FileUtil.readFile2Str(filenamea);
				System.out.println("filestr:"+result);
				break;
			case 7:
				List<String> lines = new ArrayList<String>();
				lines.add("\ufffd\ufffd1\ufffd\ufffd");
				lines.add("\ufffd\ufffd2\ufffd\ufffd");
				FileUtil.writeFile(lines,filenamea);
				System.out.println("writeFile succeed!");
				break;
			case 8:
				String str = "\ufffd\ufffd1\ufffd\ufffd\n\ufffd\ufffd2\ufffd\ufffd\n\ufffd\ufffd3\ufffd\ufffd";
				FileUtil.writeFile(str,filenamea);
				System.out.println("writeFile succeed!");
				break;
			case 9:
				String extnames = ".txt,.doc";
				String[] names = FileUtil.listFile(patha, extnames);
				System.out.println("size:"+names.length);
				// If no file in the folder matches the extensions, names[0] throws
				// ArrayIndexOutOfBoundsException.
				System.out.println("first:"+names[0]);
				System.out.println("last:"+names[names.length-1]);
				break;
			case 10:
				// Case 10 passes only the folder to deleteFiles; case 11 also passes two file
				// names, a.txt and aa.doc.
				FileUtil.deleteFiles(pathb);
				System.out.println("deleteFiles succeed!");
				break;
			case 11:
				String[] files = new String[2];
				files[0] = "a.txt";
				files[1] = "aa.doc";
				FileUtil.deleteFiles(pathb,files);
				System.out.println("deleteFiles succeed!");
				break;
			case 12:
				FileUtil.deleteFile(filenameb);
				System.out.println("deleteFile succeed!");
				break;
			case 13:
				String folderPath = "D:\\sfile";
				FileUtil.newFolder(folderPath);
				System.out.println("newFolder succeed!");
				break;
			case 14:
				// The file sits in newfolder under the source folder, the same folder that case 15
				// later passes to delAll.
				String filenamec = "D:\\sfile\\newfolder\\c.txt";
				String fileccontent = "第1行\n第2行\n第3行\n第4行\n第5行\n第6行";
				FileUtil.newFile(filenamec,fileccontent);
				System.out.println("newFile succeed!");
				break;
			case 15:
				File f = new File("D:\\sfile\\newfolder");
				FileUtil.delAll(f);
				System.out.println("delAll succeed!");
				break;
		}
	}
}
