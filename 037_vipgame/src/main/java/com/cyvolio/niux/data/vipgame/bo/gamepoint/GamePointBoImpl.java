/*
 * Looks up a game's point rule by filling an example GamePoint with only the game id and querying
 * the injected BaseDao.
 */
package com.cyvolio.niux.data.vipgame.bo.gamepoint;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.gamepoint.GamePoint;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;

public class GamePointBoImpl implements GamePointBo {

    @Resource(name="BaseDao")
    private BaseDao baseDao;
    @Override
    public GamePoint getGamePointByGameId(String game_id) {
        GamePoint query = new GamePoint();
        query.setGameId(game_id);
        List<GamePoint> gamePointList = baseDao.findByObject(GamePoint.class, query, new Page());
        // CollectionUtils.isEmpty is true for both null and empty lists, so either case yields
        // null; when several rows match, only the first is returned.
        if(CollectionUtils.isEmpty(gamePointList)){
            return null;
        }
        return gamePointList.get(0);
    }

}
