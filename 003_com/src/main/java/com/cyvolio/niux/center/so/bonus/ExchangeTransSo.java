/*
 * Runs one bonus-point exchange for a user: it checks the product, today's stock, the point
 * balance and the game level, records a transaction, then consumes points, delivers the product,
 * refunds on failure and turns the final status into a return or an exception. Callers fill
 * userId, userName, productNo, serverId, gameId and sessionId before calling exchange(), then read
 * isOldTrans, isbackserialnum and serialnum. Each later step receives the transaction returned by
 * the previous one and acts only when its status string matches. errorCode, set during delivery,
 * is read by checkSuccess and is not reset by exchange().
 */
package com.cyvolio.niux.center.so.bonus;

import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.channel.vo.VIPInfo;
import com.cyvolio.niux.center.thirdclient.BonusClient;
import com.cyvolio.niux.center.thirdclient.CardClient;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.client.daijinquan.DaiJinQuanClient;
import com.cyvolio.niux.client.gameinfo.UserGameLevelQuery;
import com.cyvolio.niux.client.xiaojinku.GiveOutVip;
import com.cyvolio.niux.client.xiubi.XiuBiClient;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.data.vipgame.bt.bonus.BonusProductBT;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.BonusProduct;
import com.cyvolio.niux.data.vipgame.vo.bonus.ExchangeTrans;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;

/**
 * 兑换过程，支持内部支撑其它流程
 * 
 */
public class ExchangeTransSo {
	private static Logger logger = Log
			.getLogger(ExchangeTransSo.class.getName());
	/**
	 * SimpleDateFormat is not thread-safe, so this shared static instance is used by every
	 * exchange call under its own lock.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Loaded once when the class initialises and passed only to the voucher delivery, direction
	 * "3".
	 */
	private static String daijinquanbizno = EnvPropertyUtil.loadProperty(
			"niux", "daijinquanbizno");
	private static String daijinquanbizpwd = EnvPropertyUtil.loadProperty(
			"niux", "daijinquanbizpwd");
	// 处理交易前的必须参数
	public String userId;
	public String userName;
	public String productNo;

	public String serverId;// 游戏区

	public String gameId;

	/**
	 * <li>重复交易需要用到此参数</li> <li>兑换处理过程中可以用也可以不用</li>
	 * */
	public boolean isOldTrans = false;

	/** 是否需要后去序列号值 */
	public boolean isbackserialnum = false;
	/** 序列号值 */
	public String serialnum = "";

	// 内部参数
	private int productNum; // 产品数量
	private long bonusNum; // 兑取的积分数量

	/**
	 * 此流程出现异常要指定异常编码,主要为了失败时，告诉用户原因
	 * */
	private String errorCode = "";

	public String sessionId = "";

	/**
	 * 执行兑换
	 * 
	 */
	public void exchange() {
		// 1.检测产品可兑换
		BonusProduct bonusProduct = BonusProductBT.checkProductEnoughExchange(productNo);
		// 2.检测产品库存
		String today;
		// The lock makes concurrent exchanges take turns on the shared formatter.
		synchronized (sdf) {
			today = sdf.format(new Date());
		}
		// The daily limit is checked against today's date as a "yyyy-MM-dd" string.
		BonusProductBT.checkProductDayEnough(bonusProduct.getProductNo(), today, 
				bonusProduct.getEverydayMaxNum());
		// 产品类型是序列卡时数量为1，其他取baseunitnum字段
		productNum = "serialnum".equals(bonusProduct.getExchangeType()) ? 1
				: bonusProduct.getBaseUnitNum();
		// The cost is the VIP or normal price for one exchange; productNum is passed but does not
		// scale it.
		bonusNum = calBonusNum(bonusProduct, productNum);
		// 3.检测积分足够扣除
		BonusClient.checkBonusEnough(this.userId, (int) this.bonusNum);

		// 产品等级

		checkGameLevel(sessionId, userName, gameId, serverId, bonusProduct);
		// 4.初始化交易
		ExchangeTrans trans = initExchangeTrans(bonusProduct);

		// The returned transaction replaces the local one; a seqId that is neither null nor 0 is
		// treated as an existing order.
		trans = FacadeFactory.INSTANCE.getExchangeTransBo().insert(trans);
		// 5.如果已存在订单则停止此次兑换流程
		isOldTrans = (trans.getSeqId() != null && trans.getSeqId() != 0L);
		// This must run before any points are consumed, so a pending duplicate stops with code
		// 1032 and costs nothing.
		checkOldTransStop(isOldTrans, trans);
		// 6.扣除用户积分
		trans = cosumeBonus(trans);
		// 7.发放兑换产品
		trans = giveOutProduct(trans);
		// 8.失败退还积分
		trans = returnBonus(trans);
		// 9.检测兑换是否成功
		trans = checkSuccess(trans);
		// Direction "2" is the only branch in giveOutProduct that sets a serial number.
		isbackserialnum = "2".equals(trans.getExchangeDirect());
		serialnum = trans.getSerialNumber();
	}

	/**
	 * 关于旧交易的停止
	 * 
	 */
	public void checkOldTransStop(boolean isOldTrans, ExchangeTrans trans) {
		// A new transaction always passes; an old one passes only with status "2" or "3".
		if (!isOldTrans)
			return;
		if ("2".equals(trans.getExchangeStatus())
				|| "3".equals(trans.getExchangeStatus()))
			return;
		throw new NiuRuntimeException("1032", "有订单正在处理，请稍后在提交");
	}

	/**
	 * 计算要兑换的积分
	 * */
	private long calBonusNum(BonusProduct bonusProduct, int productNum) {
		// An isVIP value of "1" selects the VIP price.
		VIPInfo vipInfo = UserUtility.getVIPInfoByUserId(userId);
		return "1".equals(vipInfo.getIsVIP()) ? bonusProduct.getVipPrice()
				: bonusProduct.getPrice();
		// 不跟数量关系
	}

	/**
	 * 初始交易对象
	 * */
	public ExchangeTrans initExchangeTrans(BonusProduct bonusProduct) {
		ExchangeTrans trans = new ExchangeTrans();
		trans.setUserId(userId);
		trans.setUserName(userName);
		trans.setServerId(serverId);
		trans.setBonusNum((int)bonusNum);
		trans.setProductNum(productNum);
		trans.setProductNo(productNo);
		return trans;
	}

	/**
	 * 兑换过程，扣除用户的用户积分
	 * 
	 */

	public ExchangeTrans cosumeBonus(ExchangeTrans pTrans) {
		// Only status "0" consumes points, so a replayed transaction in a later status passes
		// through unchanged.
		if (!"0".equals(pTrans.getExchangeStatus()))
			return pTrans;

		String code = BonusClient.consume(pTrans.getUserId(), pTrans
				.getUserName(), pTrans.getBonusNum(), pTrans.getExchangeNo(),
				pTrans.getBalanceDate(), "nxjifenduihuan", pTrans.getGameId());
		// "00" is the only success code; the status is persisted before a failure is thrown, so
		// the failed consume is still recorded.
		boolean flag = ("00".equals(code));
		ExchangeTrans trans = FacadeFactory.INSTANCE.getExchangeTransBo()
				.updateBonusConsumeStatus(pTrans, flag);
		if (flag == true)
			return trans;
		else
			throw new NiuRuntimeException(code, "积分扣除失败");
	}

	/**
	 * 兑换过程，发放兑换产品
	 * 
	 */
	public ExchangeTrans giveOutProduct(ExchangeTrans pTrans) {
		// Delivery runs only on status "1"; any other status is returned untouched.
		if (!"1".equals(pTrans.getExchangeStatus()))
			return pTrans;

		boolean flag = true;
		try {
			if ("1".equals(pTrans.getExchangeDirect())) {
				GiveOutVip.giveOut(Long.valueOf(pTrans.getUserId()), pTrans
						.getExchangeNo(), pTrans.getProductType(), pTrans
						.getProductNum());
			} else if ("2".equals(pTrans.getExchangeDirect())) {
				String gameId = pTrans.getGameId();
				// Keeps the last five characters, e.g. "1234567" becomes "34567"; shorter ids pass
				// as they are.
				gameId = gameId.length() > 5 ? gameId.substring(gameId.length()
						- 5) : gameId;

				// 获取长度为22的序列号
				String tempserialNum = CardClient.getCardCode22(gameId, pTrans
						.getServerId(), pTrans.getProductType(), pTrans
						.getProductLot(), Long.valueOf(pTrans.getUserId()),
						pTrans.getUserName(), true);
				pTrans.setSerialNumber(tempserialNum);
				// An empty serial number counts as a failed delivery.
				flag = !(StringUtil.isEmpty(tempserialNum));
			} else if ("3".equals(pTrans.getExchangeDirect())) {
				// 兑换成代金券，调用代金券的接口进行发放
				DaiJinQuanClient.giveOut(pTrans.getUserId(), pTrans
						.getExchangeNo(), pTrans.getProductType(), pTrans
						.getProductNum(), daijinquanbizno, daijinquanbizpwd);

			} else if ("4".equals(pTrans.getExchangeDirect())) {
				XiuBiClient.giveXiuBi(Long.valueOf(pTrans.getUserId()));

			} else {
				// This exception is caught by the generic catch below, so it only marks the
				// delivery as failed.
				throw new RuntimeException("未知交易方向");
			}

		} catch (NiuRuntimeException e) {
			flag = false;
			// Only this exception type records a code; checkSuccess later throws it unless it is
			// "99".
			errorCode = e.code;
			logger.error("订单[" + pTrans.getExchangeNo() + "]发送产品出现异常", e);
		} catch (Exception e) {
			flag = false;
			logger.error("订单[" + pTrans.getExchangeNo() + "]发送产品出现异常", e);
		}

		// The stored outcome decides whether returnBonus refunds and what checkSuccess reports.
		return FacadeFactory.INSTANCE.getExchangeTransBo()
				.updateProductGiveOutStatus(pTrans, flag);
	}

	/**
	 * 兑换过程，退还积分
	 * 
	 */
	public ExchangeTrans returnBonus(ExchangeTrans pTrans) {
		// A refund needs both a failed exchange status "4" and a consume status "1".
		if (!"4".equals(pTrans.getExchangeStatus()))
			return pTrans;
		if (!"1".equals(pTrans.getBonusConsumeStatus()))
			return pTrans;
		try {
			BonusClient.returnconsume(pTrans.getUserId(),
					pTrans.getBonusNum(), pTrans.getExchangeNo(),
					pTrans.getBalanceDate(), "nxjifenduihuan", pTrans
							.getGameId());// 退换
			return FacadeFactory.INSTANCE.getExchangeTransBo()
					.updateBonusReturnSuccess(pTrans);
		} catch (Exception e) {
			// A failed refund is logged and swallowed; the transaction stays in status "4", so
			// checkSuccess reports code "02".
			logger.error("订单[" + pTrans.getExchangeNo() + "]退还积分失败", e);
			return pTrans;
		}

	}

	/**
	 * 兑换过程，检测兑换是否成功
	 * 
	 */

	private ExchangeTrans checkSuccess(ExchangeTrans pTrans) {

		// A delivery error code takes precedence over every status check below.
		if (errorCode != null && !"".equals(errorCode)
				&& !"99".equals(errorCode)) {
			throw new NiuRuntimeException(errorCode, "领取失败");
		}
		if ("2".equals(pTrans.getExchangeStatus()))
			return pTrans;
		else if ("4".equals(pTrans.getExchangeStatus()))
			throw new NiuRuntimeException("02", "领取失败！扣除积分后续会退还！");
		else if ("3".equals(pTrans.getExchangeStatus())
				&& "3".equals(pTrans.getBonusConsumeStatus()))
			throw new NiuRuntimeException("03", "领取失败！扣除积分已退还！");
		else if ("1".equals(pTrans.getExchangeStatus()))
			throw new NiuRuntimeException("04", "领取的奖品正在发放中");
		else {
			throw new NiuRuntimeException("99", "未知错误");
		}
	}

	private void checkGameLevel(String sessionId, String userName,
			String gameId, String serverId, BonusProduct bp) {
		// A null or non-positive minimum means the product has no level requirement.
		if (bp.getMinGameLevel() == null || bp.getMinGameLevel() <= 0) {
			// 不限等级
			logger.debug(userName + "不限等级");
			return;
		}
		int minLevel = UserGameLevelQuery.queryUserGameLevel(sessionId,
				userName, gameId, serverId);
		// For example, a minimum of 10 and a user level of 9 fails with code 1031.
		if (minLevel < bp.getMinGameLevel())
			throw new NiuRuntimeException("1031", "等级不够");
		logger.debug(userName + "等级" + minLevel);
	}

}
