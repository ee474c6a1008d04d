/*
 * Runs the chat module's hand-written SQL over the data source inherited from BaseDaoImpl. History
 * paging and its count share one join and one filter builder. getWhereSql appends conditions and
 * their values in lockstep, so any later placeholders, such as the LIMIT values, must be added
 * after it returns.
 */
package com.cyvolio.niux.data.lychat.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.lychat.dto.LyChatOperationLogDTO;
import com.cyvolio.niux.data.lychat.vo.LyChatWarningSensitiveVO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

public class LyChatDaoImpl extends BaseDaoImpl implements LyChatDao {

	@Override
	public List<LyChatWarningSensitiveVO> getNumOfSensitiveWarning(
			Set<String> cusIdSet) {
		 final List<LyChatWarningSensitiveVO> list=new ArrayList();
		// Returning early for a null or empty set also avoids sending an empty IN list to the
		// database.
		if (cusIdSet==null || cusIdSet.isEmpty()) return list;
		
		// Keeps rows whose chat date is no earlier than three days before today, so today and the
		// three previous days are summed per game, server, customer and role.
		String sql1= "SELECT gameId,serverId,customerId,roleName,SUM(numOfSen) AS numOfSen FROM lychat_warning_sensitive \n" + 
					" WHERE DATE_FORMAT(chatTime,'%Y-%m-%d') >= DATE_SUB(CURRENT_DATE(),INTERVAL 3 DAY) \n" + 
					" AND customerId IN (:cus) \n" + 
					" GROUP BY gameId,serverId,customerId,roleName";

		MapSqlParameterSource parameters = new MapSqlParameterSource();
		// NamedParameterJdbcTemplate expands a collection into one placeholder per element, so
		// :cus becomes ?, ?, ? for three ids.
		parameters.addValue("cus", cusIdSet);
		NamedParameterJdbcTemplate namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(this.getDataSource());
		
		namedParameterJdbcTemplate.query(sql1, parameters, new RowCallbackHandler(){
			@Override
			public void processRow(ResultSet rs) throws SQLException {
		         LyChatWarningSensitiveVO lws=new LyChatWarningSensitiveVO();
				
		         lws.setGameId(rs.getString("gameId"));
		         lws.setServerId(rs.getInt("serverId"));
		         lws.setCustomerId(rs.getString("customerId"));
		         lws.setRoleName(rs.getString("roleName"));
		         lws.setNumOfSen(rs.getInt("numOfSen"));
		         
		         list.add(lws);
			}
			
		});
		return list;
	}
	
	/**
	 * Each supplied filter adds an "and" clause to follow the caller's "where 1=1" and pushes its
	 * value. Null or empty strings, serverId and opEvent not above 0, and isSuccess and opType
	 * below 0 are skipped, so 0 is a real filter for the last two. For example, customerId c1 with
	 * isSuccess 0 gives two clauses and params [c1, 0].
	 */
	private String getWhereSql(LyChatOperationLogDTO query,List<Object> params){
		String sql="";
		if (StringUtils.isNotEmpty(query.getCustomerId())){
			sql +=" and d.customerId = ? ";
			params.add(query.getCustomerId());
		}
		if (StringUtils.isNotEmpty(query.getGameId())){
			sql +=" and d.gameId = ? ";
			params.add(query.getGameId());
		}
		if (query.getServerId()!=null && query.getServerId()>0){
			sql +=" and d.serverId = ? ";
			params.add(query.getServerId());
		}
		if (query.getIsSuccess()!=null && query.getIsSuccess()>-1){
			sql +=" and a.isSuccess = ? ";
			params.add(query.getIsSuccess());
		}
		if (StringUtils.isNotEmpty(query.getOpId())){
			sql +=" and a.opId = ? ";
			params.add(query.getOpId());
		}
		if (query.getOpEvent()!=null && query.getOpEvent()>0){
			sql +=" and o.opEvent = ? ";
			params.add(query.getOpEvent());
		}
		if (query.getOpType()!=null && query.getOpType()>-1){
			sql +=" and o.opType = ? ";
			params.add(query.getOpType());
		}
		return sql;
	}
	
	public List<LyChatOperationLogDTO> queryHistory(LyChatOperationLogDTO query,Page page) {
		String sql="select a.*, o.opTarget,o.opEvent,o.opType,o.opKeepTime, d.gameId, d.serverId, d.customerId, d.roleName  "
				  +" from (lychat_operation_log a left join lychat_operation o on a.opId=o.opId) "
				  + " left join lychat_detail d on  a.detailId=d.seqId where 1=1 ";
		List<Object> params=new ArrayList();
		sql +=getWhereSql(query,params);
		// MySQL LIMIT takes the offset, then the row count. page.getPageNo() fills the first and
		// page.getPageSize() the second, added after the filter values to keep the placeholder
		// order.
		sql +=" order by a.workTime desc limit ?,? ";
		params.add(page.getPageNo());
		params.add(page.getPageSize());
		return findBySql(LyChatOperationLogDTO.class, sql, params);
	}
	
	public int queryHistoryCount(LyChatOperationLogDTO query){
		// Uses the same joins and filters as queryHistory without order or limit, so the total
		// matches the rows that paging walks through.
		String sql="select count(*)  "
				  +" from (lychat_operation_log a left join lychat_operation o on a.opId=o.opId) "
				  + " left join lychat_detail d on  a.detailId=d.seqId where 1=1 ";
		List pamars=new ArrayList();
		sql +=getWhereSql(query,pamars);
		return getJdbcTemplate().queryForInt(sql, pamars.toArray());	
	}
}
