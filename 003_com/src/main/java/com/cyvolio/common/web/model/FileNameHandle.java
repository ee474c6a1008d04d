/*
 * Maps uploaded files to the names they are saved under on the file server and records each file's
 * result. The constructor picks one of two modes. In the first it uses the given save name, or
 * generates one when neither a save name nor filemsg is given, and hands the names out in order.
 * Otherwise it parses filemsg, one comma-separated entry per file, and looks names up by the
 * client's file name. getFileName must run first, because the setCurrent and getCurrent methods
 * act on the node it selected.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据文件名称与 设置的文件服务器保存结果进行替换操作
 */
class FileNameHandle  {
	private List<FileNameNode> fileNameList;
	private FileNameNode currentNode;
	private int fileCount;
	private boolean searchByFileName; 
	
	public FileNameHandle(String filesavenameWithext, String filemsg,int fileCount){
		this.fileCount = fileCount;
		fileNameList = new ArrayList<FileNameNode>();
		// e.g. save name "pic" with fileCount 3 gives pic_1, pic_2, pic_3; with fileCount 1 the
		// name is used as is. A generated name joins a trade serial with the current time in
		// milliseconds.
		if(StringTools.isNotEmpty(filesavenameWithext) || (StringTools.isEmpty(filesavenameWithext) && StringTools.isEmpty(filemsg))){
			searchByFileName = false;
			//如果用户传递过来的不为空，以传递过来的值作为保存到文件服务器的文件名，否则生成一个文件名
			if(StringTools.isEmpty(filesavenameWithext)){	
				filesavenameWithext = StringTools.getTradeSn() + System.currentTimeMillis();
			}
			if(fileCount == 1){
				FileNameNode fn = new FileNameNode("", filesavenameWithext,0,0);
				fileNameList.add(fn);
			}else{
				for(int i=1;i<= fileCount; i++){
					FileNameNode fn = new FileNameNode("", filesavenameWithext + "_" + i ,0,0);
					fileNameList.add(fn);
				}
			}
		}else{
			searchByFileName = true;
			String[] filemsgsplit = filemsg.split(",");
			// filemsg must hold exactly one entry per file, otherwise construction throws.
			if(filemsgsplit.length != fileCount){
				throw new XLRuntimeException("文件数跟提交上来的文件命名数不相同，filemsg Length:" + filemsgsplit.length + ",fileCount:" + fileCount);
			}
			for(int i=0; i< fileCount; i++){
				FileNameNode fn = FileNameNode.parseToFileNameNode(filemsgsplit[i]);
				fileNameList.add(fn);
			}
		}
	}
	
	public String getFileName(String filename){
		// Lower-cased to match FileNameNode, which lower-cases stored names, so the lookup ignores
		// case.
		filename = filename.toLowerCase();
		currentNode = null;
		for(int i=0; i < fileCount; i++){
			FileNameNode current = fileNameList.get(i);
			if(searchByFileName){
				if (current.getFilename().equals(filename)){
					currentNode = current;
					break;
				}
			}else{
				//为避免重复，添加一个标志，防止多文件上传出错
				if(!current.isAlreadyGet()){
					currentNode = current;
					break;
				}
			}
		}
		// With no match there is no save name for this file.
		if(currentNode == null){
			throw new XLRuntimeException("未找到对应的文件命名，filename:" + filename);
		}
		// Marking the node used makes the next call in generated-name mode return the next name.
		// In lookup mode the flag is not checked, so the same file name finds the same node again.
		currentNode.setAlreadyGet(true);
		return currentNode.getSavename();
	}
	public void setCurrentUploadSuccess(boolean success) {
		currentNode.setUploadSuccess(success);
	}
	public void setCurrentExt(String ext) {
		currentNode.setExt(ext);
	}
	public int getCurrentWidth() {
		return currentNode.getWidth();
	}
	public int getCurrentHeight() {
		return currentNode.getHeight();
	}
	
	/**
	 * One true or false per node in list order, e.g. "true,false,true".
	 */
	public String toSuccessString(){
		StringBuilder sb = new StringBuilder();
		for(int i=0;i<fileNameList.size();i++){
			FileNameNode cn = fileNameList.get(i);
			sb.append(cn.isUploadSuccess());
			if(i < fileNameList.size() -1){
				sb.append(",");
			}
		}
		
		return sb.toString();
	}
	
	/**
	 * Entries are savename.ext joined by ";", with ",width,height" appended when asked for, e.g.
	 * "a.jpg,100,80;b.png,0,0".
	 */
	public String toSaveFileNameString(boolean wantThumbInfo){
		StringBuilder sb = new StringBuilder();
		for(int i=0;i<fileNameList.size();i++){
			FileNameNode cn = fileNameList.get(i);
			sb.append(cn.getFileFullName());
			if(wantThumbInfo){
				sb.append("," + cn.getWidth() + "," + cn.getHeight());
			}
			if(i < fileNameList.size() -1){
				sb.append(";");
			}
		}
		
		return sb.toString();
	}
	
	public static void main(String[] args) {
		FileNameHandle fnh = new FileNameHandle("","ouerer|ojerer|0|0,ouedfdrer|ojerer|0|0,ouedfererer|ojecccccrer|0|0",3);
		for (int i = 0; i < 3; i++) {
			
			System.out.println(fnh.getFileName("ouedfererer"));
		}
		
	}
}
