package com.cyvolio.niux.data.bonus.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.bonus.vo.BonusTrans;

import java.util.List;

/**
 * Bonus transaction queries and posting. transDirect values handled by the implementation: "1"
 * consume, "2" recharge, "3" consume return.
 */
public interface BonusTransBo {

	/**
	 * 根据用户id和交易流水id得到积分交易记录
	 * 
	 * @param userId
	 * @param seqId
	 * @return
	 */
	public BonusTrans find(String userId, long seqId);

	/**
	 * 插入积分交易记录
	 * 
	 * @param bonusTrans
	 * @throws BonusRuntimeException
	 */
	public void insert(BonusTrans bonusTrans);

	/**
	 * 根据交易业务号和交易方向和交易流水号查询积分交易记录
	 * 
	 * @param userId
	 * @param bizNo
	 * @param transNo
	 * @param transDirect
	 * @return
	 */
	public BonusTrans find(String userId, String bizNo, String transNo, String transDirect);

	/**
	 * 根据积分交易对象和分页信息查询积分交易列表 对于交易金额类，可采有范围 如transNum_bg 表示大于，transNum_sm
	 * 表示小于等于 其他支持like查询 所有条件不设表示采用默认条件 如bizNo ! = null null 表示等于null
	 * 
	 * 如果传入的分页对象中的totalCount>0则不统计记录条数
	 * 
	 * @param bonusTransCondition
	 * @param page
	 * @return
	 */
	public List<BonusTrans> find(BonusTrans bonusTransCondition, Page page);

	/**
	 * 根据交易对象查询记录条数
	 * 
	 * @param bonusTransCondition
	 * @return
	 */
	public int count(BonusTrans bonusTransCondition);

	/**
	 * 根据积分交易对象和分页信息查询积分交易列表 对于交易金额类，可采有范围 如transNum_bg 表示大于，transNum_sm
	 * 表示小于等于 其他支持like查询 所有条件不设表示采用默认条件 如bizNo ! = null null 表示等于null
	 * 
	 * @param bonusTranscondition
	 * @param actNoArr
	 * @param page
	 * @return
	 */
	public List<BonusTrans> find(BonusTrans bonusTranscondition, String actNoArr, Page page);

	/**
	 * 查询满足所给参数并且业务号不在给定关键字之中的积分交易记录条数
	 * 
	 * @param pTrans
	 * @param actNoArr
	 * @return
	 */
	public int count(BonusTrans pTrans, String actNoArr);
	
	/**
	 * 根据日期向上推指定天数积分记录
	 * @param userId 用户号
	 * @param expr format:2d:表示2天;4h:表示4小时;1m:表示1月;
	 * @param page 分页对象
	 * @return
	 */
	public List<BonusTrans> findDateSub(String userId,String expr,Page page);
	/**
	 * 查找from到to期间的记录
	 * @param userId 用户号
	 * @param from 起始日期
	 * @param to	 	结束日期
	 * @param page 分页对象
	 * @return
	 */
	public List<BonusTrans> findPeriod(String userId,String from,String to,Page page);
	
	/**
	 * 查找当天获得的积分
	 * @param userId
	 * @return
	 */
	public Integer getTodayBonus(String userId);

}
