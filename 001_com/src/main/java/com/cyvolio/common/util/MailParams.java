/*
 * Gathers what one outgoing mail needs: the to, copy and blind-copy address arrays, the subject,
 * the body, a flag for an HTML body, and attachment paths. The body can be set directly or
 * rendered from a Velocity template read from a file directory in GBK. Attachment display names
 * are not stored; each call works them out from the stored paths. Setting attachments through
 * setAffix also raises affixFlag, which MailUtil checks before adding attachment parts.
 */
package com.cyvolio.common.util;

import java.io.StringWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.app.VelocityEngine;

public class MailParams {

	private String[] toaddress;  // 收件人地址
	private String[] ccaddress;  // 抄送人地址
	private String[] bccaddress; //  密送人地址
	private String subject="";  // 邮件标题 
	private String content="";	// 邮件内容
	private boolean mimeContent;    // 是否采用特定Mime形式的邮件内容
	
	private boolean affixFlag = false;
	private String[] affixPath;
	private String[] affixName;
	
	public String[] getToaddress() {
		return toaddress;
	}
	public void setToaddress(String[] toaddress) {
		this.toaddress = toaddress;
	}
	/**
	 * The single-address setters wrap their argument in a one-element array and replace any
	 * earlier list; a null argument gives an array holding null.
	 */
	public void setToaddress(String toaddress) {
		this.toaddress = new String[]{toaddress};
	}
	public String[] getCcaddress() {
		return ccaddress;
	}
	public void setCcaddress(String[] ccaddress) {
		this.ccaddress = ccaddress;
	}
	public void setCcaddress(String ccaddress) {
		this.ccaddress = new String[]{ccaddress};
	}
	
	public String[] getBccaddress() {
		return bccaddress;
	}
	public void setBccaddress(String[] bccaddress) {
		this.bccaddress = bccaddress;
	}
	
	public void setBccaddress(String bccaddress) {
		this.bccaddress = new String[]{bccaddress};
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	
	/**
	 * 设置邮件内容
	 */
	public void setContent(VelocityContext context, String vmfilePath, String vmFile) {
		// Any failure, including a template that is not found, is rethrown as XLMailException with
		// a fixed message only.
		try {
			VelocityEngine engine = getVelocityEngine(vmfilePath);
			Template template = engine.getTemplate(vmFile);
			StringWriter writer = new StringWriter();
			template.merge(context, writer);
			this.content = writer.toString();
		} catch (Exception e) {
			throw new XLMailException("模版内容设置有误");
		}
	}
	
	/**
	 * 设置邮件内容
	 * @param vmfilePath 模版路径
	 * @param vmFile 模版文件
	 * @param templateParam 显示在模版中的属性和内容
	 */
	public void setContent(String vmfilePath, String vmFile,
			Map<String, String> templateParam) {
		try {
			Velocity.init();
			VelocityContext context = new VelocityContext();

			// Each map entry is put into the context so the template can refer to it by key; a
			// null or empty map renders with an empty context.
			if (templateParam != null && !templateParam.isEmpty()) {
				Set<Map.Entry<String, String>> entryset = templateParam.entrySet();
				Iterator<Map.Entry<String, String>> itentry = entryset.iterator();
				while (itentry.hasNext()) {
					Map.Entry<String, String> entry = itentry.next();
					String key = entry.getKey();
					String value = entry.getValue();
					context.put(key, value);
				}
			}

			VelocityEngine engine = getVelocityEngine(vmfilePath);
			Template template = engine.getTemplate(vmFile);
			StringWriter writer = new StringWriter();
			template.merge(context, writer);
			this.content = writer.toString();
		} catch (Exception e) {
			throw new XLMailException("模版内容设置异常");
		}
	}
	
	/**
	 * Builds a new engine on each call, with a file loader rooted at loaderPath and GBK input and
	 * output; init failures become XLMailException.
	 */
	private VelocityEngine getVelocityEngine(String loaderPath){
		VelocityEngine ve = null;
		if(ve == null){
			ve = new VelocityEngine();
			try{
				ve.setProperty("file.resource.loader.path",loaderPath );
				ve.setProperty("input.encoding", "gbk");
				ve.setProperty("output.encoding","gbk");
				ve.setProperty("default.contentType","text/html;charset=GBK");
				ve.init();
			}catch (Exception e) {
				throw new XLMailException("找不到指定模版");
			}
		}
		return ve;
	}
	
	/**
	 * @return the mimeContent
	 */
	public boolean isMimeContent() {
		return mimeContent;
	}
	/**
	 * @param mimeContent the mimeContent to set
	 */
	public void setMimeContent(boolean mimeContent) {
		this.mimeContent = mimeContent;
	}
	/**
	 * @return the affixFlag
	 */
	public boolean isAffixFlag() {
		return affixFlag;
	}
	/**
	 * @param affixFlag the affixFlag to set
	 */
	public void setAffixFlag(boolean affixFlag) {
		this.affixFlag = affixFlag;
	}
	/**
	 * @return the affixPath
	 */
	public String[] getAffixPath() {
		// Never returns null or empty: with no paths it stores and returns a one-element array
		// holding an empty string.
		if(affixPath == null || affixPath.length == 0)
			affixPath = new String[]{""};
		return affixPath;
	}
	/**
	 * @param affixPath the affixPath to set
	 */
	public void setAffixPath(String affixPath) {
		this.affixPath = new String[]{affixPath};
	}
	public String[] getAffixName() {
		// Gives one name per path in the same order, and null only while no paths are stored;
		// getAffixPath, if called first, fills that case with one empty path.
		if(affixPath == null || affixPath.length == 0){
			return null;
		}else{
			int filenum = affixPath.length;
			String[] rtn = new String[filenum];
			for(int i = 0; i< filenum; i++){
				String path = affixPath[i];
				String filename = getAffixNameByPath(path);
				rtn[i] = filename;
			}
			return rtn;
		}	
	}
	
	/**
	 * Takes the text after the last separator, trying "//" first, then "/", then backslash:
	 * C:\docs\a.txt gives a.txt. A separator at index 0, or none at all, as in /a.txt or a.txt,
	 * gives an empty name.
	 */
	private String getAffixNameByPath(String path){
		String rtn = "";
		int index = 0;
		if(path.lastIndexOf("//") != -1){
			index = path.lastIndexOf("//") ;
		}else if(path.lastIndexOf("/") != -1){
			index = path.lastIndexOf("/");
		}else{
			index = path.lastIndexOf("\\");
		}
		
		if(index > 0){
			rtn = path.substring(index + 1, path.length());
		}
		return rtn; 
	}
	/**
	 * 设置单一附件
	 * @param affixPath
	 */
	public void setAffix(String affixPath){
		this.affixFlag = true;
		setAffixPath(affixPath);
	}
	/**
	 * 设置多个附件
	 * @param affixPaths the affixPath to set
	 */
	public void setAffix(String[] affixPaths) {
		// Rejects null or empty arrays; otherwise the caller's array itself is stored, not a copy.
		if(affixPaths == null || affixPaths.length == 0)
			throw new XLMailException("邮件附件设置有误..");
		else{
			this.affixFlag = true;
			this.affixPath = affixPaths;
		}
	}
	
	
}
