/*
 * Reads agent payment details in two ways. A money total is built from optional filters and run
 * through the inherited JdbcTemplate. A paged list gets its SQL from Select and runs through the
 * injected BaseDao. Both add the caller's testAccountSql fragment verbatim to the where clause, so
 * it must be empty or start with a space and a connective such as and.
 */
package com.cyvolio.niux.data.pay.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.presql.Select;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.niux.data.pay.vo.AgentPayDetail;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;

public class AgentPayDetailBoImpl extends BaseDaoImpl implements AgentPayDetailBo {

	private BaseDao baseDao;
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	
	private final static List queryList = new ArrayList();

	/**
	 * Each non-empty filter appends one ? condition and adds its value in the same order, which
	 * keeps placeholders and parameters aligned. Both success-time bounds are inclusive.
	 */
	public AgentPayDetail queryAgentPayDetailSum(final AgentPayDetail agentPayDetail,String testAccountSql){
		StringBuilder sql = new StringBuilder("select sum(Money) smoney")
		.append(" from agentpaydetail where 1=1 ");

		List<String> params = new ArrayList<String>();
		if(StringTools.isNotEmpty(agentPayDetail.getGameId())){
			sql.append(" and gameId=?");
			params.add(agentPayDetail.getGameId());
		}
		if(StringTools.isNotEmpty(agentPayDetail.getServerid())){
			sql.append(" and serverId=?");
			params.add(agentPayDetail.getServerid());
		}
		if(StringTools.isNotEmpty(agentPayDetail.getOrderIdStatus())){
			sql.append(" and orderIdStatus=?");
			params.add(agentPayDetail.getOrderIdStatus());
		}
		if(StringTools.isNotEmpty(agentPayDetail.getAgentId())){
			sql.append(" and agentId=?");
			params.add(agentPayDetail.getAgentId());
		}
		if(StringTools.isNotEmpty(agentPayDetail.getUserId())){
			sql.append(" and userId=?");
			params.add(agentPayDetail.getUserId());
		}
		if(StringTools.isNotEmpty(agentPayDetail.getRoleId())){
			sql.append(" and roleId=?");
			params.add(agentPayDetail.getRoleId());
		}
		if(StringTools.isNotEmpty(agentPayDetail.getOrderId())){
			sql.append(" and orderId=?");
			params.add(agentPayDetail.getOrderId());
		}
		if(StringTools.isNotEmpty(agentPayDetail.getFromSuccessTime())){
			sql.append(" and successTime>=?");
			params.add(agentPayDetail.getFromSuccessTime());
		}
		if(StringTools.isNotEmpty(agentPayDetail.getToSuccessTime())){
			sql.append(" and successTime<=?");
			params.add(agentPayDetail.getToSuccessTime());
		}
		sql.append(testAccountSql);
		
		// The callback writes into this final holder because an anonymous class can capture only
		// final locals. If no row is processed, the holder keeps its default money.
		final AgentPayDetail data = new AgentPayDetail();
		
		getJdbcTemplate().query(sql.toString(),params.toArray(),
				new RowCallbackHandler() {
			public void processRow(final ResultSet resultSet)
					throws SQLException {
				// A SUM over no matching rows comes back as SQL NULL, which getString returns as
				// null. The isEmpty branch stores 0.00 for an empty value instead of parsing it.
				String dataSum = resultSet.getString(1);
				data.setMoney(StringTools.isEmpty(dataSum)?0.00:Double.parseDouble(dataSum));
			}
		});
		return data;
	}
	
	public List<AgentPayDetail> queryAgentPayDetail(AgentPayDetail agentPayDetail,String testAccountSql,Page page) {
		String orderByString = "order by";
		// Select builds the parameterised query from the probe and the page. Its text is split at
		// 'order by' so the test-account fragment can go before the ordering. The generated SQL
		// must therefore contain 'order by', or sqls[1] does not exist.
		Select select = new Select(agentPayDetail, page);
		String presql = select.getPreSql();
		String[] sqls = presql.split(orderByString);
		StringBuilder sql = new StringBuilder();
		sql.append(sqls[0]);
		// When Select produced no where clause, ' where 1=1 ' is added so a fragment starting with
		// and still forms valid SQL.
		if(sqls[0].indexOf("where") ==-1){
			sql.append("  where 1=1 ");
		}
		
		sql.append(testAccountSql);
		// Only Select's parameters are bound, so the fragment must carry no ? placeholders of its
		// own.
		sql.append(orderByString).append(sqls[1]);
		System.out.println("sql:"+sql);
		System.out.println("sql:"+sql);
		System.out.println("sql:"+sql);
		return baseDao.executeQuery(AgentPayDetail.class, sql.toString(), select.getParamsList());
	}
	
}
