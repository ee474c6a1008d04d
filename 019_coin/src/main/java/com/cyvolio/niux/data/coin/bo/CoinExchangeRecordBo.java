package com.cyvolio.niux.data.coin.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.coin.vo.CoinExchangeRecord;

import java.util.List;

/**
 * <基本描述>:业务代码
 *
 */
public interface CoinExchangeRecordBo {
	/**
	 * 新增业务规则
	 * @param coinExchangeRecord
	 */
	public void insert(CoinExchangeRecord coinExchangeRecord);

	/**
	 * 根据业务规则
	 * @param coinExchangeRecord
	 * @return
	 */
	public List<CoinExchangeRecord> find(CoinExchangeRecord coinExchangeRecord);

	/**
	 * 根据业务规则
	 * @param coinExchangeRecord
	 * @param page
	 * @return
	 */
	public List<CoinExchangeRecord> find(CoinExchangeRecord coinExchangeRecord, Page page);

	/**
	 * 根据业务规则查询
	 * @param coinExchangeRecord
	 * @return
	 */
	public int count(CoinExchangeRecord coinExchangeRecord);

	/**
	 * 根据id查询
	 * @param seqId
	 * @return
	 */
	public CoinExchangeRecord find(Long seqId);
	
	/**
	 * 统计成功的兑换记录
	 * @param userId
	 * @return
	 */
	public CoinExchangeRecord find(String userId);

	/**
	 * 更新业务规则
	 * @param coinExchangeRecord
	 */
	public void update(CoinExchangeRecord coinExchangeRecord);
	
	/**
	 * 删除
	 * @param eid
	 */
	public void deleteById(String eid);
}
