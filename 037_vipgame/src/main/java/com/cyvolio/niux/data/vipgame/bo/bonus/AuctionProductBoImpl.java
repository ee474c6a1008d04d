/*
 * Reads and changes auction products through a BaseDao injected by the bean name "BaseDao". Paged
 * finds, id lookups, counts, inserts and deletes work. updateSomeInfo throws
 * UnsupportedOperationException on every call.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.bonus.AuctionProduct;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 竞拍产品的查询与增删
 */
@Service
public class AuctionProductBoImpl implements AuctionProductBo {

	@Resource(name="BaseDao")
	private BaseDao baseDao;

	@Override
	public List<AuctionProduct> finds(AuctionProduct query, Page page) {
		// The caller's Page controls paging and ordering. Pass the same query object to count for
		// the total.
		return baseDao.findByObject(AuctionProduct.class, query, page);
	}

	@Override
	public AuctionProduct findOne(long auctionProductId) {
		// Returns the product with this id.
		return baseDao.findById(AuctionProduct.class, auctionProductId);
	}

	@Override
	public int count(AuctionProduct query) {
		return baseDao.count(query);
	}

	@Override
	public void insert(AuctionProduct info) {
		baseDao.insert(info);
	}

	@Override
	public void updateSomeInfo(AuctionProduct newInfo) {
		throw new UnsupportedOperationException("updateSomeInfo");
	}

	@Override
	public void delete(long auctionProductId) {
		// Deletes the row with this id through baseDao.
		baseDao.deleteById(AuctionProduct.class, auctionProductId);
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
