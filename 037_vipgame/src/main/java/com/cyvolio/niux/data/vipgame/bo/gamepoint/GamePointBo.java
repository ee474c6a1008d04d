/*
 * Declares lookup of a game's point rule by its game id.
 */
package com.cyvolio.niux.data.vipgame.bo.gamepoint;

import com.cyvolio.niux.data.vipgame.vo.gamepoint.GamePoint;

public interface GamePointBo {

    /**获取游戏的leboi获取规则**/
    GamePoint getGamePointByGameId(String game_id);
}
