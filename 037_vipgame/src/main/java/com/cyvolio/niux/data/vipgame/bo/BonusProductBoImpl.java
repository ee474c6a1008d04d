/*
 * Wraps BaseDao for bonus product rows and adds stock handling for exchanges. update_consume and
 * update_rechargefailconsum each load the product with select ... for update, change productNum
 * and usedSum in memory, and write the whole row back with updateById, so the read and the write
 * must share one transaction for the lock to cover both. The consume path runs the BonusProductBT
 * exchange check before changing anything, while the refund path only requires that the product
 * exists.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.bt.bonus.BonusProductBT;
import com.cyvolio.niux.data.vipgame.dto.BonusProductDTO;
import com.cyvolio.niux.data.vipgame.vo.BonusProduct;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusProductCharge;
import com.cyvolio.niux.data.vipgame.vo.boxThree.BoxBonusProductCharge;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 积分产品：查询，以及兑换时的库存扣减与回退（productNum 剩余、usedSum 已兑换）
 */
@Service
public class BonusProductBoImpl implements BonusProductBo {

	/**
	 * Injected by the bean name BaseDao; setBaseDao at the end of the class offers a second way to
	 * set it.
	 */
	@Resource(name="BaseDao")
	private BaseDao baseDao;

	@Override
	public List<BonusProduct> find(BonusProduct bonusProduct, int pageNo, int pageSize) {
		return baseDao.findByObject(BonusProduct.class, bonusProduct, new Page(pageNo, pageSize));
	}

	@Override
	public BonusProduct findBonusProductById(long seqId) {
		return baseDao.findById(BonusProduct.class, seqId);
	}

	@Override
	public int count(BonusProduct bonusProduct) {
		return baseDao.count(bonusProduct);
	}

	@Override
	public void update(BonusProduct bonusProduct) {
		baseDao.updateById(bonusProduct);
	}

	@Override
	public void insert(BonusProduct bonusProduct) {
		baseDao.insert(bonusProduct);
	}

	@Override
	public void delete(Long seqId) {
		baseDao.deleteById(BonusProduct.class, seqId);
	}

	/**
	 * Runs caller-built SQL with its parameters unchanged.
	 */
	@Override
	public void execute(String sql, List<Object> list) {
		baseDao.execute(sql, list);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public List executeQuery(Class class1, String sql, List list) {
		return baseDao.executeQuery(class1, sql, list);
	}

	/**
	 * 兑换扣一个库存：锁定产品行，检查可兑换（库存、状态、有效期），剩余数减一、已兑换数加一
	 * @param productNo 产品编号
	 * @return 扣减后的产品
	 */
	@Override
	public BonusProduct update_consume(String productNo) {
		// Null when no product has this number; the check on the next line receives it as is.
		BonusProduct bp = lockByProductNo(productNo);
		// Runs before any change, so a product that fails the check leaves its row untouched.
		BonusProductBT.checkProductEnoughExchange(bp);
		// Example: productNum 5 and usedSum null become 4 and 1.
		bp.setProductNum(bp.getProductNum() - 1);
		// A null usedSum counts as 0.
		bp.setUsedSum((bp.getUsedSum() == null ? 0 : bp.getUsedSum()) + 1);
		baseDao.updateById(bp);
		return bp;
	}

	/**
	 * 兑换失败时退回 update_consume 扣的一个库存
	 * @param productNo 产品编号
	 */
	@Override
	public void update_rechargefailconsum(String productNo) {
		BonusProduct bp = lockByProductNo(productNo);
		// A missing product is an error here, so a refund never creates a row.
		if (bp == null) {
			throw new RuntimeException("产品[" + productNo + "]不存在");
		}
		// A null productNum counts as 0 and becomes 1.
		bp.setProductNum((bp.getProductNum() == null ? 0 : bp.getProductNum()) + 1);
		// usedSum is lowered only while it is above 0, so a refund with usedSum 0 still raises
		// productNum but leaves usedSum at 0.
		if (bp.getUsedSum() != null && bp.getUsedSum() > 0) {
			bp.setUsedSum(bp.getUsedSum() - 1);
		}
		baseDao.updateById(bp);
	}

	private BonusProduct lockByProductNo(String productNo) {
		// for update 的行锁在事务内有效，同一产品的并发兑换依次扣减
		List<Object> params = new ArrayList<Object>();
		params.add(productNo);
		// limit 1 means a productNo held by several rows locks and adjusts only one of them.
		List<BonusProduct> list = baseDao.executeQuery(BonusProduct.class, "select * from bonusproduct where productNo=? limit 1 for update", params);
		// A null or empty result gives null.
		return list == null || list.size() == 0 ? null : list.get(0);
	}

	@Override
	public BonusProductCharge updateProductLeftCount(String productId, boolean b) {
		throw new UnsupportedOperationException("updateProductLeftCount");
	}

	@Override
	public BoxBonusProductCharge updateProductLeftCount(String gameProductid, boolean active, String accountId) {
		throw new UnsupportedOperationException("updateProductLeftCount");
	}

	@Override
	public void updateSomeData(BonusProduct bonusProduct) {
		throw new UnsupportedOperationException("updateSomeData");
	}

	@Override
	public void update_recharge(BonusProduct bonusProduct) {
		throw new UnsupportedOperationException("update_recharge");
	}

	@Override
	public List<BonusProductDTO> getBonusProductRankingList(int amount) {
		throw new UnsupportedOperationException("getBonusProductRankingList");
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
