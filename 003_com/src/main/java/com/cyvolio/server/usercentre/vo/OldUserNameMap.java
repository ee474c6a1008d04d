/*
 * Value object linking an old account name to its platform internal number, with an OldUserNameMap
 * table index taken from the name's hash, and a reflective name:value dump.
 */
package com.cyvolio.server.usercentre.vo;

import java.lang.reflect.Field;

public class OldUserNameMap {
	private String oldusername;//旧的帐号名称
	private long xlinternalno;//平台内部号
		
	public String getOldusername() {
		return oldusername;
	}
	public void setOldusername(String oldusername) {
		this.oldusername = oldusername;
	}
	public long getXlinternalno() {
		return xlinternalno;
	}
	public void setXlinternalno(long xlinternalno) {
		this.xlinternalno = xlinternalno;
	}
	//返回在OldUserNameMap_xxx的表名索引
	public int getTableIdx(){
		return getTableIdx(oldusername);
	}
	public static int getTableIdx(String oldusername){
		// The remainder is taken before abs, so the result always lies in 0..499 even for a
		// negative hash; a hash of -1234 gives -234 and then 234. A null name throws
		// NullPointerException.
		return Math.abs(oldusername.hashCode()%500);
	}
	
	public String toString(){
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
