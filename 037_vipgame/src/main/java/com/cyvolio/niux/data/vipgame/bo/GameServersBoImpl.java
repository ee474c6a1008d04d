/*
 * Manages gameservers rows through a setter-injected BaseDao: raw SQL, find by example, counts,
 * and updates and deletes by key. The one hand-written check,
 * isValidOpenedGameServerAndCanUserReceiveTask, asks whether a server row exists for the game and
 * is already open.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dto.game.BoxGameServerExtInfoDTO;
import com.cyvolio.niux.data.vipgame.vo.GameServers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 游戏区服表 gameservers：openStatus 为 '1' 是正常开放（'3' 维护，'0'/'2' 不展示），
 * openTime 为开区时间（yyyy-MM-dd HH:mm:ss）
 */
public class GameServersBoImpl implements GameServersBo {

	/**
	 * Set through setBaseDao; every method dereferences it.
	 */
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public void execute(String sql, List<Object> list) {
		// Runs caller SQL with its parameters unchanged.
		baseDao.execute(sql, list);
	}

	@Override
	public List<GameServers> findGameServers(GameServers gs, int pageNo, int pageSize) {
		// pageNo and pageSize go straight into a new Page.
		return baseDao.findByObject(GameServers.class, gs, new Page(pageNo, pageSize));
	}

	@Override
	public int count(GameServers gs) {
		return baseDao.count(gs);
	}

	@Override
	public GameServers findGameServersById(long seqId) {
		return baseDao.findById(GameServers.class, seqId);
	}

	@Override
	public void update(GameServers gs) {
		baseDao.updateById(gs);
	}

	@Override
	public void insert(GameServers gs) {
		baseDao.insert(gs);
	}

	@Override
	public List<GameServers> find(GameServers gameServers, Page page) {
		// The caller's Page is used as given.
		return baseDao.findByObject(GameServers.class, gameServers, page);
	}

	@Override
	public void delete(long seqId) {
		// Deletes the server row with this seqId key.
		baseDao.deleteById(GameServers.class, seqId);
	}

	@Override
	public GameServers getLatestGameServerByGameId(String gameId, boolean isOnline) {
		throw new UnsupportedOperationException("GameServersBo.getLatestGameServerByGameId");
	}

	@Override
	public List<GameServers> getNewestOpenedGameServersByGameIdList(List<String> gameIdList) {
		throw new UnsupportedOperationException("GameServersBo.getNewestOpenedGameServersByGameIdList");
	}

	@Override
	public String getNewestOpenedGameServerByGameId(String gameId) {
		throw new UnsupportedOperationException("GameServersBo.getNewestOpenedGameServerByGameId");
	}

	@Override
	public boolean isValidOpenedGameServer(String gameId, String fullName) {
		throw new UnsupportedOperationException("GameServersBo.isValidOpenedGameServer");
	}

	/**
	 * 调用方（领取任务）传入的第二个参数是区服 serverId：该游戏有这个区服，正常开放，且开区时间已到
	 */
	@Override
	public boolean isValidOpenedGameServerAndCanUserReceiveTask(String gameId, String gameName) throws Exception {
		// The gameName parameter is bound to the serverId placeholder, as the query below shows.
		List<Object> params = new ArrayList<Object>();
		params.add(gameId);
		params.add(gameName);
		// The current time, taken in the JVM default time zone and in the same fixed-width
		// year-first format as openTime, so the <= test orders correctly even as text. openTime
		// must be written in that zone for the test to mean already opened, and an openTime equal
		// to the current second counts as opened.
		params.add(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		List<GameServers> list = baseDao.findBySql(GameServers.class,
				"select * from gameservers where gameId = ? and serverId = ? and openStatus = '1' and openTime <= ?", params);
		// Any matching row gives true; several rows for the same server change nothing.
		return !list.isEmpty();
	}

	@Override
	public List<GameServers> getOpenServersByFromDateAndToDate(String fromDate, String toDate) {
		throw new UnsupportedOperationException("GameServersBo.getOpenServersByFromDateAndToDate");
	}

	@Override
	public List<GameServers> getNewOpenServersByFromDateAndToDate(String beginTime, String endTime, boolean isOnline) {
		throw new UnsupportedOperationException("GameServersBo.getNewOpenServersByFromDateAndToDate");
	}

	@Override
	public List<GameServers> getNewOpenServersByFromDateAndToDateHlg(String beginTime, String endTime, boolean isOnline) {
		throw new UnsupportedOperationException("GameServersBo.getNewOpenServersByFromDateAndToDateHlg");
	}

	@Override
	public List<GameServers> getXmpOpenServersByFromDateAndToDate(String startDate, boolean isOnline, int num) {
		throw new UnsupportedOperationException("GameServersBo.getXmpOpenServersByFromDateAndToDate");
	}

	@Override
	public List<GameServers> getTimeOpenFenQuGameServersList() {
		throw new UnsupportedOperationException("GameServersBo.getTimeOpenFenQuGameServersList");
	}

	@Override
	public List<GameServers> getLatestAndComingOneGameServer() {
		throw new UnsupportedOperationException("GameServersBo.getLatestAndComingOneGameServer");
	}

	@Override
	public List<GameServers> getNewGamesList() {
		throw new UnsupportedOperationException("GameServersBo.getNewGamesList");
	}

	@Override
	public List<GameServers> getLatestNewestOpenedGameServersByGameIdList(List<String> gameIdList) {
		throw new UnsupportedOperationException("GameServersBo.getLatestNewestOpenedGameServersByGameIdList");
	}

	@Override
	public Map<String, Object> getLastOpenServers() {
		throw new UnsupportedOperationException("GameServersBo.getLastOpenServers");
	}

	@Override
	public List<BoxGameServerExtInfoDTO> getNewHotOpenServersByFromDateAndToDate(String beginTime, String endTime,
			boolean isOnline) {
		throw new UnsupportedOperationException("GameServersBo.getNewHotOpenServersByFromDateAndToDate");
	}
}
