/*
 * Declares operator game assignments: games with KPI inside and outside a group for a date, moving
 * game ids to or from an operator, a user's own games, and a check on an operator name.
 */
package com.cyvolio.niux.data.vipgame.bo.vic;

import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.data.vipgame.vo.vicclub.VicOperatorsGamesKpi;

import java.util.List;

/**
 * 游戏Bo
 *
 */
public interface VicOperatorsBo {

	public List<VicOperatorsGamesKpi> getInGamesKpi(Long groupId, String date);
	
	public List<Games> getOutGamesKpi(Long groupId, String date);
	
	public void in2out(Long operatorId,String[] ids);
	
	public void out2in(Long operatorId,String[] ids);
	
	public List<Games> getSelfGames(String user);
	
	public Boolean check(String operatorName);
}
