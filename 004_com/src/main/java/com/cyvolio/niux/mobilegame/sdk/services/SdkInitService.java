/*
 * Fetches the game's info from the backend on a new thread and, if a result arrives, stores it on
 * the NiuxMobileGame singleton; run returns at once without waiting.
 */
package com.cyvolio.niux.mobilegame.sdk.services;

import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.thirdclient.GameClient;
import com.cyvolio.niux.mobilegame.sdk.vo.Game;

/**
 * SDK初始化时向后台取游戏信息, 在后台线程中进行
 */
public class SdkInitService {

	public void run() {
		// The id is read on the calling thread, before the new thread starts.
		final String gameId = NiuxMobileGame.getInstance().getGameID();
		new Thread() {
			public void run() {
				Game game = GameClient.getGameInfo(gameId);
				// A null result leaves any game set earlier untouched.
				if (game != null) {
					NiuxMobileGame.getInstance().setGame(game);
				}
			}
		}.start();
	}
}
