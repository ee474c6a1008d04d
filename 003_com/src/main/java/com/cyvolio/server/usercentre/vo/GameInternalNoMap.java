/*
 * Value object for one link from a game internal number to a platform internal number, plus the
 * rule that picks which mapping table a game internal number belongs to. Numbers below 10^14, the
 * 14-digit old form, are spread over ten tables by their last digit. Larger numbers fill
 * consecutive tables from table 10 onward, three million numbers per table.
 */
package com.cyvolio.server.usercentre.vo;

import com.cyvolio.server.usercentre.util.Validator;
import com.cyvolio.server.usercentre.exception.DbTableIndexOutOfBoundsException;
import lombok.SneakyThrows;

import java.lang.reflect.Field;

//游戏内部号和平台内部号对应关系表
public class GameInternalNoMap{
    public static final long OLD_XLINTERNALNO_MAX=100000000000000L;
    public static final int OLD_XLINTERNALNO_TABLE_NUM=10;
    public static final int OLD_XLINTERNALNO_DIV_NUM=3000000;
	private static final int MOD = 500;//游戏内部号映射表的分表数	
	private long xlinternalno;//平台内部号
	private String gameinternalno;//游戏内部号
	
	public long getXlinternalno() {
		return xlinternalno;
	}
	public void setXlinternalno(long xlinternalno) {
		this.xlinternalno = xlinternalno;
	}
	public String getGameinternalno() {
		return gameinternalno;
	}
	public void setGameinternalno(String gameinternalno) {
		this.gameinternalno = gameinternalno;
	}
	
	//计算游戏内部号映射表的索引
    public final int getTableIdx() {
		return getTableIdx(gameinternalno);
	}
	
	@SneakyThrows
	public static final int getTableIdx(String gameinternalno) {		
		// Non-numeric input throws DbTableIndexOutOfBoundsException, and @SneakyThrows lets that
		// exception leave the method without a throws clause.
		if (Validator.isNumber(gameinternalno)) {
			long table = Long.parseLong(gameinternalno);
			if(table<OLD_XLINTERNALNO_MAX){
				// For old numbers the table is the last decimal digit, so 12345678901234 gives
				// table 4.
				table = table%OLD_XLINTERNALNO_TABLE_NUM;
			}
			else{
				// For new numbers, 100000006000000 is 6000000 past the base, and 6000000 divided
				// by 3000000 is 2, which gives table 12.
				table = OLD_XLINTERNALNO_TABLE_NUM+(table-OLD_XLINTERNALNO_MAX)/OLD_XLINTERNALNO_DIV_NUM;
			}
			return (int) table;
		} else {
			throw new DbTableIndexOutOfBoundsException("Find the index of table \"GameInternalNoMap\" is error. The gameinternalno is " + gameinternalno);
		}
	}
	
	public String toString(){
        // Gives the same name:value and tab dump as the other value objects; an unset game
        // internal number prints as null.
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
