/*
 * Implements the game service over a GameDao set through setGameDao. Each save fills defaults on
 * the passed game and validates its required fields. An add also rejects a game number that is
 * already stored before inserting. Reads pass straight through to the DAO.
 */
package com.cyvolio.niux.data.manager.bo;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.niux.data.manager.dao.GameDao;
import com.cyvolio.niux.data.manager.vo.Game;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GameBoImpl implements GameBo {
	private static SimpleDateFormat timeformat = new SimpleDateFormat(
	"yyyy-MM-dd HH:mm:ss");
	private GameDao gameDao;
	public GameDao getGameDao() {
		return gameDao;
	}
	public void setGameDao(GameDao gameDao) {
		this.gameDao = gameDao;
	}
	public Game queryGameById(String gameNo) {
		return gameDao.findObjectById(Game.class, gameNo);
	}
	public Sheet<Game> queryGames(Game game,PagedFliper page) {
		return gameDao.queryGames(game, page);
	}
	
	public void updateGame(Game game) throws Exception
	{
		setAddDefaultGame(game);
		checkGameParam(game);
		gameDao.updateObject(game);
	}

	public Game addGame(Game game) throws Exception
	{
		setAddDefaultGame(game);
		checkGameParam(game);
		checkGameNoExisted(game.getGameNo());
		gameDao.insertObject(game);
		return game;
	}
	
	/**
	 * Unlike the activity and advertisement versions, this rejects null itself and keeps an
	 * existing show status instead of overwriting it. An empty show end date comes from
	 * DatetimeUtil.addDate on the show begin date with unit "Y" and amount 1, before that begin
	 * date is validated.
	 */
	private void setAddDefaultGame(Game game) throws Exception
	{
		if(game==null)
		{
			throw new Exception("游戏为空");
		}

		if(StringTools.isEmpty(game.getOpenLinkType()))
		{
			game.setOpenLinkType("01");
		}
		Date t = new Date();
		String now =timeformat.format(t);
		// Show status defaults to "01" when empty.
		if(StringTools.isEmpty(game.getShowStatus()))
		{
			game.setShowStatus("01");
		}
		if(game.getShowEndDate()==null || "".equals(game.getShowEndDate())){
			game.setShowEndDate(DatetimeUtil.addDate(game.getShowBeginDate(), "Y", 1));
		}
		game.setUpdateTime(now);
	}
	
	private void checkGameNoExisted(String gameNo) throws Exception
	{
		Game game;
		try {
			// A lookup error is wrapped with its cause, while the duplicate error comes after the
			// try and is not wrapped.
			game = gameDao.findObjectById(Game.class, gameNo);
		} catch (Exception e) {
			throw new Exception("验证游戏是否存在出现异常",e);
		}
		if(game!=null) throw new Exception("游戏编号["+gameNo+"]已存在");
	}
	
	
	private void checkGameParam(Game game) throws Exception
	{
		if(game==null) throw new Exception("游戏为空");
		
		if(StringTools.isEmpty(game.getGameNo())) throw new Exception("游戏编号为空");
		
		if(StringTools.isEmpty(game.getGameName())) throw new Exception("游戏名称为空");
		
		if(StringTools.isEmpty(game.getPicPath())) throw new Exception("活动图片为空");
		
		if(StringTools.isEmpty(game.getLinkPath())) throw new Exception("链接地址为空");
		
		// When reached from updateGame or addGame, the link type and show status checks pass,
		// because setAddDefaultGame has already filled any empty value with "01".
		if(StringTools.isEmpty(game.getOpenLinkType())) throw new Exception("打开链接类型为空");
		
		if(StringTools.isEmpty(game.getShowStatus())) throw new Exception("平台显示状态为空");
		
		if(StringTools.isEmpty(game.getShowBeginDate())) throw new Exception("平台开始显示日期为空");
	}
}
