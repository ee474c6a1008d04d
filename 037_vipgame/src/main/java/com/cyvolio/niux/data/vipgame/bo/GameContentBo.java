/*
 * Defines GameContent access: two findGameContent overloads, one with start/limit and one with a
 * Page, plus lookup by id, count, update, insert and delete.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.GameContent;

import java.util.List;

public interface GameContentBo {
	public List<GameContent> findGameContent(GameContent gamecontent,
			int start, int limit);
	public GameContent findGameContentById(long id);
	public int count(GameContent gamecontent) ;
	
	public void update(GameContent gamecontent);
	
	public void insert(GameContent gamecontent);
	
	public void delete(Long id);
	public List<GameContent> findGameContent(GameContent gamecontent,Page page);
}
