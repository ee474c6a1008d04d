/*
 * Runs hand-written SQL against jinzuan_bonusexchangecoin through the inherited JdbcTemplate. It
 * produces a per-game count ranking, the list of records whose status is not 3, and today's sum of
 * exchangeMoney. Each list method fills a local list from a RowCallbackHandler and returns it,
 * empty when no row matches.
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

public class BonusExchangeCoinDaoImpl extends BaseDaoImpl implements BonusExchangeCoinDao {
	private static DateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
	@Override
	public List<GameRankingDTO> getBonusExchangeCoinGameRankingList(int limit){
		// Groups rows by gameid and sorts by count, highest first. For example, a limit of 3
		// returns the three games with the most exchange records; games with equal counts have no
		// fixed order.
		final String sql = "select gameid,count(gameId) as totalCount from jinzuan_bonusexchangecoin group by gameid order by totalCount desc limit ? ";
		final List<GameRankingDTO> list = new ArrayList<GameRankingDTO>();
		// The handler is called once per result row and appends to the final list captured from
		// the enclosing method.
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
	public List<BonusExchangeCoin> getUnSuccessExchangeRecord() {
		String sql = "select seqId,userId,consumeBonusPoint,gameId,serverId,"
						+"roleId,exchangeMoney,status,recordTime from jinzuan_bonusexchangecoin where status != 3;";
		final List<BonusExchangeCoin> list = new ArrayList<BonusExchangeCoin>();
		this.getJdbcTemplate().query(sql, new RowCallbackHandler(){

			@Override
			public void processRow(ResultSet resultSet) throws SQLException {
				BonusExchangeCoin bec = new BonusExchangeCoin();
				bec.setSeqId(resultSet.getLong("seqId"));
				bec.setUserId(resultSet.getLong("userId"));
				bec.setConsumeBonusPoint(resultSet.getInt("consumeBonusPoint"));
				bec.setGameId(resultSet.getString("gameId"));
				bec.setServerId(resultSet.getString("serverId"));
				bec.setRoleId(resultSet.getString("roleId"));
				bec.setExchangeMoney(resultSet.getInt("exchangeMoney"));
				bec.setStatus(resultSet.getInt("status"));
				bec.setRecordTime(resultSet.getString("recordTime"));
				list.add(bec);
			}
			
		});
		return list;
	}

	@Override
	public int getTotalExchangeMoney(TimePeriodEnum timePeriodEnum) {
		// Today's date as yyyy-MM-dd in the JVM's default time zone, matched against
		// date(recordTime) in SQL.
		String nowDate = sdf_date.format(new Date());
		String sql = "select sum(exchangeMoney) as total from jinzuan_bonusexchangecoin where date(recordTime) = ?";
		// With no rows for today, SUM yields NULL, and queryForInt turns that into 0.
		int total = this.getJdbcTemplate().queryForInt(sql, new Object[]{nowDate});
		// Totals at or below zero come back as 0; for example, a sum of -5 returns 0.
		if(total <= 0){
			return 0;
		}else{
			return total;
		}
	}
}
