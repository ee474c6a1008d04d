/*
 * Builds a count query and a select over kaiqu_act from the same optional send_actno and status
 * filters. It returns the total together with one page of rows.
 */
package com.cyvolio.niux.data.game.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.game.vo.Kaiqu_act;

public class KaiquActDaoImpl extends BaseDaoImpl  implements KaiquActDao {

	public Sheet<Kaiqu_act> queryActs(Kaiqu_act ka,PagedFliper pagedfliper){
		if(ka==null){
			return Sheet.EMPTY;
		}
		StringBuilder sb=new StringBuilder();
		// The constant true condition lets every filter be appended with a leading and.
		sb.append(" where 1=1");
		if(ka.getSend_actno()!=null){
			sb.append(" and send_actno=").append(ka.getSend_actno());
		}
		if(ka.getStatus()!=null){
			sb.append(" and status=").append(ka.getStatus());
		}
		String countsql="select count(*) from kaiqu_act "+ sb;
		int rowcount= this.getSingleInt(countsql);
		System.out.println("select count(*) from kaiqu_act "+ sb);
		// A zero count returns the shared empty sheet without running the select.
		if(rowcount <=0){
			return Sheet.EMPTY;
		}
		String selectsql="select * from kaiqu_act "+ sb;
		if(pagedfliper!=null){
			if(pagedfliper.getSortColumn() != null&&!"".equals(pagedfliper.getSortColumn())){
				selectsql=selectsql + " order by " + pagedfliper.getSortColumn();
			}
			// limitsql receives the total row count, so the page clause is computed against it.
			// The sort column, when present, is placed before the page clause.
			selectsql= selectsql + pagedfliper.limitsql(rowcount);
		}
		System.out.println(selectsql);
		return new Sheet<Kaiqu_act>(rowcount,this.query(Kaiqu_act.class, selectsql));
		
	}
}
