/*
 * Reads jinzuan_gamefirstpay through the inherited JdbcTemplate, using the same row-callback
 * ranking pattern as the bonus exchange DAO and a one-day money total keyed on the JVM's current
 * date.
 */
package com.cyvolio.niux.data.jinzuanbiz.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.jinzuanbiz.dto.GameRankingDTO;
import com.cyvolio.niux.data.jinzuanbiz.enums.TimePeriodEnum;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;

public class GameFirstPayDaoImpl extends BaseDaoImpl implements GameFirstPayDao {

	// 获取yyyy-MM-dd当前日期的字符串
	private static DateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
	
	@Override
	public List<GameRankingDTO> getGameFirstPayGameRankingList(int limit){
		// Counts rows per gameid and keeps the top limit games by count; a limit of 0 gives an
		// empty list.
		String sql = "select gameid,count(gameId) as totalCount from jinzuan_gamefirstpay group by gameid order by totalCount desc limit ?";
		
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
	public int getTotalFirstPayMoney(TimePeriodEnum timePeriodEnum) {
		String date = sdf_date.format(new Date());
		// Calling date() on the column covers the whole day, but an index on recordTime may not be
		// used. sum(money) adds up the day's amounts.
		String sql = "select sum(money) as total from jinzuan_gamefirstpay where date(recordTime) = ?";
		
		// The single day string is bound to the date(recordTime) comparison; a sum over no rows is
		// NULL, which queryForInt reads as 0.
		int total = getJdbcTemplate().queryForInt(sql, new Object[] {date});
		// Zero and negative sums both come back as 0.
		if(total <= 0) {
			return 0;
		}
		
		return total;
	}
	
}
