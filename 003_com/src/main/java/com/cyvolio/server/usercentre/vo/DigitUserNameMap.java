/*
 * Value object linking a sequence id, a platform internal number and a numeric user name, with a
 * DigitUserName table index taken from the numeric name and a reflective text dump of its fields.
 */
package com.cyvolio.server.usercentre.vo;

import java.lang.reflect.Field;

public class DigitUserNameMap {
	private long seqid;//序列号
	private long xlinternalno;//平台内部号
	private long digitusername;//数字号
	
	public long getSeqid() {
		return seqid;
	}
	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}
	public long getXlinternalno() {
		return xlinternalno;
	}
	public void setXlinternalno(long xlinternalno) {
		this.xlinternalno = xlinternalno;
	}
	public long getDigitusername() {
		return digitusername;
	}
	public void setDigitusername(long digitusername) {
		this.digitusername = digitusername;
	}
	
	//返回在DigitUserName_xx的表名索引
	public int getTableIdx(){
		return getTableIdx(digitusername);
	}
	public static int getTableIdx(long digitname){
		// The index is the remainder mod 500, so 13548795 gives 295; a non-negative name always
		// gives a value from 0 to 499.
		return (int)(digitname%500);
	}	
	
	public String toString(){
        // Writes each declared field as name:value followed by a tab; if reflection fails, the
        // stack trace is printed and that field is left out.
        Field[] fields=getClass().getDeclaredFields();
        StringBuilder str=new StringBuilder();
        for(Field field:fields){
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
