/*
 * Lists kaiqu_game rows whose game and gameid equal the non-empty fields of an example. Both
 * values are bound as parameters in the order their placeholders appear.
 */
package com.cyvolio.niux.data.game.dao;

import com.cyvolio.niux.data.game.vo.Kaiqu_game;

import java.util.ArrayList;
import java.util.List;

public class KaiquGameDaoImpl extends BaseDaoImpl implements KaiquGameDao {

	public List<Kaiqu_game> findGames(Kaiqu_game game, int limitnum) {
		if(game==null ){
			// A null example gives an empty list.
			return new ArrayList<Kaiqu_game>();
		}
		StringBuilder sb=new StringBuilder();
		List<String> params = new ArrayList<String>();
		sb.append("select * from kaiqu_game where 1=1 ");
		if(game.getGame()!=null && !"".equals(game.getGame())){
			sb.append(" and game=?");
			params.add(String.valueOf(game.getGame()));
		}
		if(game.getGameid()!=null && !"".equals(game.getGameid())){
			sb.append(" and gameid=?");
			params.add(String.valueOf(game.getGameid()));
		}
		// No ordering is applied, so the database decides which rows a positive limit keeps.
		if(limitnum>0){
			sb.append(" limit 0,").append(limitnum);
		}
		return this.query(Kaiqu_game.class, sb.toString(), params.toArray(new String[params.size()]));
	}

	
}
