/*
 * Reads and writes CardBizi records through a BaseDao injected by bean name: insert, update by
 * key, count, find by example with paging, and lookup by seqId.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CardBizi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 充值消费卡商户（业务号、活动号及签名密钥）
 */
@Service
public class CardBiziBoImpl implements CardBiziBo {

	/**
	 * Resolved by the bean name BaseDao; setBaseDao can replace it.
	 */
	@Resource(name="BaseDao")
	private BaseDao baseDao;

	@Override
	public void insert(CardBizi cardBizi) {
		baseDao.insert(cardBizi);
	}

	@Override
	public void update(CardBizi cardBizi) {
		baseDao.updateById(cardBizi);
	}

	@Override
	public int count(CardBizi cardBizi) {
		return baseDao.count(cardBizi);
	}

	@Override
	public List<CardBizi> find(CardBizi cardBizi, Page page) {
		// The example object supplies the values to match and page supplies the paging.
		return baseDao.findByObject(CardBizi.class, cardBizi, page);
	}

	@Override
	public CardBizi find(long seqId) {
		// Looks up a single record by its seqId key.
		return baseDao.findById(CardBizi.class, seqId);
	}

	@Override
	public List<CardBizi> find(CardBizi cardBizi, String orderby, Page page) {
		throw new UnsupportedOperationException("find(CardBizi, String, Page)");
	}

	@Override
	public int count(String actno, Object[] args) {
		throw new UnsupportedOperationException("count(String, Object[])");
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
