/*
 * Builds SQL over the cpsgames table from whichever filter fields of a CpsGames query are set.
 * countUsingLike and queryCpsGamesList append the same WHERE clauses in the same order, so a count
 * covers exactly the rows the paged list draws from. The list then adds ordering by newest
 * inputTime and a LIMIT. getMaxCpsGame reads the single row with the largest seqId.
 */
package com.cyvolio.niux.data.vipgame.dao.games;

import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.util.ObjectMapper;
import com.cyvolio.niux.data.vipgame.vo.CpsGames;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CpsGamesDaoImpl extends BaseDaoImpl implements CpsGamesDao{

	@Override
	public int countUsingLike(CpsGames query) {
		
		// The constant 1=1 lets every optional filter be appended as " and ..." whether or not an
		// earlier one was added.
		StringBuilder sql = new StringBuilder("select count(*) from cpsgames where 1=1 ");
		List<Object> params = new ArrayList<Object>();
		
		if(StringUtils.isNotEmpty(query.getGameId())){
			sql.append(" and gameId = ?");
			params.add(query.getGameId());
		}
		
		if(StringUtils.isNotEmpty(query.getGameNo())){
			sql.append(" and gameNo = ?");
			params.add(query.getGameNo());
		}
		
		if(StringUtils.isNotEmpty(query.getGameName())){
			sql.append(" and gameName like ?");
			// Wraps the name in % so it matches anywhere in gameName: "dragon" becomes "%dragon%".
			params.add("%"+query.getGameName()+"%");
		}
		
		if(null!=query.getStatus()){
			// status and sourceType go straight into the SQL text rather than being bound, so
			// params holds only the string filters, still in placeholder order.
			sql.append(" and status = "+query.getStatus());
		}
		
		if(null!=query.getSourceType()){
			sql.append(" and sourceType = "+query.getSourceType());
		}
		
		if(StringUtils.isNotEmpty(query.getSimpleName())){
			sql.append(" and simpleName = ?");
			params.add(query.getSimpleName());
		}

		return getJdbcTemplate().queryForInt(sql.toString(), params.toArray());
	}

	@Override
	public List<CpsGames> queryCpsGamesList(CpsGames query, Page page) {
		
		StringBuilder sql = new StringBuilder("select * from cpsgames where 1=1 ");
		List<Object> params = new ArrayList<Object>();
		
		if(StringUtils.isNotEmpty(query.getGameId())){
			sql.append(" and gameId = ?");
			params.add(query.getGameId());
		}
		
		if(StringUtils.isNotEmpty(query.getGameNo())){
			sql.append(" and gameNo = ?");
			params.add(query.getGameNo());
		}
		
		if(StringUtils.isNotEmpty(query.getGameName())){
			sql.append(" and gameName like ?");
			params.add("%"+query.getGameName()+"%");
		}
		
		if(null!=query.getStatus()){
			sql.append(" and status = "+query.getStatus());
		}
		
		if(null!=query.getSourceType()){
			sql.append(" and sourceType = "+query.getSourceType());
		}
		
		if(StringUtils.isNotEmpty(query.getSimpleName())){
			sql.append(" and simpleName = ?");
			params.add(query.getSimpleName());
		}
		
    	int pageNo = page.getPageNo();
    	int pageSize = page.getPageSize();
    	sql.append(" order by inputTime desc");
    	// The offset is (pageNo - 1) * pageSize, so pageNo is 1-based: pageNo 3 with pageSize 20
    	// gives "limit 40, 20".
    	sql.append(" limit " + ((pageNo - 1) * pageSize) + ", " + pageSize);
		
		return getJdbcTemplate().query(sql.toString(), params.toArray(),
				new ObjectMapper(CpsGames.class));
	}

	/**
	 * 最近加入的一条 cps 游戏（seqId 最大），表为空时返回 null
	 */
	@Override
	public CpsGames getMaxCpsGame() {
		List<CpsGames> list = getJdbcTemplate().query("select * from cpsgames order by seqId desc limit 1",
				new ObjectMapper(CpsGames.class));
		return list.isEmpty() ? null : list.get(0);
	}

}
