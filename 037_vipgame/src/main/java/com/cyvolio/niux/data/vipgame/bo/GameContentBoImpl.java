/*
 * Reads and writes game content through a setter-injected BaseDao. findGameContent with two ints
 * builds its own Page with a fixed order, while the Page overload passes the caller's Page as
 * given, with no order added.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.GameContent;

import java.util.List;

/**
 * 游戏内容（公告、活动、新闻、攻略）：按例查询、计数与增改删都经 BaseDao
 */
public class GameContentBoImpl implements GameContentBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * start 为页码（从 1 开始），limit 为每页条数；排序号大的在前，同序号的按发布时间由新到旧
	 */
	@Override
	public List<GameContent> findGameContent(GameContent gamecontent, int start, int limit) {
		// Example: start 2 with limit 10 asks for the second page, which holds rows 11 to 20 of
		// the ordered result.
		Page page = new Page(start, limit);
		page.addOrder("displayOrder", OrderType.DESC);
		page.addOrder("publishDate", OrderType.DESC);
		// The example object supplies the values to match.
		return baseDao.findByObject(GameContent.class, gamecontent, page);
	}

	@Override
	public GameContent findGameContentById(long id) {
		return baseDao.findById(GameContent.class, id);
	}

	@Override
	public int count(GameContent gamecontent) {
		return baseDao.count(gamecontent);
	}

	@Override
	public void update(GameContent gamecontent) {
		baseDao.updateById(gamecontent);
	}

	@Override
	public void insert(GameContent gamecontent) {
		baseDao.insert(gamecontent);
	}

	@Override
	public void delete(Long id) {
		baseDao.deleteById(GameContent.class, id);
	}

	@Override
	public List<GameContent> findGameContent(GameContent gamecontent, Page page) {
		// Any ordering comes from the caller's page alone.
		return baseDao.findByObject(GameContent.class, gamecontent, page);
	}
}
