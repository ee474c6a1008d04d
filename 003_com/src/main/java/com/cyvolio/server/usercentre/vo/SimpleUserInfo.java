/*
 * Reply object for a simple user lookup: a result code, account identifiers, contact and identity
 * fields, and the plain password. It can be filled from a GameUserInfo, gives a double-MD5 form of
 * the password, and dumps its fields by reflection without the password.
 */
package com.cyvolio.server.usercentre.vo;

import com.cyvolio.server.common.util.CommonUtil;
import com.cyvolio.server.register.util.MD5Util;

import java.lang.reflect.Field;

public class SimpleUserInfo {
	private int retcode;//状态码
	private byte usertype;//帐号类型
	private String oldusername;//用户帐号(旧的帐号名称)
	private String digitno;//数字帐号
	private String xlinnerid;//平台内部号
	private String bindemail;//绑定的邮箱	
	private String idcardno;//身份证号码
	private String gameuserid;//游戏内部号
	private String password;//未加密的原始密码
	private String nickname;
	private byte adultflag;
	
	public SimpleUserInfo() {
	}
	
	/**
	 * Copies only the old account name, the id card number, the password and the platform internal
	 * number, the last as a decimal string; the other fields stay null or zero. A null info throws
	 * NullPointerException.
	 */
	public SimpleUserInfo(GameUserInfo info) {
		oldusername=info.getOldusername();		
		idcardno=info.getIdcardno();
		xlinnerid=String.valueOf(info.getXlinternalno());
		password=info.getPassword();
	}
	
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	// 两次MD5后的小写十六进制密码
	public  String get2MD5Password(){
		String pwd= CommonUtil.byteArrayToHexString(MD5Util.MD5Encode(password.getBytes())).toLowerCase();
		pwd= CommonUtil.byteArrayToHexString(MD5Util.MD5Encode(pwd.getBytes())).toLowerCase();
		return pwd;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public int getRetcode() {
		return retcode;
	}
	public void setRetcode(int retcode) {
		this.retcode = retcode;
	}
	public byte getUsertype() {
		return usertype;
	}
	public void setUsertype(byte usertype) {
		this.usertype = usertype;
	}
	public String getOldusername() {
		return oldusername;
	}
	public void setOldusername(String oldusername) {
		this.oldusername = oldusername;
	}
	public String getDigitno() {
		return digitno;
	}
	public void setDigitno(String digitno) {
		this.digitno = digitno;
	}
	public String getXlinnerid() {
		return xlinnerid;
	}
	public void setXlinnerid(String xlinnerid) {
		this.xlinnerid = xlinnerid;
	}
	public String getBindemail() {
		return bindemail;
	}
	public void setBindemail(String bindemail) {
		this.bindemail = bindemail;
	}
	public String getIdcardno() {
		return idcardno;
	}
	public void setIdcardno(String idcardno) {
		this.idcardno = idcardno;
	}
	public String getGameuserid() {
		return gameuserid;
	}
	public void setGameuserid(String gameuserid) {
		this.gameuserid = gameuserid;
	}
    public byte getAdultflag()
    {
        return adultflag;
    }
    public void setAdultflag(byte adultflag)
    {
        this.adultflag = adultflag;
    }	
	public String toString(){
        Field[] fields=getClass().getDeclaredFields();
        StringBuilder str=new StringBuilder();
        for(Field field:fields){
            // The plain password is skipped, so it never appears in the dump; every other declared
            // field is written as name:value followed by a tab.
            if("password".equals(field.getName())){
                continue;
            }
            try {
	            //判断字段为byte类型
				if(field.getDeclaringClass()==byte.class || field.getDeclaringClass()==Byte.class){
					str.append(field.getName()).append(":").append(field.getByte(this)).append("\t");
				}
				else{
					str.append(field.getName()).append(":").append(field.get(this)).append("\t");
				}
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
        }
        return str.toString();
	}
}
