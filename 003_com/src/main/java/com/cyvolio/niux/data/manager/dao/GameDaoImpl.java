/*
 * Pages through rows of the game table, filtered by whichever fields of a Game example are
 * non-empty. queryGames builds one where clause and parameter list and counts the matching rows
 * first. With no match it returns the empty sheet; otherwise it selects the rows, optionally
 * ordered and with the limit clause the fliper builds from that count.
 */
package com.cyvolio.niux.data.manager.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.niux.data.manager.vo.Game;

import java.util.ArrayList;
import java.util.List;

public class GameDaoImpl extends BaseDaoImpl implements GameDao {

	public Sheet<Game> queryGames(Game game, PagedFliper fliper) {
		if (game == null) {
			throw new RuntimeException("activity为空");
		}
		StringBuilder where = new StringBuilder();
		List<Object> params = new ArrayList<Object>();
		where.append(" where 1=1");
		if (StringTools.isNotEmpty(game.getGameNo())) {
			where.append(" and gameno=?");
			params.add(game.getGameNo());
		}
		if (StringTools.isNotEmpty(game.getGameName())) {
			where.append(" and gamename=?");
			params.add(game.getGameName());
		}
		if (StringTools.isNotEmpty(game.getGameId())) {
			where.append(" and gameid=?");
			params.add(game.getGameId());
		}
		// From bounds are exclusive and To bounds inclusive, so from=a and to=b match a <
		// showbegindate <= b.
		if (StringTools.isNotEmpty(game.getFromshowBeginDate())) {
			where.append(" and showbegindate>?");
			params.add(game.getFromshowBeginDate());
		}
		if (StringTools.isNotEmpty(game.getToshowBeginDate())) {
			where.append(" and showbegindate<=?");
			params.add(game.getToshowBeginDate());
		}
		if (StringTools.isNotEmpty(game.getFromshowEndDate())) {
			where.append(" and showenddate>?");
			params.add(game.getFromshowEndDate());
		}
		if (StringTools.isNotEmpty(game.getToshowEndDate())) {
			where.append(" and showenddate<=?");
			params.add(game.getToshowEndDate());
		}
		int rowcount = getJdbcTemplate().queryForObject("select count(*) from game "
				+ where.toString(), Integer.class, params.toArray());
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		}
		String selectsql = "select * from game " + where.toString();
		if (fliper != null) {
			// The sort text is concatenated into SQL, so it is used only when it matches
			// SORT_PATTERN, such as "gameno desc, gamename".
			if (fliper.getSortColumn() != null
					&& !"".equals(fliper.getSortColumn())
					&& fliper.getSortColumn().trim().matches(SORT_PATTERN)) {
				selectsql += " order by " + fliper.getSortColumn().trim();
			}
			selectsql += fliper.limitsql(rowcount);
		}
		return new Sheet<Game>(rowcount, query(
				Game.class, selectsql, params.toArray()));
	}

	/**
	 * Accepts comma-separated word columns, each optionally followed by asc or desc,
	 * case-insensitively.
	 */
	private static final String SORT_PATTERN = "(?i)\\w+(\\s+(asc|desc))?(\\s*,\\s*\\w+(\\s+(asc|desc))?)*";

}
