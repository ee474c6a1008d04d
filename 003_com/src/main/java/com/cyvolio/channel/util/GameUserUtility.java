/*
 * Resolves a user's game internal number through a GameUserProxy. The static block reads the host,
 * second host, port and timeout from xlchannelusersrv.properties and builds the single proxy that
 * both lookups share. If reading the file throws IOException, the error is only logged and proxy
 * stays null.
 */
package com.cyvolio.channel.util;

import com.cyvolio.server.register.proxy.GameUserException;
import com.cyvolio.server.register.proxy.GameUserProxy;
import com.cyvolio.server.register.proxy.IGameUserProxy;
import com.cyvolio.server.usercentre.vo.ResGameUserInfo;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GameUserUtility {
	private static final Log logger = LogFactory.getLog(GameUserUtility.class);
	private static String gameUserProxyHost;
	private static String gameUserProxyHost2;
	private static int gameUserProxyPort;
	private static int gameUserProxyTimeout;
	private static IGameUserProxy proxy;
	static{
		try {
			PropertiesReader propReader = new PropertiesReader("xlchannelusersrv.properties");
			gameUserProxyHost = propReader.getProperty("game.user.proxy.host");
			gameUserProxyHost2 = propReader.getProperty("game.user.proxy.host2");
			// A missing or non-numeric port or timeout throws NumberFormatException, which is not
			// caught here and so fails class initialization.
			gameUserProxyPort = Integer.parseInt(propReader.getProperty("game.user.proxy.port"));
			gameUserProxyTimeout = Integer.parseInt(propReader.getProperty("game.user.proxy.timeout"));
			proxy = new GameUserProxy(gameUserProxyHost, gameUserProxyPort, gameUserProxyTimeout,gameUserProxyHost2);
		} catch (IOException e) {
			logger.error(e);
		}
	}
	/**
	 * 通过迅雷ID获取游戏内部id
	 * 
	 * @param xunleiId
	 * @return
	 * @throws GameUserException
	 */
	public static String getGameInnerIdByXunleiId(String xunleiId) throws GameUserException{
		// This lookup passes the type code 2. A null response, or one without game user info,
		// yields null rather than an exception.
		ResGameUserInfo user = proxy.getGameUserInfo(xunleiId,2);
		if(null != user && null != user.getGameUserInfo()){
			String gameId = user.getGameUserInfo().getGameinternalno();				
			return gameId;
		}
		return null;
	}
	/**
	 *  通过游戏用户帐号获取游戏内部id
	 * @param userName
	 * @param userType
	 * @return
	 * @throws GameUserException
	 */
	public static String getGameInnerIdByUserName(String userName, String userType) throws GameUserException{
		// userType must be a numeric string, because it is parsed to the int type code passed to
		// the proxy.
		ResGameUserInfo user = proxy.getGameUserInfo(userName, Integer.parseInt(userType));
		if(null != user && null != user.getGameUserInfo()){
			String gameId = user.getGameUserInfo().getGameinternalno();				
			return gameId;
		}
		return null;
	}
}
