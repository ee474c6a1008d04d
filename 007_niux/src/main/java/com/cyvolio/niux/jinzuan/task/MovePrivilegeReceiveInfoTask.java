/*
 * Moves privilege-receive records from jinzuan_privilegereceiveinfo into
 * jinzuan_privilegereceiveinfohistory for the previous month, or for all months up to it. On one
 * connection it runs a single JDBC batch of three statements in a fixed order. First it deletes
 * any history rows for the previous month, then copies the matching source rows into history, then
 * deletes them from the source. The first command-line argument chooses between the exact-month
 * and up-to-month filters.
 */
package com.cyvolio.niux.jinzuan.task;

import com.cyvolio.niux.jinzuan.util.DateUtil;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Calendar;

/**
 * 
 * 转移会员权益领取信息定时任务
 * 
 */
public class MovePrivilegeReceiveInfoTask {

	public static void main(String[] args){
		System.out.println("===========time:"+now()+" MovePrivilegeReceiveInfoTask start===========");
		//参数为空或者值为1用来计算上个月的数据
		//否则为<=上个月的数据
		int flag = 1;
		if(args != null && args.length > 0){
			// A non-numeric argument throws here, before move() runs. Any value other than 1
			// selects the "<=" filter.
			flag = Integer.parseInt(args[0]);
		}
		move(flag);
		System.out.println("===========time:"+now()+" MovePrivilegeReceiveInfoTask end===========");
	}
	
	/**
	 * 按年月格式(yyyy-MM)获取前一个月
	 */
	private static String getBeforeMonth(){
		Calendar cal = Calendar.getInstance();
		// Calendar.add clamps the day, so the 31st of March still gives a date in February.
		cal.add(Calendar.MONTH, -1);
		String dayTime = DateUtil.getDateFormat().format(cal.getTime());
		// Keeps the first seven characters, which is yyyy-MM when DateUtil's format starts with a
		// year and month.
		return dayTime.substring(0, 7);
	}
	
	private static void move(int flag){
		Connection conn = null;
		Statement stmt = null;
		try{
			String beforeMonth = getBeforeMonth();
			StringBuffer where = new StringBuffer();
			// As text, yyyy-MM sorts in date order, so "<=" picks this month and every earlier
			// one.
			if(flag == 1){
				where.append(" where yearMonth='").append(beforeMonth).append("'");
			}else{
				where.append(" where yearMonth<='").append(beforeMonth).append("'");
			}
			//删除已经存在的bkp
			String deletePrivilegeReceiveInfoHistorySql = "delete from jinzuan_privilegereceiveinfohistory " +
					" where yearMonth='"+beforeMonth+"'";
			//转移历史的会员权益领取信息的sql
			String insertPrivilegeReceiveInfoSql = 
					"insert into jinzuan_privilegereceiveinfohistory(userId,privilegeType,totalValue," +
					"availableValue,yearMonth,recordTime,simpleName,isvalid)  " +
					"select userId,privilegeType,totalValue,availableValue,yearMonth,recordTime,simpleName,isvalid " +
					"from jinzuan_privilegereceiveinfo " + where;
			String deletePrivilegeReceiveInfoSql = 
					"delete from jinzuan_privilegereceiveinfo  " + where;
			conn = ConnUtil.getConn();
			stmt = conn.createStatement();
			System.out.println("time:"+now()+",flag:"+flag+",deletePrivilegeReceiveInfoHistorySql:"+deletePrivilegeReceiveInfoHistorySql);
			System.out.println("time:"+now()+"flag:"+flag+",insertPrivilegeReceiveInfoSql:"+insertPrivilegeReceiveInfoSql);
			System.out.println("time:"+now()+"flag:"+flag+",deletePrivilegeReceiveInfoSql:"+deletePrivilegeReceiveInfoSql);
			// Clearing the month's history rows first means a rerun for the same month replaces
			// those rows instead of adding a second copy. The source rows are deleted only by the
			// statement that follows the copy.
			stmt.addBatch(deletePrivilegeReceiveInfoHistorySql);
			stmt.addBatch(insertPrivilegeReceiveInfoSql);
			stmt.addBatch(deletePrivilegeReceiveInfoSql);
			int[] result = stmt.executeBatch();
			// Each entry is the row count of one statement. result[1], the rows copied, normally
			// matches result[2], the rows deleted.
			System.out.println("time:"+now()+",result1:"+result[0]+",result2:"+result[1]+",result3:"+result[2]);
		}catch(Exception e){
			e.printStackTrace();
			System.out.println("MovePrivilegeReceiveInfoTask Move error ,reason:"+e.getMessage());
		}finally{
			// If stmt.close throws, conn.close is skipped.
			try{
				if(stmt != null){
					stmt.close();
					stmt = null;
				}
				if(conn != null){
					conn.close();
					conn = null;
				}
			}catch(Exception e){
				e.printStackTrace();
				System.out.println("MovePrivilegeReceiveInfoTask close Connection error ,reason:"+e.getMessage());
			}
		}
	}
	
	private static String now(){
		return DateUtil.getNowTime();
	}
	
}
