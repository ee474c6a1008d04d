/*
 * Runs a points exchange order through its status steps, and also handles stock for the shop and
 * box charge products. insert checks the user's limits, takes product stock and raises the day's
 * give-out count, then stores an order in status "0". The three update*Result methods must follow
 * the order "0" → "1" → "2", branching to "3" or "4" on failure. Each loads the order through
 * findInStatus, so a step applied twice or out of turn throws. Every failure that leaves "0" or
 * "1" calls returnStock once. The charge methods lower leftCount in insert and restore it in
 * update on failure.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.data.vipgame.bo.BonusProductBo;
import com.cyvolio.niux.data.vipgame.bt.bonus.BonusProductBT;
import com.cyvolio.niux.data.vipgame.vo.BonusProduct;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusExchange;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusProductCharge;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusProductChargeRecord;
import com.cyvolio.niux.data.vipgame.vo.boxThree.BoxBonusProductCharge;
import com.cyvolio.niux.data.vipgame.vo.boxThree.BoxBonusProductChargeRecord;
import com.cyvolio.niux.easyutils.commonutils.OrderNoUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 积分兑换产品的流转记录。exchangeStatus："0"新单（待扣积分），"1"扣除成功（待发放），"2"发放成功，
 * "3"失败（扣除失败或已退还），"4"发放失败待退还。
 * 新单扣一个产品库存并计入当天发放数，扣除失败或发放失败时退回。
 */
@Service
public class BonusExchangeBoImpl implements BonusExchangeBo {

	/**
	 * Day key used for balanceDate and for the give-out statistics row. It is shared across
	 * threads, so use it only through format().
	 */
	private static SimpleDateFormat sdfShort = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Full timestamp used for exchangeTime and for the charge recordTime; the same sharing rule
	 * applies as for sdfShort.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	@Resource(name="BaseDao")
	private BaseDao baseDao;

	@Autowired
	private BonusProductBo bonusProductBo;

	@Autowired
	private BonusProductGiveOutDayStatisticsBo bonusProductGiveOutDayStatisticsBo;

	/**
	 * 插入流转记录：检查用户兑换上限，扣产品库存，当天发放数加一，生成新单
	 */
	@Override
	public BonusExchange insert(BonusExchange exchange) {
		// One timestamp serves the whole call, so the limit check, the statistics day and
		// balanceDate all use the same day even when the call crosses midnight.
		Date now = new Date();
		BonusProduct query = new BonusProduct();
		query.setProductNo(exchange.getProductNo());
		// Only the first match is used. An empty result means no product has this productNo, and
		// the call stops before anything is changed.
		List<BonusProduct> list = bonusProductBo.find(query, 1, 1);
		if (list == null || list.size() == 0) {
			throw new NiuRuntimeException("1015", "物品不存在");
		}
		// Limits are checked before update_consume, so a rejected user never takes stock or
		// touches the day count.
		checkUserCanExchange(exchange.getUserId(), now, list.get(0));

		// The returned product, not the caller's exchange, supplies productNo, type, lot and the
		// fallback gameId below.
		BonusProduct product = bonusProductBo.update_consume(exchange.getProductNo());
		// The row is keyed by the same yyyy-MM-dd string that is stored as balanceDate.
		// returnStock later uses that string to lower this same row, even when the failure arrives
		// on a later day.
		bonusProductGiveOutDayStatisticsBo.update_addOne(product.getProductNo(), format(sdfShort, now));

		BonusExchange be = new BonusExchange();
		be.setExchangeNo(OrderNoUtil.getOrderNo());
		be.setProductNo(product.getProductNo());
		be.setUserId(exchange.getUserId());
		be.setUserName(exchange.getUserName());
		be.setServerId(exchange.getServerId());
		be.setRoleId(exchange.getRoleId());
		be.setBonusNum(exchange.getBonusNum());
		be.setProductNum(exchange.getProductNum());
		be.setExchangeIp(exchange.getExchangeIp());
		be.setExchangeDirect(exchange.getExchangeDirect());
		be.setExchangePlatform(exchange.getExchangePlatform());
		// A null gameId from the caller falls back to the product's gameId.
		be.setGameId(exchange.getGameId() == null ? product.getGameId() : exchange.getGameId());
		be.setProductType(product.getProductType());
		be.setProductLot(product.getProductLot());
		be.setExchangeStatus("0");
		be.setBalanceDate(format(sdfShort, now));
		be.setExchangeTime(format(sdf, now));
		// These fields get empty strings rather than null; the result updates fill them in later.
		be.setSerialNumber("");
		be.setRemark("");
		be.setFailCause("");
		baseDao.insert(be);
		return be;
	}

	/**
	 * 用户兑换上限：每天兑换次数达 userEverydayMaxNum 抛 1040，限定天数（restrictDays，含当天）内达
	 * userRestrictMaxNum 抛 1041；未失败（状态小于"3"）的兑换计数，上限为空或不大于0时不限
	 */
	@Override
	public void checkUserCanExchange(String userId, Date shijiChongzhiTime, BonusProduct product) {
		// Example: dayMax 2 with two counted orders already dated today gives count 2 >= 2, so the
		// third attempt throws 1040. A null or zero dayMax skips the query entirely.
		Integer dayMax = product.getUserEverydayMaxNum();
		if (dayMax != null && dayMax > 0) {
			BonusExchange query = new BonusExchange();
			query.setUserId(userId);
			query.setProductNo(product.getProductNo());
			query.setToExchangeStatus("3");
			query.setBalanceDate(format(sdfShort, shijiChongzhiTime));
			if (baseDao.count(query) >= dayMax) {
				throw new NiuRuntimeException("1040", "产品[" + product.getProductNo() + "]今日兑换已达上限");
			}
		}
		Integer restrictMax = product.getUserRestrictMaxNum();
		if (restrictMax != null && restrictMax > 0) {
			BonusExchange query = new BonusExchange();
			query.setUserId(userId);
			query.setProductNo(product.getProductNo());
			query.setToExchangeStatus("3");
			// When restrictDays is null or not above 0, no start date is set and the count covers
			// all of the user's orders for this product. restrictDays 7 moves the start back six
			// 24-hour periods, which gives a seven-day window that includes today.
			if (product.getRestrictDays() != null && product.getRestrictDays() > 0) {
				// restrictDays 为3时从前两天算起
				Date from = new Date(shijiChongzhiTime.getTime() - 1000L * 60 * 60 * 24 * (product.getRestrictDays() - 1));
				query.setFromBalanceDate(format(sdfShort, from));
			}
			// Example: restrictMax 5 with five counted orders in the window throws 1041.
			if (baseDao.count(query) >= restrictMax) {
				throw new NiuRuntimeException("1041", "产品[" + product.getProductNo() + "]已达限兑上限");
			}
		}
	}

	/**
	 * 更新扣除积分结果，只用于新单；失败时退回库存与当天发放数
	 */
	@Override
	public BonusExchange updateKouChuProductResult(BonusExchange exchange, boolean isSuccess) {
		// Throws unless the order is still "0", so a repeated or late call cannot return stock
		// twice.
		BonusExchange be = findInStatus(exchange.getExchangeNo(), "0");
		if (isSuccess) {
			be.setExchangeStatus("1");
		} else {
			// insert took the stock and the day count; both are given back before the order is
			// marked failed.
			returnStock(be);
			be.setExchangeStatus("3");
			// The failure cause and remark come from the caller's object and are cut to 255
			// characters.
			setFail(be, exchange);
		}
		baseDao.updateById(be);
		return be;
	}

	/**
	 * 更新产品发放结果，只用于扣除成功的单；成功记下卡号，失败退回库存与当天发放数并置为待退还
	 */
	@Override
	public BonusExchange updateExchangeProductResult(BonusExchange exchange, boolean isSuccess) {
		// Only orders whose points were deducted (status "1") can be settled here.
		BonusExchange be = findInStatus(exchange.getExchangeNo(), "1");
		// The serial number is stored on both outcomes; null becomes an empty string.
		be.setSerialNumber(exchange.getSerialNumber() == null ? "" : exchange.getSerialNumber());
		if (isSuccess) {
			be.setExchangeStatus("2");
		} else {
			// Stock goes back now. Refunding the points is a separate later step through
			// updateReturnProductResult, so the order waits in "4".
			returnStock(be);
			be.setExchangeStatus("4");
			setFail(be, exchange);
		}
		baseDao.updateById(be);
		return be;
	}

	/**
	 * 更新退还积分结果，只用于待退还的单；成功后为失败单，失败仍待退还
	 */
	@Override
	public BonusExchange updateReturnProductResult(BonusExchange exchange, boolean isSuccess) {
		BonusExchange be = findInStatus(exchange.getExchangeNo(), "4");
		// A failed refund writes nothing and leaves the order in "4", so the caller can repeat the
		// same call later.
		if (!isSuccess) {
			return be;
		}
		// Stock was already returned when the order entered "4", so this step changes only the
		// status and the remark.
		be.setExchangeStatus("3");
		// Example: an empty remark becomes 已退还, and a remark X becomes X,已退还. The result is cut to
		// 255 characters.
		be.setRemark(cut(be.getRemark() == null || "".equals(be.getRemark()) ? "已退还" : be.getRemark() + ",已退还"));
		baseDao.updateById(be);
		return be;
	}

	@Override
	public List<BonusExchange> finds(BonusExchange query, Page page) {
		return baseDao.findByObject(BonusExchange.class, query, page);
	}

	@Override
	public int count(BonusExchange query) {
		return baseDao.count(query);
	}

	/**
	 * 积分商城兑换：检查商品库存，剩余数减一、已领数加一，插入领取记录（chargeFlag 先为0未成功，
	 * 发放后调用方改为成功或失败）
	 */
	@Override
	public BonusProductChargeRecord insert(BonusProductCharge bpc, long userId, String ip) {
		// Stock is reloaded by seqId. Apart from seqId, bpc supplies only productId and bonus for
		// the record.
		BonusProductCharge stock = baseDao.findById(BonusProductCharge.class, bpc.getSeqId());
		// The availability check runs on the reloaded row before leftCount is lowered.
		BonusProductBT.checkProductEnoughExchange(stock);
		stock.setLeftCount(stock.getLeftCount() - 1);
		// A null usedCount counts as 0, so the first exchange stores 1.
		stock.setUsedCount((stock.getUsedCount() == null ? 0 : stock.getUsedCount()) + 1);
		baseDao.updateById(stock);

		BonusProductChargeRecord record = new BonusProductChargeRecord();
		record.setUserId(userId);
		record.setProductId(bpc.getProductId());
		record.setRecordTime(format(sdf, new Date()));
		record.setIp(ip);
		// 0 marks the record as not yet delivered; the caller sets the final flag.
		record.setChargeFlag(0);
		record.setBonus(bpc.getBonus());
		baseDao.insert(record);
		// The record is read back using its own field values as the filter, highest seqId first,
		// so the stored row is returned with its seqId.
		Page page = new Page(1, 1);
		page.addOrder("seqId", OrderType.DESC);
		return baseDao.findByObject(BonusProductChargeRecord.class, record, page).get(0);
	}

	/**
	 * 兑换发放失败时退回 insert 扣的库存
	 */
	@Override
	public void update(BonusProductCharge bpc, boolean isSuccess) {
		// Success needs no stock change, because insert already counted the unit as used.
		if (isSuccess) {
			return;
		}
		BonusProductCharge stock = baseDao.findById(BonusProductCharge.class, bpc.getSeqId());
		// Reverses insert: one unit goes back to leftCount, and usedCount is lowered but never
		// below 0.
		stock.setLeftCount(stock.getLeftCount() + 1);
		if (stock.getUsedCount() != null && stock.getUsedCount() > 0) {
			stock.setUsedCount(stock.getUsedCount() - 1);
		}
		baseDao.updateById(stock);
	}

	/**
	 * 盒子积分商城兑换，同 insert(BonusProductCharge, long, String)，另检查有效期
	 */
	@Override
	public BoxBonusProductChargeRecord insert(BoxBonusProductCharge bpc, long userId, String ip) {
		// Same steps as the other insert, applied to the box stock and box record tables.
		BoxBonusProductCharge stock = baseDao.findById(BoxBonusProductCharge.class, bpc.getSeqId());
		BonusProductBT.checkProductEnoughExchange(stock);
		stock.setLeftCount(stock.getLeftCount() - 1);
		stock.setUsedCount((stock.getUsedCount() == null ? 0 : stock.getUsedCount()) + 1);
		baseDao.updateById(stock);

		BoxBonusProductChargeRecord record = new BoxBonusProductChargeRecord();
		record.setUserId(userId);
		record.setProductId(bpc.getProductId());
		record.setRecordTime(format(sdf, new Date()));
		record.setIp(ip);
		record.setChargeFlag(0);
		record.setBonus(bpc.getBonus());
		baseDao.insert(record);
		Page page = new Page(1, 1);
		page.addOrder("seqId", OrderType.DESC);
		return baseDao.findByObject(BoxBonusProductChargeRecord.class, record, page).get(0);
	}

	/**
	 * Mirrors update(BonusProductCharge, boolean) for box stock: nothing happens on success, and
	 * one unit is returned on failure.
	 */
	@Override
	public void update(BoxBonusProductCharge bpc, boolean isSuccess) {
		if (isSuccess) {
			return;
		}
		BoxBonusProductCharge stock = baseDao.findById(BoxBonusProductCharge.class, bpc.getSeqId());
		stock.setLeftCount(stock.getLeftCount() + 1);
		if (stock.getUsedCount() != null && stock.getUsedCount() > 0) {
			stock.setUsedCount(stock.getUsedCount() - 1);
		}
		baseDao.updateById(stock);
	}

	/**
	 * Shared guard for the three result updates. It throws a plain RuntimeException when the
	 * number is null or empty, when no order has that key, or when the stored status differs. A
	 * null stored status never matches.
	 */
	private BonusExchange findInStatus(String exchangeNo, String status) {
		if (exchangeNo == null || "".equals(exchangeNo)) {
			throw new RuntimeException("兑换单号为空");
		}
		BonusExchange be = baseDao.findById(BonusExchange.class, exchangeNo);
		if (be == null) {
			throw new RuntimeException("兑换单[" + exchangeNo + "]不存在");
		}
		if (!status.equals(be.getExchangeStatus())) {
			throw new RuntimeException("兑换单[" + exchangeNo + "]状态为[" + be.getExchangeStatus() + "]，不是[" + status + "]");
		}
		return be;
	}

	/**
	 * Undoes both effects of insert. The statistics row is found by the order's balanceDate, not
	 * by today.
	 */
	private void returnStock(BonusExchange be) {
		bonusProductBo.update_rechargefailconsum(be.getProductNo());
		bonusProductGiveOutDayStatisticsBo.update_removeOne(be.getProductNo(), be.getBalanceDate());
	}

	private static void setFail(BonusExchange be, BonusExchange result) {
		be.setFailCause(cut(result.getFailCause()));
		be.setRemark(cut(result.getRemark()));
	}

	/**
	 * Keeps at most 255 characters: a 300-character text keeps its first 255, and null passes
	 * through unchanged.
	 */
	private static String cut(String s) {
		return s != null && s.length() > 255 ? s.substring(0, 255) : s;
	}

	/**
	 * SimpleDateFormat holds mutable state, so concurrent calls on one instance can corrupt the
	 * output. Locking on the instance serializes only the callers of that formatter.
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

	public BonusProductGiveOutDayStatisticsBo getBonusProductGiveOutDayStatisticsBo() {
		return bonusProductGiveOutDayStatisticsBo;
	}

	public void setBonusProductGiveOutDayStatisticsBo(BonusProductGiveOutDayStatisticsBo bonusProductGiveOutDayStatisticsBo) {
		this.bonusProductGiveOutDayStatisticsBo = bonusProductGiveOutDayStatisticsBo;
	}
}
