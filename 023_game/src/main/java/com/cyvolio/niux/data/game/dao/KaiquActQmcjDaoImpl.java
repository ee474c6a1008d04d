/*
 * Reads prize data with plain SQL. It returns activity prize rows filtered by example and ordered
 * newest first, and distinct uid and nickname pairs joined from gift send records and the gift
 * user table.
 */
package com.cyvolio.niux.data.game.dao;

import com.cyvolio.niux.data.game.vo.Kaiqu_act_qmcj;
import com.cyvolio.niux.data.game.vo.PrizeUser;

import java.util.ArrayList;
import java.util.List;

public class KaiquActQmcjDaoImpl  extends BaseDaoImpl implements KaiquActQmcjDao {

	public List<Kaiqu_act_qmcj> getActQmcjList(Kaiqu_act_qmcj ka, Integer limitednum) {
		if(ka==null){
			// A null example is rejected rather than returning every row.
			throw new RuntimeException("查询对象为空");
		}
		String sql="select * from kaiqu_act_qmcj where 1=1";
		if(ka.getActid() !=null){
			sql=sql+ " and actid="+ka.getActid();
		}
		if(ka.getAid()!=null){
			sql=sql+" and aid="+ ka.getAid();
		}
		if(ka.getStatus()!=null){
			sql=sql+" and status="+ ka.getStatus();
		}
		// Ordering by newest opentime first means a limit keeps the most recent records.
		sql=sql+" order by opentime desc";
		// A null or non-positive limit adds no limit clause. A limit of 5 appends limit 0,5.
		if(limitednum!=null && limitednum >0){
			sql=sql+" limit 0,"+ limitednum;
		}
		return this.query(Kaiqu_act_qmcj.class, sql);
	}
	
	/**
	 * Distinct users (uid and nickname) of sent gift records with status 3,
	 * optionally filtered by game and fenqu.
	 */
	public List<PrizeUser> getPrizeName(String gameno, Integer fenqu, Integer limit){
		StringBuilder sb = new StringBuilder();
		List<String> params = new ArrayList<String>();
		sb.append("SELECT DISTINCT pu.uid uid,gqu.nick nickname FROM (")
		  .append("SELECT  uid FROM gift_send_rec gsr,gift_send_user gsu WHERE gsr.sid=gsu.sid " )
		  .append("AND gsr.status=3");
		// The game is bound as a parameter and added only when non-empty, so params stays aligned
		// with the placeholders.
		if(gameno != null && !"".equals(gameno)){
			sb.append(" AND gsr.game=?");
			params.add(gameno);
		}
		if(fenqu != null){
			sb.append(" AND gsr.fenqu=").append(fenqu);
		}
		// The limit is applied after the join, so it caps the number of uid and nickname pairs.
		sb.append(" )pu  JOIN gift_quchong_user AS gqu ON pu.uid=gqu.uid");
		if(limit != null && limit>0){
			sb.append(" limit 0,").append(limit);
		}
	 	return this.query(PrizeUser.class, sb.toString(), params.toArray(new String[params.size()]));
	}

	
}
