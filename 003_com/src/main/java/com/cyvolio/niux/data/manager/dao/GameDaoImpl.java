/*
 * Looks up games by example. Each non-empty field of the probe Game adds an exact-match or
 * date-range condition, and a count query gives the total. When that total is positive, the select
 * runs with the fliper's optional sort and paging suffix, and both are wrapped in a Sheet.
 */
package com.cyvolio.niux.data.manager.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.niux.data.manager.vo.Game;

public class GameDaoImpl extends BaseDaoImpl implements GameDao {

	public Sheet<Game> queryGames(Game game, PagedFliper fliper) {
		// A null probe throws; an empty one leaves only 1=1 and matches every game.
		if (game == null) {
			throw new RuntimeException("activity为空");
		}
		StringBuilder where = new StringBuilder();
		where.append(" where 1=1");
		// gameNo, gameName and gameId are exact matches against quoted literals.
		if (StringTools.isNotEmpty(game.getGameNo())) {
			where.append(" and gameno='").append(game.getGameNo()).append("'");
		}
		if (StringTools.isNotEmpty(game.getGameName())) {
			where.append(" and gamename='").append(game.getGameName()).append(
					"'");
		}
		if (StringTools.isNotEmpty(game.getGameId())) {
			where.append(" and gameid='").append(game.getGameId()).append("'");
		}
		// Show dates use an exclusive lower bound and an inclusive upper bound.
		if (StringTools.isNotEmpty(game.getFromshowBeginDate())) {
			where.append(" and showbegindate>'").append(
					game.getFromshowBeginDate()).append("'");
		}
		if (StringTools.isNotEmpty(game.getToshowBeginDate())) {
			where.append(" and showbegindate<='").append(
					game.getToshowBeginDate()).append("'");
		}
		if (StringTools.isNotEmpty(game.getFromshowEndDate())) {
			where.append(" and showenddate>'").append(
					game.getFromshowEndDate()).append("'");
		}
		if (StringTools.isNotEmpty(game.getToshowEndDate())) {
			where.append(" and showenddate<='").append(
					game.getToshowEndDate()).append("'");
		}
		int rowcount = getSingleInt("select count(*) from game "
				+ where.toString());
		// With no matches, Sheet.EMPTY is returned and the select never runs.
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		}
		String selectsql = "select * from game " + where.toString();
		if (fliper != null) {
			// Any non-empty sort column goes into the order by clause as given, ahead of the
			// paging suffix from limitsql.
			if (fliper.getSortColumn() != null
					&& !"".equals(fliper.getSortColumn())) {
				selectsql += " order by " + fliper.getSortColumn();
			}
			selectsql += fliper.limitsql(rowcount);
		}
		return new Sheet<Game>(rowcount, query(
				Game.class, selectsql));
	}

}
