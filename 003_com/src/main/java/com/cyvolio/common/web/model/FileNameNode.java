/*
 * Holds one upload's client file name, save name, size and status. FileNameHandle creates these
 * nodes and sets their status and extension as uploads finish, and both constructors lower-case
 * the client name so lookups ignore case.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.StringTools;

/**
 * 文件节点
 */
class FileNameNode {
	private String filename; //草稿文件名
	private String savename; //保存到文件服务器的文件名
	private int width = 0; //上传生成成功后，宽度
	private int height = 0; //上传生成成功后，高度
	private boolean uploadSuccess; //是否上传成功
	private boolean alreadyGet;//是否用过此节点，供多文件上传找名
	private String ext; //文件后缀
	public FileNameNode(String filename,String savename,int width,int height){
		this.filename = filename.toLowerCase();
		this.savename = savename;
		this.width = width;
		this.height = height;
		this.uploadSuccess = false;
		this.alreadyGet = false;
	}
	
	public FileNameNode(String filename,String savename){
		this.filename = filename.toLowerCase();
		this.savename = savename;
		this.uploadSuccess = false;
		this.alreadyGet = false;
	}
	
	public static FileNameNode parseToFileNameNode(String str){
		// Accepts "filename|savename" or "filename|savename|width|height". With any other part
		// count width and height stay 0, and fewer than two parts throw
		// ArrayIndexOutOfBoundsException.
		String[] vs = str.split("\\|");
		FileNameNode fn = new FileNameNode(vs[0],vs[1]);
		if(vs.length == 4){
			fn.width = StringTools.safeToInt(vs[2]);
			fn.height = StringTools.safeToInt(vs[3]);
		}
		return fn;
	}
	
	public String getFilename() {
		return filename;
	}
	public void setFilename(String filename) {
		// Unlike the constructors, this setter stores the name without lower-casing it.
		this.filename = filename;
	}
	public String getSavename() {
		return savename;
	}
	public int getWidth() {
		return width;
	}
	public int getHeight() {
		return height;
	}
	public boolean isUploadSuccess() {
		return uploadSuccess;
	}

	public void setUploadSuccess(boolean uploadSuccess) {
		this.uploadSuccess = uploadSuccess;
	}

	public boolean isAlreadyGet() {
		return alreadyGet;
	}

	public void setAlreadyGet(boolean alreadyGet) {
		this.alreadyGet = alreadyGet;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}
	
	public String getFileFullName(){
		// Save name plus the extension given to setExt, e.g. "pic_1" and "jpg" give "pic_1.jpg".
		return savename + "." + getExt();
	}
	
}
