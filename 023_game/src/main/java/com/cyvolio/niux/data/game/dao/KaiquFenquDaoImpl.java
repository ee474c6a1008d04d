/*
 * Selects kaiqu_fenqu rows matching optional status, game and fenqu filters, newest real_opentime
 * first, capped at num rows.
 */
package com.cyvolio.niux.data.game.dao;

import com.cyvolio.niux.data.game.vo.Kaiqu_fenqu;

import java.util.ArrayList;
import java.util.List;

public class KaiquFenquDaoImpl extends BaseDaoImpl implements KaiquFenquDao {

	public List<Kaiqu_fenqu> findGameNewFenQu(Kaiqu_fenqu kaiqu,int num) {
		if(kaiqu==null){
			// A null example yields an empty list, not all rows.
			return new ArrayList<Kaiqu_fenqu>();
		}
		StringBuilder sb=new StringBuilder();
		List<String> params = new ArrayList<String>();
		sb.append("select * from kaiqu_fenqu where  1=1 ");
		if(kaiqu.getStatus()!=null ){
			sb.append(" and status=").append(kaiqu.getStatus());
		}
		if(kaiqu.getGame()!=null && !"".equals(kaiqu.getGame())){
			sb.append(" and game=?");
			// This is the only bound parameter, so the params array holds zero or one entry,
			// matching the single placeholder.
			params.add(String.valueOf(kaiqu.getGame()));
		}
		if(kaiqu.getFenqu()!=null ){
			sb.append(" and fenqu=").append(kaiqu.getFenqu());
		}
		sb.append(" order by real_opentime desc ");
		// A num of zero or less returns every matching row.
		if(num >0 ){
			sb.append(" limit 0,").append(num);
		}
		
		return this.query(Kaiqu_fenqu.class, sb.toString(), params.toArray(new String[params.size()]));
	}

	
}
