/*
 * Data-access contract for coin transaction rows. It covers inserts and lookups filtered by an
 * example CoinTrans, or by a user and a start/end time range given as strings, several of which
 * have count counterparts. Queries can also be grouped by a column, narrowed by transaction type
 * or read under a SqlLock.
 */
package com.cyvolio.niux.data.coin.dao;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.coin.constant.SqlLock;
import com.cyvolio.niux.data.coin.vo.CoinTrans;

import java.util.List;

/**
 * 用户金币记录表的Dao接口.
 */
public interface CoinTransDao {
	/**
     * 新增用户金币交易信息
     * @param trans
     */
    void insert(CoinTrans trans);
    
    /**
	 * 查询该用户所有交易信息
	 */
	List<CoinTrans> find(CoinTrans so, Page page);
	
	/**
	 * 查询所有交易信息的用户数
	 */
	int count(String userCol, CoinTrans so);
	
	/**
	 * 查询该用户所有交易信息
	 */
	List<CoinTrans> find(CoinTrans so, String groupBy, Page page);
	/**
	 * 查询所有交易信息的用户数
	 */
	int count(String userCol, String groupBy, CoinTrans so);
	
	List<CoinTrans> findDateSub(String userId, String groupBy, Page page);
	
	/**
	 * 获取指定时间发放的金币
	 */
	List<CoinTrans> findPeriod(String userId, String startTime, String endTime, Page page);
	
	/**
	 * This is the same period query narrowed to one transType; countPeriod below has the matching
	 * overload.
	 */
	List<CoinTrans> findPeriod(String userId, String startTime, String endTime, String transType, Page page);
	
	/**
	 * 获取指定时间获取的金币个数
	 */
	int countPeriod(String userId, String startTime, String endTime);
	
	int countPeriod(String userId, String startTime, String endTime, String transType);
	
	/**
	 * 获取今日累计发放的总金币
	 */
	Integer getTodayCoin(String userId);
	
	// 查询指定时间内有多少人参加
	List<CoinTrans> findPeriodexpireTime(String userId, String startTime, String endTime, String transType, Page page, SqlLock lock);
	
	/**
	 * Takes the CoinTrans rows to insert and the list named updateCoin in a single call, and
	 * returns an int array.
	 */
	int[] commitAll(List<CoinTrans> insertTrans, List<CoinTrans> updateCoin);

}
