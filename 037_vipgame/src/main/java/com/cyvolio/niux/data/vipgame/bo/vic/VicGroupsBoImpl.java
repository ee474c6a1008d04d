/*
 * Maintains operator membership in groups through the vic_groups_operators link table, using
 * BaseDao. An operator counts as ungrouped only when it has no link row at all. Adding it to any
 * group therefore removes it from getOutGroup, and deleting its link rows brings it back.
 */
package com.cyvolio.niux.data.vipgame.bo.vic;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.vo.vicclub.VicGroupsOperators;
import com.cyvolio.niux.data.vipgame.vo.vicclub.VicOperators;

import java.util.ArrayList;
import java.util.List;

public class VicGroupsBoImpl implements VicGroupsBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public List<VicGroupsOperators> getInGroup(Long groupId) {
		String sql = "select * from vic_groups_operators where groupId = ? order by orderNo ";
		List<Object> list = new ArrayList<Object>();
		list.add(groupId);
		return baseDao.findBySql(VicGroupsOperators.class, sql, list);
	}
	
	@Override
	public List<VicOperators> getOutGroup() {
		String sql = "select vo.* from vic_operators vo \n left join vic_groups_operators vgo on vo.seqId = vgo.operatorId \n where vgo.groupId is null ";
		return baseDao.findBySql(VicOperators.class, sql, new ArrayList<Object>());
	}
	
	@Override
	public void out2in(Long groupId, String[] operatorIds,String user,String time) {
		
		// Each id becomes a separate inserted row. A non-numeric id throws NumberFormatException
		// at its turn, after the earlier rows are already inserted.
		for(String operatorId:operatorIds){
			VicGroupsOperators vgp = new VicGroupsOperators();
			vgp.setGroupId(groupId);
			vgp.setOperatorId(Long.valueOf(operatorId));
			vgp.setEditBy(user);
			vgp.setEditTime(time);
			baseDao.insert(vgp);
		}
	}
	
	@Override
	public void in2out(Long groupId, String[] inIds) {
		// Returning early keeps the SQL from ending in an empty IN list.
		if(inIds==null||inIds.length==0){
			return;
		}
		List<Object> param = new ArrayList<Object>();
		String sql = " delete from vic_groups_operators where seqId in (";
		for(String id:inIds){
			sql+=" ?,";
			param.add(id);
		}
		// Drops the trailing comma; for example, two ids produce "in ( ?, ? )".
		sql = sql.substring(0, sql.length()-1) + " )";
		baseDao.execute(sql, param);	
	}

}
