/*
 * Declares grade point lookups for a game: every entry for a game id, or a single entry for a game
 * and user pair.
 */
package com.cyvolio.niux.data.vipgame.bo.gamepoint;

import com.cyvolio.niux.data.vipgame.vo.gamepoint.UserGradePoint;

import java.util.List;

public interface UserGradePointBo {

    /**获取指定游戏下的排名信息user_grade_point_ud**/
    List<UserGradePoint> getUserGradePointListByGameId(String gameId);
    
    /**获取指定游戏下指定用户的排名信息user_grade_point_ud**/
    UserGradePoint getUserGradePointByGameIdAndUserId(String gameId,int userId);
}
