/*
 * Builds and runs queries over agent payment detail rows. The total writes its own SQL, binding
 * one placeholder per non-empty filter field, and runs it on the inherited JdbcTemplate. The list
 * reshapes SQL produced by Select and runs it through the injected baseDao, so setBaseDao must be
 * called first.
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

	private BaseDao				baseDao;
	private static final List	queryList	= new ArrayList();
	private static final String	ORDER_BY	= "order by";

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * Returns a new AgentPayDetail whose money holds the total; fields left empty in the argument
	 * add no condition.
	 */
	public AgentPayDetail queryAgentPayDetailSum(AgentPayDetail agentPayDetail, String testAccountSql) {

		StringBuilder sql = new StringBuilder("select sum(Money) smoney")
				.append(" from agentpaydetail where 1=1 ");
		// Values are added in the same order as their placeholders, so each ? binds to its own
		// filter value.
		List<String> params = new ArrayList<String>();
		if (StringTools.isNotEmpty(agentPayDetail.getGameId())) {
			sql.append(" and gameId=?");
			params.add(agentPayDetail.getGameId());
		}

		if (StringTools.isNotEmpty(agentPayDetail.getServerid())) {
			sql.append(" and serverId=?");
			params.add(agentPayDetail.getServerid());
		}

		if (StringTools.isNotEmpty(agentPayDetail.getOrderIdStatus())) {
			sql.append(" and orderIdStatus=?");
			params.add(agentPayDetail.getOrderIdStatus());
		}

		if (StringTools.isNotEmpty(agentPayDetail.getAgentId())) {
			sql.append(" and agentId=?");
			params.add(agentPayDetail.getAgentId());
		}

		if (StringTools.isNotEmpty(agentPayDetail.getUserId())) {
			sql.append(" and userId=?");
			params.add(agentPayDetail.getUserId());
		}
		if (StringTools.isNotEmpty(agentPayDetail.getRoleId())) {
			sql.append(" and roleId=?");
			params.add(agentPayDetail.getRoleId());
		}
		if (StringTools.isNotEmpty(agentPayDetail.getOrderId())) {
			sql.append(" and orderId=?");
			params.add(agentPayDetail.getOrderId());
		}

		if (StringTools.isNotEmpty(agentPayDetail.getFromSuccessTime())) {
			sql.append(" and successTime>=?");
			params.add(agentPayDetail.getFromSuccessTime());
		}

		if (StringTools.isNotEmpty(agentPayDetail.getToSuccessTime())) {
			sql.append(" and successTime<=?");
			params.add(agentPayDetail.getToSuccessTime());
		}

		// Appended verbatim after the last condition, which may end in ?, so the text needs its
		// own leading space and connective.
		sql.append(testAccountSql);

		AgentPayDetail data = new AgentPayDetail();
		getJdbcTemplate().query(sql.toString(), params.toArray(), new RowCallbackHandler() {
			public void processRow(ResultSet resultSet) throws SQLException {
				String dataSum = resultSet.getString(1);
				// A total read back as empty is stored as 0; otherwise the text is parsed to a
				// double.
				data.setMoney(StringTools.isEmpty(dataSum) ? 0: Double.parseDouble(dataSum));
			}

		});
		return data;

	}

	public List<AgentPayDetail> queryAgentPayDetail(AgentPayDetail agentPayDetail,
			String testAccountSql, Page page) {
		Select select = new Select(agentPayDetail, page);
		String presql = select.getPreSql();
		// For select ... where a=? order by id, the head is select ... where a=? and the tail is
		// id; SQL without that exact phrase leaves no sqls[1] to read.
		String sqls[] = presql.split(ORDER_BY);
		StringBuilder sql = new StringBuilder();
		sql.append(sqls[0]);
		// Adds where 1=1 when the head has none, so testAccountSql has a WHERE clause to attach
		// to.
		if(sqls[0].indexOf("where")==-1){
			sql.append("  where 1=1 ");			
		}
		sql.append(testAccountSql).append(ORDER_BY).append(sqls[1]);
		System.out.println("sql:" + sql);
		System.out.println("sql:" + sql);
		System.out.println("sql:" + sql);
		return baseDao.executeQuery(AgentPayDetail.class, sql.toString(), select.getParamsList());
	}
}
