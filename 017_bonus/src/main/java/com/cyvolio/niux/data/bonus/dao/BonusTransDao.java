package com.cyvolio.niux.data.bonus.dao;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.bonus.dto.BonusTransDTO;
import com.cyvolio.niux.data.bonus.vo.BonusTrans;

import java.util.List;

/**
 * Comments: 交易记录Dao Interface<BR>
 */
public interface BonusTransDao {

	/**
	 * Writes one transaction row.
	 */
	public void insert(BonusTrans bonusTrans);

	/**
	 * Page carries the paging window for the result list.
	 */
	public List<BonusTrans> find(BonusTrans bonusTrans, Page page);

	/**
	 * Counts rows matching the example object for one user.
	 */
	public int count(String userId, BonusTrans bonusTrans);
	
	/**
	 * Same as find(BonusTrans, Page), with inStatus as an extra status filter passed through as a
	 * string.
	 */
	public List<BonusTrans> find(BonusTrans bonusTrans, String inStatus, Page page);
	
	public int count(String userId, String inStatus, BonusTrans bonusTrans);
	
	/**
	 * The where and orderBy strings are handed to the query as given, so callers must build them
	 * from controlled values.
	 */
	public List<BonusTrans> findDateSub(String where,String orderBy ,Page page);
	
	/**
	 * Takes two separate where fragments for the two ends of a period, together with an ordering
	 * clause.
	 */
	public List<BonusTrans> findPeriod(String where,String where2,String orderBy,Page page);
	
	/**
	 * 根据时间取出用户当天收益
	 * @param time 时间
	 * @return
	 */
	public Integer getTodayBonus(String time);
	
	/**
	 * 查询用户的所有退款明细记录
	 * @param userId
	 * @param page
	 * @return
	 */
	public List<BonusTransDTO> getBonusRecords(String userId, Page page);
	
	/**
	 * 查询用户的某类别的退款明细记录
	 * @param userId
	 * @param transDirect
	 * @param page
	 * @return
	 */
	public List<BonusTransDTO> getBonusRecords(String userId, String transDirect, Page page);
	
	/**
	 * 统计用户的某类别的退款明细记录
	 * @param userId
	 * @param transDirect
	 * @return
	 */
	public int countBonusRecords(String userId, String transDirect);
}
