/*
 * Runs two hand-written queries on jinzuan_gamefirstpay through the inherited JdbcTemplate. One
 * ranks games by their row count, up to a limit; the other sums today's money column.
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

	private static DateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
	
	/*
	 * 首冲排行榜
	 */
	@Override
	public List<GameRankingDTO> getGameFirstPayGameRankingList(int limit){
			// Games with equal counts have no fixed order, and a limit of 0 gives an empty list.
			final String sql = "select gameid,count(gameId) as totalCount from jinzuan_gamefirstpay group by gameid order by totalCount desc limit ?";
			final List<GameRankingDTO> list = new ArrayList<GameRankingDTO>();
			this.getJdbcTemplate().query(sql,new Object[]{limit},new RowCallbackHandler(){
				@Override
				public void processRow(ResultSet rset) throws SQLException {
					GameRankingDTO temp = new GameRankingDTO();
					temp.setGameId(rset.getString("gameid"));
					temp.setTotalCount(rset.getInt("totalCount"));
					list.add(temp);
				}
			});
			return list;  
	}
	
	@Override
	public int getTotalFirstPayMoney(TimePeriodEnum timePeriodEnum) {
		// Today's date in the JVM's default time zone, compared with the date part of recordTime.
		String nowDate = sdf_date.format(new Date());
		String sql = "select sum(money) as total from jinzuan_gamefirstpay where date(recordTime) = ?";
		// When no row falls on today, SUM is NULL and queryForInt returns 0.
		int total = this.getJdbcTemplate().queryForInt(sql, new Object[]{nowDate});
		// Any non-positive sum is reported as 0.
		if(total <= 0){
			return 0;
		}else{
			return total;
		}
	}
}
