/*
 * Queries the niucoin and bind-silver transaction tables for lists and counts. The public methods
 * only pick one of four fixed table names; query and count share where, so a list and its count
 * always use the same filter. Parameters go into one list in the same order as the placeholders,
 * and limit values are added last.
 */
package com.cyvolio.niux.data.currency.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.currency.vo.dto.CurrencyTransDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;

/**
 * 按交易人、订单号、游戏、代理商与交易时间段（starttime 至 endtime）查交易明细，按交易时间倒序
 */
public class CurrencyTranDaoImpl extends BaseDaoImpl implements ICurrencyTranDao {

	@Override
	public List<CurrencyTransDTO> getNiucoinTransDTO(int queryType, CurrencyTransDTO dto, Page page) {
		// Only queryType 1 selects the recharge table; any other value, not just 2, selects the
		// consume table.
		return query(queryType == 1 ? "niucoin_trans_recharge" : "niucoin_trans_consume", dto, page);
	}

	@Override
	public int countNiucoinTransDTO(int queryType, CurrencyTransDTO dto) {
		return count(queryType == 1 ? "niucoin_trans_recharge" : "niucoin_trans_consume", dto);
	}

	@Override
	public List<CurrencyTransDTO> getBindSilverTransDTO(int queryType, CurrencyTransDTO dto, Page page) {
		return query(queryType == 1 ? "bindsilver_trans_recharge" : "bindsilver_trans_consume", dto, page);
	}

	@Override
	public int countBindSilverTransDTO(int queryType, CurrencyTransDTO dto) {
		return count(queryType == 1 ? "bindsilver_trans_recharge" : "bindsilver_trans_consume", dto);
	}

	private List<CurrencyTransDTO> query(String table, CurrencyTransDTO dto, Page page) {
		List<Object> params = new ArrayList<Object>();
		// The table name is concatenated into the SQL, which is safe here only because it always
		// comes from the literals above.
		StringBuilder sql = new StringBuilder("select * from ").append(table).append(where(table, dto, params));
		sql.append(" order by transtime desc");
		if (page != null && page.isPage()) {
			sql.append(" limit ?,?");
			// The offset is calculated from the page: pageNo 2 with pageSize 15 binds 15 and 15.
			params.add((page.getPageNo() - 1) * page.getPageSize());
			params.add(page.getPageSize());
		}
		// BeanPropertyRowMapper fills the DTO properties by matching column names, so any column
		// with no matching property is dropped.
		return getJdbcTemplate().query(sql.toString(), params.toArray(), new BeanPropertyRowMapper<CurrencyTransDTO>(CurrencyTransDTO.class));
	}

	private int count(String table, CurrencyTransDTO dto) {
		List<Object> params = new ArrayList<Object>();
		String sql = "select count(*) from " + table + where(table, dto, params);
		return getJdbcTemplate().queryForInt(sql, params.toArray());
	}

	private static String where(String table, CurrencyTransDTO dto, List<Object> params) {
		// Starting with "1=1" means every filter below can append " and ..." whether or not any
		// came before it.
		StringBuilder where = new StringBuilder(" where 1=1");
		if (dto == null) {
			return where.toString();
		}
		if (StringUtils.isNotBlank(dto.getTransby())) {
			where.append(" and transby=?");
			params.add(dto.getTransby());
		}
		if (StringUtils.isNotBlank(dto.getOrderid())) {
			where.append(" and orderid=?");
			params.add(dto.getOrderid());
		}
		// gameid is filtered only on the bind-silver tables.
		if (table.startsWith("bindsilver") && StringUtils.isNotBlank(dto.getGameId())) {
			where.append(" and gameid=?");
			params.add(dto.getGameId());
		}
		// agentid applies only to the bind-silver recharge table.
		if (table.equals("bindsilver_trans_recharge") && StringUtils.isNotBlank(dto.getAgentId())) {
			where.append(" and agentid=?");
			params.add(dto.getAgentId());
		}
		// Blank strings are ignored, and both time bounds are inclusive.
		if (StringUtils.isNotBlank(dto.getStarttime())) {
			where.append(" and transtime>=?");
			params.add(dto.getStarttime());
		}
		if (StringUtils.isNotBlank(dto.getEndtime())) {
			where.append(" and transtime<=?");
			params.add(dto.getEndtime());
		}
		return where.toString();
	}
}
