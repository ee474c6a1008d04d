/*
 * Gets a user's role level on one game server, returning 0 when the level query throws.
 */
package com.cyvolio.niux.center.serviceutils;

import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.niux.client.gameinfo.UserGameLevelQuery;

/**
 * @Description:    游戏相关
 */
public class GameUtils {

    //获取用户游戏角色等级
    public static int getGameRoleLevelNum(String sessionId, String userId, String gameId, String serverId) {
        String userName = UserUtility.getUserNameByUserId(userId);
        // Only the query is guarded; an exception from the name lookup above still reaches the
        // caller.
        try {
            int roleLevelNum = UserGameLevelQuery.queryUserGameLevel(sessionId, userName, gameId, serverId);
            return roleLevelNum;
        } catch (Exception e) {
            //没有获取到
            return 0;
        }
    }

}
