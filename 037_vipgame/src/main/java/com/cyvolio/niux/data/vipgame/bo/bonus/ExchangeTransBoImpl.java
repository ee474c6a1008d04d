/*
 * Records bonus-point exchange orders for products and moves each one through its stages. insert
 * reserves one unit of the product, then checks the user's limits; if a limit is reached it
 * returns the user's latest order instead. Otherwise it checks and raises the product's daily
 * give-out count and stores a new order in status "0". The update methods then move the order from
 * "0" to "1" or "3", from "1" to "2" or "4", and from "4" to "3". Each failing step puts the
 * product back and removes one from the daily count.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.bo.BonusProductBo;
import com.cyvolio.niux.data.vipgame.bt.bonus.BonusProductBT;
import com.cyvolio.niux.data.vipgame.bt.bonus.ExchangeTransBt;
import com.cyvolio.niux.data.vipgame.vo.BonusProduct;
import com.cyvolio.niux.data.vipgame.vo.bonus.ExchangeTrans;
import com.cyvolio.niux.easyutils.commonutils.OrderNoUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExchangeTransBoImpl implements ExchangeTransBo{
	
	/**
	 * These formatters are shared by all calls and change inside while formatting, so every use
	 * goes through format.
	 */
	private static SimpleDateFormat sdfShort = new SimpleDateFormat("yyyy-MM-dd");
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	@Resource(name="BaseDao")
	private BaseDao baseDao;
	
	@Autowired
	private BonusProductBo bonusProductBo;
	
	@Autowired
	private BonusProductGiveOutDayStatisticsBo bonusProductGiveOutDayStatisticsBo;
	
	@Override
	public ExchangeTrans insert(ExchangeTrans pTrans) {
		Date now = new Date();
		// The product is reserved before the user's limits are checked, so the early return below
		// must undo the reservation.
		BonusProduct bonusProduct = bonusProductBo.update_consume(pTrans.getProductNo());
		
		ExchangeTrans latestExchangeTrans = this.checkUserExchanged(pTrans.getUserId(), bonusProduct);
		// A non-null result means a limit was reached: the caller gets that earlier order and
		// nothing is inserted.
		if(latestExchangeTrans != null) {
			//如果用户无法兑换,则需要将商品的置为可兑换商品
			bonusProductBo.update_rechargefailconsum(pTrans.getProductNo());
			return latestExchangeTrans;
		}
		
		// The daily cap is checked before the count is raised, both for today's date. The same
		// date is stored as balanceDate, so later failures decrement that same day.
		BonusProductBT.checkProductDayEnough(bonusProduct.getProductNo(), format(sdfShort, now), bonusProduct.getEverydayMaxNum());
		
		bonusProductGiveOutDayStatisticsBo.update_addOne(bonusProduct.getProductNo(), format(sdfShort, now));
		
		ExchangeTrans exchangeTrans = new ExchangeTrans();
		exchangeTrans.setBalanceDate(format(sdfShort, now));
		// New orders start in the bonus-deduction stage, with exchange and consume status both "0"
		// and no consume time or serial number yet.
		exchangeTrans.setBonusConsumeStatus("0");
		exchangeTrans.setBonusConsumeTime("");
		exchangeTrans.setBonusNum(pTrans.getBonusNum());
		exchangeTrans.setExchangeDirect(bonusProduct.getExchangeType());
		exchangeTrans.setExchangeStatus("0");
		exchangeTrans.setExchangeTime(format(sdf, now));
		exchangeTrans.setGameId(bonusProduct.getGameId());
		exchangeTrans.setProductLot(bonusProduct.getProductLot());
		exchangeTrans.setProductName(bonusProduct.getProductName());
		exchangeTrans.setProductNo(bonusProduct.getProductNo());
		exchangeTrans.setProductType(bonusProduct.getProductType());
		exchangeTrans.setProductUnit(bonusProduct.getProductUnit());
		exchangeTrans.setProductNum(pTrans.getProductNum());
		exchangeTrans.setRemark(pTrans.getRemark());
		exchangeTrans.setSerialNumber("");
		exchangeTrans.setServerId(pTrans.getServerId());
		exchangeTrans.setUserId(pTrans.getUserId());
		exchangeTrans.setUserName(pTrans.getUserName());
		exchangeTrans.setExchangeNo(OrderNoUtil.getOrderNo());
		
		exchangeTrans.setExchangeStatusUpdateTime(format(sdf, now));
		
		ExchangeTransBt.checkInsertParam(exchangeTrans);
		
		baseDao.insert(exchangeTrans);
		
		return exchangeTrans;
	}

	/**
	 * Returns null when the user may exchange, or the user's latest order for this product when a
	 * limit is hit. The daily limit is tested first, and the window limit only if the daily one
	 * passes.
	 */
	@Override
	public ExchangeTrans checkUserExchanged(String userId,
			BonusProduct pBonusProduct) {
		//检查每天兑换次数是否大于等于每日限制兑换次数
		ExchangeTrans latestExchangeTrans = this.checkUserExceedEveryDayExchangeNum(userId, pBonusProduct);
		if(latestExchangeTrans != null) {
			return latestExchangeTrans;
		}
		
		//检查在限制天数内,兑换次数是否大于等于限制兑换次数
		latestExchangeTrans = this.checkUserExceedRestrictExchangeNum(userId, pBonusProduct);
		
		return latestExchangeTrans;
		
	}
	
	/**
	 * Counts the user's orders for this product dated today with the status filter "3"; a null or
	 * non-positive userEverydayMaxNum skips the check. Example: with a limit of 2 and a count of
	 * 2, the newest order by exchangeTime is fetched as a one-row page.
	 */
	private ExchangeTrans checkUserExceedEveryDayExchangeNum(String userId,
			BonusProduct pBonusProduct) {
		if(pBonusProduct.getUserEverydayMaxNum() == null
				|| pBonusProduct.getUserEverydayMaxNum().intValue() <= 0) {
			return null;
		}
		Date now = new Date();
		ExchangeTrans query = new ExchangeTrans();
		query.setUserId(userId);
		query.setProductNo(pBonusProduct.getProductNo());
		query.setToExchangeStatus("3");
		query.setBalanceDate(format(sdfShort, now));
		
		int count = baseDao.count(query);
		if(count < pBonusProduct.getUserEverydayMaxNum()) {
			return null;
		}
		
		Page page = new Page();
		page.addOrder("exchangeTime", OrderType.DESC);
		page.setPageNo(1);
		page.setPageSize(1);
		return this.findOne(query, page);
	}
	
	/**
	 * Works like the daily check but over a window of dates; a null or non-positive
	 * userRestrictMaxNum skips it.
	 */
	private ExchangeTrans checkUserExceedRestrictExchangeNum(String userId,
			BonusProduct pBonusProduct) {
		if(pBonusProduct.getUserRestrictMaxNum() == null
				|| pBonusProduct.getUserRestrictMaxNum() <= 0) {
			return null;
		}
		Date now = new Date();
		Date restrictDate = null;
		// Example: restrictDays 7 gives now minus 6 days, so the window is today and the six dates
		// before it; restrictDays 1 means today only. A null or non-positive value leaves no lower
		// bound, so every past order counts.
		if(pBonusProduct.getRestrictDays() != null && pBonusProduct.getRestrictDays() > 0) {
			//从当前日期往前减restrictDays-1天
			restrictDate = new Date(now.getTime() - 1000L * 60 * 60* 24 * 
					(pBonusProduct.getRestrictDays() - 1));
		}
		
		ExchangeTrans query = new ExchangeTrans();
		query.setUserId(userId);
		query.setProductNo(pBonusProduct.getProductNo());
		query.setToExchangeStatus("3");
		if(restrictDate != null) {
			query.setFromBalanceDate(format(sdfShort, restrictDate));
		}
		
		int count = baseDao.count(query);
		if(count < pBonusProduct.getUserRestrictMaxNum()) {
			return null;
		}
		
		Page page = new Page();
		page.addOrder("exchangeTime", OrderType.DESC);
		page.setPageNo(1);
		page.setPageSize(1);
		return this.findOne(query, page);
	}

	/**
	 * Only an order in status "0" is accepted; a missing or advanced order throws RuntimeException
	 * before anything changes. Success sets status "1" and consume status "1"; failure sets status
	 * "3" and consume status "2".
	 */
	@Override
	public ExchangeTrans updateBonusConsumeStatus(ExchangeTrans pTrans,
			boolean isSuccess) {
		ExchangeTrans exchangeTrans = this.find(pTrans.getExchangeNo());
		if(exchangeTrans == null) {
			throw new RuntimeException("兑换订单["+pTrans.getExchangeNo()+"]不存在");
		}
		if(!"0".equals(exchangeTrans.getExchangeStatus())) {
			throw new RuntimeException("兑换订单["+exchangeTrans.getExchangeNo()+"]不存于积分扣除阶段");
		}
		
		// The undo uses the stored productNo and balanceDate rather than today, so it reverses
		// exactly what insert applied even if the failure arrives on a later date.
		if(!isSuccess) {
			//商品置为可兑换且将兑换次数减一
			bonusProductBo.update_rechargefailconsum(exchangeTrans.getProductNo());
			bonusProductGiveOutDayStatisticsBo.update_removeOne(exchangeTrans.getProductNo(), exchangeTrans.getBalanceDate());
		}
		
		Date now = new Date();
		exchangeTrans.setBonusConsumeTime(format(sdf, now));
		exchangeTrans.setExchangeStatusUpdateTime(format(sdf, now));
		exchangeTrans.setRemark(pTrans.getRemark());
		
		if(isSuccess) {
			//积分扣除成功,进入 发放奖品阶段
			exchangeTrans.setExchangeStatus("1");
			exchangeTrans.setBonusConsumeStatus("1");
		} else {
			//积分扣除失败,兑换状态置为3
			exchangeTrans.setExchangeStatus("3");
			exchangeTrans.setBonusConsumeStatus("2");
		}
		
		baseDao.updateById(exchangeTrans);
		return exchangeTrans;
	}

	/**
	 * Only orders in status "1" are accepted. Success stores the caller's serial number and sets
	 * status "2"; failure sets "4", which updateBonusReturnSuccess later closes. Consume status is
	 * left unchanged.
	 */
	@Override
	public ExchangeTrans updateProductGiveOutStatus(ExchangeTrans pTrans,
			boolean isSuccess) {
		ExchangeTrans exchangeTrans = this.find(pTrans.getExchangeNo());
		if(exchangeTrans == null) {
			throw new RuntimeException("兑换订单["+pTrans.getExchangeNo()+"]不存在");
		}
		if(!"1".equals(exchangeTrans.getExchangeStatus())) {
			throw new RuntimeException("兑换订单["+exchangeTrans.getExchangeNo()+"]不处于发放奖品阶段");
		}
		
		if(!isSuccess) {
			//商品置为可兑换且将兑换次数减一
			bonusProductBo.update_rechargefailconsum(exchangeTrans.getProductNo());
			bonusProductGiveOutDayStatisticsBo.update_removeOne(exchangeTrans.getProductNo(), exchangeTrans.getBalanceDate());
		}
		
		Date now = new Date();
		exchangeTrans.setExchangeStatusUpdateTime(format(sdf, now));
		exchangeTrans.setRemark(pTrans.getRemark());
		
		if(isSuccess) {
			//发放奖品成功,记录流水号并修改兑换状态
			exchangeTrans.setSerialNumber(pTrans.getSerialNumber());
			exchangeTrans.setExchangeStatus("2");
		} else {
			//发放奖品失败
			exchangeTrans.setExchangeStatus("4");
		}
		
		baseDao.updateById(exchangeTrans);
		return exchangeTrans;
	}

	/**
	 * Requires status "4" and consume status "1", then sets both to "3". It does not touch the
	 * product or the daily count, because updateProductGiveOutStatus already undid them on
	 * failure.
	 */
	@Override
	public ExchangeTrans updateBonusReturnSuccess(ExchangeTrans pTrans) {
		ExchangeTrans exchangeTrans = this.find(pTrans.getExchangeNo());
		if(exchangeTrans == null) {
			throw new RuntimeException("兑换订单["+pTrans.getExchangeNo()+"]不存在");
		}
		if(!"4".equals(exchangeTrans.getExchangeStatus())) {
			throw new RuntimeException("兑换订单["+exchangeTrans.getExchangeNo()+"]不处于退回积分阶段");
		}
		
		if(!"1".equals(exchangeTrans.getBonusConsumeStatus())) {
			throw new RuntimeException("兑换订单["+exchangeTrans.getExchangeNo()+"]未成功扣除积分");
		}
		
		Date now = new Date();
		exchangeTrans.setExchangeStatusUpdateTime(format(sdf, now));
		exchangeTrans.setRemark(pTrans.getRemark());
		
		//积分退回成功,兑换状态修改为交易失败状态
		exchangeTrans.setExchangeStatus("3");
		exchangeTrans.setBonusConsumeStatus("3");
		
		baseDao.updateById(exchangeTrans);
		return exchangeTrans;
	}

	@Override
	public List<ExchangeTrans> find(ExchangeTrans pTrans, Page page) {
		return baseDao.findByObject(ExchangeTrans.class, pTrans, page);
	}
	
	@Override
	public ExchangeTrans findOne(ExchangeTrans pTrans, Page page) {
		List<ExchangeTrans> list = this.find(pTrans, page);
		// Returns the first row of the page, or null when there is none; callers set order and
		// size through page.
		if(list == null || list.size() == 0) {
			return null;
		} else {
			return list.get(0);
		}
	}

	@Override
	public ExchangeTrans find(String exchangeNo) {
		// A null or empty number throws; otherwise the first order with that number is returned,
		// or null.
		if(exchangeNo == null || "".equals(exchangeNo)) {
			throw new RuntimeException("交易编号为空");
		}
		ExchangeTrans query = new ExchangeTrans();
		query.setExchangeNo(exchangeNo);
		return this.findOne(query, new Page());
	}

	@Override
	public int count(ExchangeTrans pTrans) {
		return baseDao.count(pTrans);
	}
	
	/**
	 * SimpleDateFormat is not thread-safe, so the code locks each formatter while it is used; the
	 * two patterns use separate locks and don't block each other.
	 */
	private static String format(SimpleDateFormat format, Date date) {
		// the formatters are shared by every request thread
		synchronized (format) {
			return format.format(date);
		}
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public BonusProductBo getBonusProductBo() {
		return bonusProductBo;
	}

	public void setBonusProductBo(BonusProductBo bonusProductBo) {
		this.bonusProductBo = bonusProductBo;
	}

}
