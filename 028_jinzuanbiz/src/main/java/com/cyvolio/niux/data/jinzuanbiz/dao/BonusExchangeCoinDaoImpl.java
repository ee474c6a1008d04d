/*
 * Reads the jinzuan_bonusexchangecoin table through the JdbcTemplate inherited from BaseDaoImpl.
 * Each list query streams rows into a RowCallbackHandler that appends one object per row to a
 * local list, so an empty result gives an empty list, never null. The money total builds its date
 * window from the JVM's current date and default time zone.
 */
package com.cyvolio.niux.data.jinzuanbiz.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.jinzuanbiz.dto.GameRankingDTO;
import com.cyvolio.niux.data.jinzuanbiz.enums.TimePeriodEnum;
import com.cyvolio.niux.data.jinzuanbiz.vo.BonusExchangeCoin;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;

public class BonusExchangeCoinDaoImpl extends BaseDaoImpl implements
		BonusExchangeCoinDao {

	// 获取yyyy-MM-dd当前日期的字符串
	private static DateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
	
	@Override
	public List<GameRankingDTO> getBonusExchangeCoinGameRankingList(int limit) {
		// Groups by gameid and counts rows per game; ordering by totalCount desc with limit ?
		// keeps the limit busiest games, and ties come back in whatever order the database gives.
		String sql = "select gameid,count(gameId) as totalCount from jinzuan_bonusexchangecoin group by gameid order by totalCount desc limit ? ";
		
		// Declared final so the anonymous handler can add to it.
		final List<GameRankingDTO> list = new ArrayList<GameRankingDTO>();
		getJdbcTemplate().query(sql,new Object[] { limit },
				new RowCallbackHandler() {
					public void processRow(ResultSet rs) throws SQLException {
						GameRankingDTO gameRankingDTO = new GameRankingDTO();
						gameRankingDTO.setGameId(rs.getString("gameid"));
						gameRankingDTO.setTotalCount(rs.getInt("totalCount"));
						list.add(gameRankingDTO);
					}
				});
		
		return list;
	}

	@Override
	public List<BonusExchangeCoin> getUnSuccessExchangeRecord() {
		// status != 3 also leaves out rows whose status is NULL, since a comparison with NULL is
		// never true in SQL.
		String sql = "select seqId,userId,consumeBonusPoint,gameId,serverId,roleId,exchangeMoney,status,recordTime from jinzuan_bonusexchangecoin where status != 3;";
		
		final List<BonusExchangeCoin> list = new ArrayList<BonusExchangeCoin>();
		getJdbcTemplate().query(sql,
				new RowCallbackHandler() {
					public void processRow(ResultSet rs) throws SQLException {
						BonusExchangeCoin bonusExchangeCoin = new BonusExchangeCoin();
						// NULL columns read through getLong or getInt become 0, so a missing id or
						// amount looks the same as zero.
						bonusExchangeCoin.setSeqId(rs.getLong("seqId"));
						bonusExchangeCoin.setUserId(rs.getLong("userId"));
						bonusExchangeCoin.setConsumeBonusPoint(rs.getInt("consumeBonusPoint"));
						bonusExchangeCoin.setGameId(rs.getString("gameId"));
						bonusExchangeCoin.setServerId(rs.getString("serverId"));
						bonusExchangeCoin.setRoleId(rs.getString("roleId"));
						bonusExchangeCoin.setExchangeMoney(rs.getInt("exchangeMoney"));
						bonusExchangeCoin.setStatus(rs.getInt("status"));
						bonusExchangeCoin.setRecordTime(rs.getString("recordTime"));
						
						list.add(bonusExchangeCoin);
					}
				});
		
		return list;
	}
	
	@Override
	public int getTotalExchangeMoney(TimePeriodEnum timePeriodEnum){
		String date = sdf_date.format(new Date());
		// The lower bound is the bare day string and the upper bound is that string with a time
		// suffix, both compared against recordTime.
		String dateEnd = date + " 24:59:59";
		// sum(exchangeMoney) adds up the day's amounts; no rows give null, read as 0.
		String sql = "select sum(exchangeMoney) as total from jinzuan_bonusexchangecoin where recordTime > ? and recordTime <= ? ";
		
		int total = getJdbcTemplate().queryForInt(sql, new Object[] {date, dateEnd});
		// Negative values are clamped to 0.
		if(total <= 0) {
			return 0;
		}
		
		return total;
	}

}
