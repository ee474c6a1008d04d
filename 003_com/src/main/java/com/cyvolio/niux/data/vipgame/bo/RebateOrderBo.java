package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dto.RebateOrderGroupByApOrderIdDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Query and statement access for rebate orders, with raw SQL and a grouped lookup keyed by
 * apOrderId.
 */
public interface RebateOrderBo {
	/**
	 * params fill the placeholders of sql in list order; each row is mapped to clazz.
	 */
	public List executeQuery(Class clazz, String sql,List params);
	/**   
	 * Description:执行一条DML语句,也支持多条,注意分号：";"的使用.<p>
	 * Notes:带参数的情形，只针对单条DML语句执行.  
	 * @param sql DML语句.
	 * @param list 参数值的列表.
	 */
	public void execute(String sql, List<Object> list);
	/**   
	 * Description:求总和带where条件.  
	 * @param clazz 类的名字.
	 * @param sql 执行的SQL语句.
	 * @param obj 值对象.
	 * @return 数据记录总数.
	 */
	public int count(Class clazz, String sql, Object obj);

	/**   
	 * Description:按对象形式(少用)<p>
	 * Notes:SQL语句举例：
	 * 	<li> String sql="select * from WebgameMemberInfo m where 1=1 and m.loginName like :loginName"
	 *      +" and m.userId like :userId"
	 *      +" and m.email like :email"
	 *      +" and m.mobile like :mobile"
	 *      +" and m.touristCode like :touristCode"
	 *      +" order by m.registerTime DESC";
	 * @param sql 执行的sql
	 * @param obj 参数值
	 * @param page 分页对象
	 * @return 对象列表.
	 */
	public List findByObject( Class clazz, String sql,Object obj, Page page);
	
	/**   
	 * Description:按对象形式(少用)<p>
	 * Notes:SQL语句举例：
	 * 	<li> String sql="select * from WebgameMemberInfo m where 1=1 and m.loginName like :loginName"
	 *      +" and m.userId like :userId"
	 *      +" and m.email like :email"
	 *      +" and m.mobile like :mobile"
	 *      +" and m.touristCode like :touristCode"
	 *      +" order by m.registerTime DESC";
	 * @param sql 执行的sql
	 * @param obj 参数值
	 * @param page 分页对象
	 * @return 对象列表.
	 */
	public List findByObject2( Class clazz, String sql,Object obj, Page page);
	
	/**
	 * 分组查询
	 * @param set
	 * @return
	 */
	public Map<String,RebateOrderGroupByApOrderIdDTO> getRebateOrderMapGroupByApOrderId(Set<String> set);
}
