/*
 * Singleton whose reportOnline writes the current game id and user id from NiuxGameProxy to the
 * debug log; nothing here goes over the network.
 */
package report;

import app.sdk.NiuxGameProxy;

import com.zenriro.common.base.XLLog;

/**
 * 在线上报: that the signed-in player is in the game (each play-time report); written to the log.
 */
public class GameServerReporter {

    private static final GameServerReporter INSTANCE = new GameServerReporter();

    public static GameServerReporter getInstance() {
        return INSTANCE;
    }

    public void reportOnline() {
        NiuxGameProxy proxy = NiuxGameProxy.getInstance();
        XLLog.d("GameServerReporter", "online game " + proxy.getGameId() + " user " + proxy.getUserId());
    }
}
