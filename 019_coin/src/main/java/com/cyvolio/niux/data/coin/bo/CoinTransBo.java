package com.cyvolio.niux.data.coin.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.coin.vo.CoinTrans;

import java.util.List;

/**
 * 
 * 用户账户交易信息接口
 *
 */
public interface CoinTransBo {

	/**
	 * 查询用户某笔订单
	 * @param userId
	 * @param seqId
	 * @return
	 */
	CoinTrans find(String userId,long seqId);

	/**
	 * 插入用户充值/消费订单交易
	 * @param coinTrans
	 */
	void insert(CoinTrans coinTrans);

	/**
	 * 根据账户，业务，交易号查询是否记录存在
	 * @param userId
	 * @param bizNo
	 * @param transNo
	 * @param transDirect
	 * @return
	 */
	CoinTrans find(String userId,String bizNo,String transNo,String transDirect);	
	
	/**
	 * 查询用户交易次数
	 * @param coinTrans
	 * @return
	 */
	int count(CoinTrans coinTrans);
	
	/**
	 * 查询用户交易详情
	 * @param coinTrans
	 * @param page
	 * @return
	 */
	List<CoinTrans> find(CoinTrans coinTrans, Page page);
	
	
	/**
	 * 查询用户交易次数
	 * @param coinTrans
	 * @return
	 */
	int count(CoinTrans coinTrans,String transDirectArr);
	
	/**
	 * 查询用户交易详情
	 * @param coinTrans
	 * @param page
	 * @return
	 */
	List<CoinTrans> find(CoinTrans coinTrans,String transDirectArr, Page page);
	
	/**
	 * 累计某个时间交易
	 * @param userId
	 * @param gdate
	 * @param page
	 * @return
	 */
	List<CoinTrans> findDateSub(String userId,String gdate,Page page);
	
	/**
	 * 自定义时间交易情况
	 * @param userId
	 * @param page
	 * @return
	 */
	List<CoinTrans> findPeriod(String userId,String startTime,String endTime,Page page);
	
	/**
	 * 自定义时间交易
	 * @param userId
	 * @param startTime
	 * @param endTime
	 * @param transDirect
	 * @param page
	 * @return
	 */
	List<CoinTrans> findPeriod(String userId,String startTime,String endTime,String transDirect,Page page);
	
	/**
	 * 统计事件交易
	 * @param userId
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	int countPeriod(String userId, String startTime, String endTime);
	
	/**
	 * 统计交易
	 * @param userId
	 * @param startTime
	 * @param endTime
	 * @param transDirect
	 * @return
	 */
	int countPeriod(String userId, String startTime, String endTime,
			String transDirect);
	
	/**
	 * 今日消费或退还的流水
	 * @param userId
	 * @return
	 */
	Integer getTodayCoin(String userId);
}
