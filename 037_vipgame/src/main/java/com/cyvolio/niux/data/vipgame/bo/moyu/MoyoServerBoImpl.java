/*
 * Wraps the injected BaseDao for server rows: listing, counting and lookups by example, fetch by
 * primary key, insert, update and delete. It also passes raw SQL through, with args binding to
 * placeholders in list order.
 */
package com.cyvolio.niux.data.vipgame.bo.moyu;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuServer;

import java.util.List;

/**
 * 魔域服务器（myserver）；start/limit 即 Page 的页号与每页条数，0,0 不分页
 */
public class MoyoServerBoImpl implements MoyoServerBo {
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public List<MoyuServer> find(MoyuServer server, int start, int limit) {
		Page page = new Page(start, limit);
		// 按录入顺序，服务器列表按区分组时区的先后也由此而定
		page.addOrder("seqId", OrderType.ESC);
		return baseDao.findByObject(MoyuServer.class, server, page);
	}

	@Override
	public MoyuServer findById(String id) {
		return baseDao.findById(MoyuServer.class, id);
	}

	@Override
	public void insert(MoyuServer server) {
		baseDao.insert(server);
	}

	@Override
	public void update(MoyuServer server) {
		baseDao.updateById(server);
	}

	@Override
	public int count(MoyuServer server) {
		return baseDao.count(server);
	}

	/**
	 * Runs caller-supplied SQL as given; the caller owns the placeholder count and the argument
	 * order.
	 */
	@Override
	public void execute(String sql, List<Object> args) {
		baseDao.execute(sql, args);
	}

	@Override
	public List<MoyuServer> executeQuery(String sql, List<Object> args) {
		return baseDao.executeQuery(MoyuServer.class, sql, args);
	}

	/**
	 * Matches on the serverid column rather than the primary key. The first row found is returned,
	 * or null when none match; with no order set, which of several duplicates wins is unspecified.
	 */
	@Override
	public MoyuServer findByServerId(String id) {
		MoyuServer query = new MoyuServer();
		query.setServerid(id);
		List<MoyuServer> list = baseDao.findByObject(MoyuServer.class, query, new Page());
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public void deleteById(long id) {
		baseDao.deleteById(MoyuServer.class, id);
	}
}
