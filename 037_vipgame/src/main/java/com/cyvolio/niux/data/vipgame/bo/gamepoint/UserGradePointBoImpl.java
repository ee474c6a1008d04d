/*
 * Reads user grade point entries through a BaseDao injected by the resource name BaseDao. Each
 * method builds an example UserGradePoint object whose set fields act as the filter.
 */
package com.cyvolio.niux.data.vipgame.bo.gamepoint;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.gamepoint.UserGradePoint;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;

public class UserGradePointBoImpl implements UserGradePointBo {

    @Resource(name="BaseDao")
    private BaseDao baseDao;
    @Override
    public UserGradePoint getUserGradePointByGameIdAndUserId(String gameId,int userId) {
        UserGradePoint query = new UserGradePoint();
        query.setGameId(gameId);
        query.setUserId(userId);
        // A fresh Page is passed. With no match the method returns null, and with several matches
        // only the first is kept.
        List<UserGradePoint> list = baseDao.findByObject(UserGradePoint.class, query, new Page());
        if(CollectionUtils.isEmpty(list)){
            return null;
        }
        return list.get(0);
    }

    @Override
    public List<UserGradePoint> getUserGradePointListByGameId(String gameId) {
        UserGradePoint query = new UserGradePoint();
        query.setGameId(gameId);
        // Unlike the single lookup, this method returns the DAO result as is, with no empty check.
        List<UserGradePoint> list = baseDao.findByObject(UserGradePoint.class, query, new Page());
        return list;
    }

}
