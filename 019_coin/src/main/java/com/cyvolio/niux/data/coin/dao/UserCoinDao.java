package com.cyvolio.niux.data.coin.dao;

import com.cyvolio.niux.data.coin.constant.SqlLock;
import com.cyvolio.niux.data.coin.vo.CoinLevel;
import com.cyvolio.niux.data.coin.vo.UserCoin;

import java.util.List;

/**
 * 用户金币信息表的Dao接口.
 */
public interface UserCoinDao {
    /**
     * 更新用户金币信息
     * @param userCoin
     */
    void update(UserCoin userCoin);

    /**
     * 新增用户金币信息
     * @param so
     */
    void insert(UserCoin so);

    /**
     * 根据用户Id查询用户金币信息
     * @param userId
     */
    UserCoin find(String userId);
    
    /**
     * 根据用户Id查询用户金币信息，并加排他锁
     * @param userId
     */
    public UserCoin find(String userId, SqlLock lock);
    
    /**
     * 获取当前等级的用户数
     * @param level
     */
    public List<CoinLevel> getCoinLevelUserNum(int level);
    
    /**
     * 获取金币排行的用户
     * @param topNum
     * @param pageSize
     */
    public List<UserCoin> getTopCoinUser(int topNum, int pageSize);
}
