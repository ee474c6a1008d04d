/*
 * Holds the SMTP settings: host, user name, password and sender address. Both constructors go
 * through set, which rejects an empty host, user name or password with an XLMailException and then
 * stores the fields. The sender address is stored last because its default is built from the host
 * and user name already set.
 */
package com.cyvolio.common.util;

/**
 * 邮件参数类Host
 * 1、host属性的格式是：邮件解析服务器[域名中不可含中文].xxx[.xxx]
 * 2、以上即可得到：fromaddress的默认值
 */
public class MailHost {
	//  默认值构造器
	public MailHost(String host,String username,String password){
		this(host,username,password,null);
	}

	public MailHost(String host,String username,String password,String fromaddress){
		set( host,username,password,fromaddress);
	}
	
	private void set(String host,String username,String password,String fromaddress){
		if(!check(host,username,password)){
			throw new XLMailException("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0237\ufffd\u0132\ufffd\ufffd\ufffd","");
		}
		setHost(host);
		setUsername(username);
		setPassword(password);
		setFromaddress(fromaddress);
	}
	
	/**
	 * 检查数据是否合法
	 * @return
	 */
	private boolean check(String host,String username,String password){
		if(StringTools.isNotEmpty(host) && StringTools.isNotEmpty(username) && StringTools.isNotEmpty(password))
			return true;
		else
			return false;
	}

	
	
	private String host;
	private String username;//用户名
	private String password;//密码
	private String fromaddress;  // 发件人地址
	
	
	
	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getFromaddress() {
		return fromaddress;
	}

	/**
	 * 邮件地址设置,必须是完整的邮件地址名称
	 * @param fromaddress
	 */
	public void setFromaddress(String fromaddress) {
		if(fromaddress==null || fromaddress.trim().length()==0){  //  由用户名和host的域名部分生成默认的邮件发送地址
			String[] parts = host.split("\\.");
			StringBuilder address = new StringBuilder(String.valueOf(username)).append("@").append(parts[1]);
			if(parts.length > 2){
				address.append(".").append(parts[2]);
			}
			this.fromaddress = address.toString();
		}else{
			this.fromaddress = fromaddress;
		}
	}
	
	
}
