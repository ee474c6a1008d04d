/*
 * Validates a player's request to exchange points or chips for a product, then carries out the
 * exchange. deal() checks, in order, the product, its daily limit, the price for the user's VIP
 * status, server and role selection, the points balance, membership levels, platinum VIP and game
 * level. Each failed check throws a coded NiuRuntimeException before anything is stored. It then
 * inserts an exchange record and hands it to exchange(), which runs three steps gated by status:
 * deduct acts only on "0", deliver only on "1" and refund only on "4". Each step works on the
 * record returned by the previous update, so a record that fails one step just passes through the
 * steps that do not match its new status. ExchangeDirect "10" means points are deducted; "11"
 * means points are what gets delivered.
 */
package com.cyvolio.niux.center.so.bonus;

import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.channel.vo.VIPInfo;
import com.cyvolio.niux.center.enums.MemberShipType;
import com.cyvolio.niux.center.thirdclient.BonusClient;
import com.cyvolio.niux.center.thirdclient.CardClient;
import com.cyvolio.niux.center.thirdclient.vip.VipClient;
import com.cyvolio.niux.center.util.LogReportUtil;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.client.chouma.ChouMaClient;
import com.cyvolio.niux.client.daijinquan.DaiJinQuanClient;
import com.cyvolio.niux.client.gameinfo.UserGameLevelQuery;
import com.cyvolio.niux.client.jinzuan.MemberInfoClient;
import com.cyvolio.niux.client.xiubi.XiuBiClient;
import com.cyvolio.niux.client.yuanbao.YuanBaoClient;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.data.vip.bo.UserVipBo;
import com.cyvolio.niux.data.vip.vo.UserVip;
import com.cyvolio.niux.data.vipgame.bt.bonus.BonusProductBT;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.BonusProduct;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusExchange;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.slf4j.Logger;

/**
 * 玩家兑换产品操作
 * 
 */
public class ExchangeProductSo {

	private static Logger logger = Log.getLogger(ExchangeProductSo.class.getName());
	/**
	 * The date-only format matches the daily-limit check, which counts by calendar day. The
	 * instance is shared across threads, so it is used under its own lock.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	// 代金券参数
	private static String daijinquanbizno = EnvPropertyUtil.loadProperty("niux", "daijinquanbizno");
	/**
	 * Loaded once at class initialisation and used only when delivering "cash" products.
	 */
	private static String daijinquanbizpwd = EnvPropertyUtil.loadProperty("niux", "daijinquanbizpwd");

	public BonusExchange deal(BonusExchange exchange, String gameLevelServerId, String sessionId, MemberShipType memberType) {

		// 1、检查请求的产品是否有效
		BonusProduct bonusProduct = BonusProductBT.checkProductEnoughExchange(exchange.getProductNo());
		// 1.1、检查产品是否已经超过每日限量
		String today;
		// Today's date is the day key against which the product's daily maximum is counted.
		synchronized (sdf) {
			today = sdf.format(new Date());
		}
		BonusProductBT.checkProductDayEnough(bonusProduct.getProductNo(), today, bonusProduct.getEverydayMaxNum());

		// 2、计算产品所需个数，并校验用户积分是否足够兑换该产品
		int productNum = "serialnum".equals(bonusProduct.getExchangeType()) ? 1 : bonusProduct.getBaseUnitNum().intValue();
		// 计算兑换产品需要的积分数量
		long bonusNum = calBonusNum(bonusProduct, exchange.getUserId());

		// Only an empty string counts as no server chosen. The check applies only to products
		// flagged as split by server.
		if (bonusProduct.getIsQuFenServer() != null && bonusProduct.getIsQuFenServer() && "".equals(exchange.getServerId())) {
			throw new NiuRuntimeException("1057", "未选区");
		}
		// A role is required only when the product is both split by server and marked as needing a
		// role selection.
		if (bonusProduct.getIsQuFenServer() != null && bonusProduct.getIsQuFenServer() && bonusProduct.getIsSelectRole() != null && bonusProduct.getIsSelectRole() && "".equals(exchange.getRoleId())) {
			throw new NiuRuntimeException("1058", "未选角色");
		}

		// 2.1、校验用户积分是否够兑换改产品
		if (("10".equals(bonusProduct.getExchangeDirect())) && exchange.getBonusNum() != null && exchange.getBonusNum() > 0) {
			// The balance check runs only for direction "10" and only when the request carries a
			// positive points value. The amount checked is the computed price, not the request's
			// own number; for example, a request saying 1 against a price of 500 checks 500.
			BonusClient.checkBonusEnough(exchange.getUserId(), (int) bonusNum);
		}

		// 3、检验用户的等级条件是否符合能兑换该产品
		if (bonusProduct.getMinJinKaLevel() != null && bonusProduct.getMinJinKaLevel().intValue() > 0) {
			// Both member types are compared against the product's minimum JinKa level. Other
			// member types skip the level check.
			if (memberType == MemberShipType.JinKa) {
				checkJinKaLevel(exchange.getUserId(), bonusProduct);
			} else if (memberType == MemberShipType.JinZuan) {
				checkJinZuanLevel(exchange.getUserId(), bonusProduct);
			}
		}
		// The platinum check applies only to JinKa members on products that require it.
		if (memberType == MemberShipType.JinKa && bonusProduct.getIsNeedBaiJinVip() != null && bonusProduct.getIsNeedBaiJinVip()) {
			// 校验该用户是否已经开通了白金会员
			checkIsBaiJinVip(exchange.getUserId(), sessionId);
		}
		// The game level is queried with gameLevelServerId, which is separate from the exchange's
		// own server id.
		checkGameLevel(sessionId, exchange.getUserName(), exchange.getGameId(), gameLevelServerId, bonusProduct);
		// The new record takes the user fields from the request, but the game id and exchange
		// direction from the product. Its points value is the computed price cast to int.
		BonusExchange bonusexchange = new BonusExchange();
		bonusexchange.setUserId(exchange.getUserId());
		bonusexchange.setUserName(exchange.getUserName());
		bonusexchange.setServerId(exchange.getServerId());
		bonusexchange.setBonusNum((int) bonusNum);
		bonusexchange.setProductNum(productNum);
		bonusexchange.setExchangeIp(exchange.getExchangeIp());
		bonusexchange.setGameId(bonusProduct.getGameId());
		bonusexchange.setExchangeDirect(bonusProduct.getExchangeDirect());// 兑换渠道，目前渠道区分对应的兑换方式：渠道10为直接兑换产品，渠道11为扣积分后兑换产品。
		bonusexchange.setProductNo(exchange.getProductNo());
		bonusexchange.setExchangePlatform(exchange.getExchangePlatform());
		bonusexchange.setRoleId(exchange.getRoleId());
		// The record returned by the insert, not the local copy, is passed on, so the status and
		// exchange number that exchange() relies on come from the insert.
		bonusexchange = FacadeFactory.INSTANCE.getBonusExchangeBo().insert(bonusexchange);

		/** 5、兑换产品，兑换顺序：扣除积分或筹码-->发放产品-->退单（若发放失败）
		 */
		bonusexchange = exchange(bonusexchange);
		return bonusexchange;
	}

	/**
	 * 兑换产品：扣除-->发放-->退还
	 * 
	 * @param bonusExchange
	 */
	public BonusExchange exchange(BonusExchange bonusExchange) {
		// 1、扣除积分或筹码,根据渠道扣除不同的东西。
		bonusExchange = kouChuProduct(bonusExchange);
		// 2、发放兑换商品
		bonusExchange = giveOutProduct(bonusExchange);
		// 3、退还扣除产品
		bonusExchange = returnProduct(bonusExchange);
		return bonusExchange;
	}

	/**
	 * 计算需要的积分
	 * 
	 * @param bonusProduct
	 * @param userId
	 * @return
	 */
	private long calBonusNum(BonusProduct bonusProduct, String userId) {
		VIPInfo vipInfo = UserUtility.getVIPInfoByUserId(userId);
		// The VIP price applies only when isVIP is exactly "1"; any other value uses the regular
		// price.
		return "1".equals(vipInfo.getIsVIP()) ? bonusProduct.getVipPrice() : bonusProduct.getPrice();
	}

	private void checkGameLevel(String sessionId, String userName, String gameId, String serverId, BonusProduct bp) {
		// 3、检验用户的等级条件是否符合能兑换该产品
		// 3.1、检验用户游戏等级是否符合兑换该产品的等级条件
		if (bp.getMinGameLevel() != null && bp.getMinGameLevel() > 0) {
			// 获取用户的游戏等级
			int minLevel = UserGameLevelQuery.queryUserGameLevel(sessionId, userName, gameId, serverId);
			// The product's minimum game level is compared with the level queried from the game; a
			// lower level raises 1031.
			if (minLevel < bp.getMinGameLevel()) {
				throw new NiuRuntimeException("1031", "等级不够");
			}
		}
	}

	private BonusExchange kouChuProduct(BonusExchange exchange) {
		// 检查兑换记录状态是否为0新单状态，若为其他状态，则直接返回
		if (!"0".equals(exchange.getExchangeStatus())) {
			return exchange;
		}
		boolean isSuccess = true;
		// 代码兼容性修改："渠道10为直接兑换产品，渠道11为扣积分后兑换产品"
		String productType = "10".equals(exchange.getExchangeDirect()) ? "bonus" : exchange.getProductType();
		try {
			if ("bonus".equals(productType)) {
				// 先调用扣除积分的方法：判断兑换道具所需积分是否足够以及扣除积分操作
				String code = "00";
				// A zero-point exchange skips the call and keeps the "00" code, so it counts as a
				// successful deduction.
				if (exchange.getBonusNum() > 0) {
					code = BonusClient.consume(exchange.getUserId(), exchange.getUserName(), exchange.getBonusNum(), exchange.getExchangeNo(), exchange.getBalanceDate(),
							exchange.getExchangePlatform(),exchange.getGameId());
				}
				isSuccess = "00".equals(code);
				if (!isSuccess) {
					exchange.setRemark("积分扣除失败");
					exchange.setFailCause(code);
				}
			} else if ("chouma".equals(productType)) {
				// A chip deduction counts as successful unless it throws.
				ChouMaClient.consumeChip(exchange.getUserId(), exchange.getProductNum());
			} else {
				throw new NiuRuntimeException("99", "非法产品类型[" + productType + "]");
			}

		} catch (NiuRuntimeException e) {
			isSuccess = false;
			exchange.setFailCause(e.code);
			exchange.setRemark(e.getMessage());
		} catch (Exception e) {
			isSuccess = false;
			exchange.setFailCause("99");
			exchange.setRemark(e.getMessage());
		}
		// The success flag is stored, and the returned record's status decides whether
		// giveOutProduct acts on it.
		exchange = FacadeFactory.INSTANCE.getBonusExchangeBo().updateKouChuProductResult(exchange, isSuccess);
		return exchange;
	}

	private BonusExchange giveOutProduct(BonusExchange exchange) {
		// 检查兑换记录是否为扣除成功的兑换记录，若不是，直接返回
		if (!"1".equals(exchange.getExchangeStatus())) {
			return exchange;
		}
		boolean isSuccess = true;
		// 代码兼容性修改：渠道10为直接兑换产品，渠道11为扣积分后兑换产品。
		String productType = "11".equals(exchange.getExchangeDirect()) ? "bonus" : exchange.getProductType();
		try {
			if ("bonus".equals(productType)) {
				// With zero points nothing is credited, but the step still counts as a success.
				if (exchange.getBonusNum() > 0) {
					BonusClient.recharge(exchange.getUserId(), exchange.getUserName(), exchange.getBonusNum(), exchange.getExchangeNo(), exchange.getBalanceDate(),
							exchange.getExchangePlatform());
				}
			} else if ("gift".equals(productType)) {
				// 1、从数据中心获取礼包，并将卡密记录到订单
				String gameId = exchange.getGameId();
				// As in auction delivery, only the last five characters of a longer game id are
				// sent.
				gameId = gameId.length() > 5 ? gameId.substring(gameId.length() - 5) : gameId;
				String tempserialNum = CardClient.getCardCode22(gameId, exchange.getServerId(), exchange.getProductType(), exchange.getProductLot(),
						Long.valueOf(exchange.getUserId()), exchange.getUserName(),true);
				exchange.setSerialNumber(tempserialNum);
				// An empty serial number counts as a failure even though no exception was thrown.
				isSuccess = !StringUtil.isEmpty(tempserialNum);
			} else if ("xiubi".equals(productType)) {
				XiuBiClient.giveXiuBi(Long.valueOf(exchange.getUserId()));
			} else if ("cash".equals(productType)) {
				DaiJinQuanClient.giveOut(exchange.getUserId(), exchange.getExchangeNo(), exchange.getProductType(), exchange.getProductNum(), daijinquanbizno, daijinquanbizpwd);
			} else if ("chouma".equals(productType)) {
				ChouMaClient.rechargeChip(exchange.getUserId(), exchange.getProductNum());
			} else if ("yuanbao".equals(productType)) {
				YuanBaoClient.giveOutYuanBao(exchange.getUserName(), exchange.getGameId(), exchange.getServerId(), exchange.getExchangeNo(), exchange.getExchangePlatform(),
						exchange.getProductNum(), exchange.getRoleId());
			} else {
				throw new NiuRuntimeException("99", "非法产品类型[" + productType + "]");
			}
		} catch (NiuRuntimeException e) {
			isSuccess = false;
			exchange.setFailCause(e.code);
			exchange.setRemark(e.getMessage());
		} catch (Exception e) {
			isSuccess = false;
			exchange.setFailCause("99");
			exchange.setRemark(e.getMessage());
		}

		// The log report is sent only for successful deliveries and before the result is stored.
		// Because it sits outside the try block, an exception there propagates to the caller.
		if (isSuccess) {
			writeLog(exchange);
		}
		exchange = FacadeFactory.INSTANCE.getBonusExchangeBo().updateExchangeProductResult(exchange, isSuccess);
		return exchange;
	}

	/**
	 * 退还发放失败订单的积分
	 * @param exchange
	 */
	public BonusExchange returnProduct(BonusExchange exchange) {
		// 若领取记录不是待退还的记录，则不做任何处理，直接返回
		if (!"4".equals(exchange.getExchangeStatus())) {
			// Only status "4" records are refunded, returning chips or points according to what
			// was deducted.
			return exchange;
		}
		// 执行退还操作
		try {
			// 退还用户积分
			if ("chouma".equals("10".equals(exchange.getExchangeDirect()) ? "bonus" : exchange.getProductType())) {
				// The chip refund uses the product count, the same amount consumeChip took during
				// the deduction step.
				ChouMaClient.rechargeChip(exchange.getUserId(), exchange.getProductNum());
			} else if (exchange.getBonusNum() > 0) {
				// When there are no points to return, nothing is called, but the record is still
				// stored as returned.
				BonusClient.returnconsume(exchange.getUserId(), exchange.getBonusNum(), exchange.getExchangeNo(), exchange.getBalanceDate(), exchange.getExchangePlatform(),exchange.getGameId());
			}
			// 更新退还结果
			return FacadeFactory.INSTANCE.getBonusExchangeBo().updateReturnProductResult(exchange, true);
		} catch (Exception e) {
			// On failure the status is not updated, so the record stays "4". Only the exception
			// message is logged, not the stack trace.
			logger.error("订单[" + exchange.getExchangeNo() + "]退还积分失败,原因：" + e.getMessage());
		}
		return exchange;
	}

	public void checkJinKaLevel(String userId, BonusProduct product) {
		UserVipBo userVipBo = com.cyvolio.niux.data.vip.facade.FacadeFactory.INSTANCE.getUserVipBo();
		// Long.parseLong throws NumberFormatException for a non-numeric user id.
		UserVip userVip = userVipBo.find(Long.parseLong(userId));
		// A missing VIP record or a missing level is treated the same as a level that is too low.
		if (userVip == null || userVip.getVipLervelNum() == null || userVip.getVipLervelNum().intValue() < product.getMinJinKaLevel().intValue()) {
			throw new NiuRuntimeException("1046", "useId[" + userId + "]金卡等级不够");
		}
	}

	public void checkJinZuanLevel(String userId, BonusProduct product) {
		int level = MemberInfoClient.getJinZuanLevel(userId);
		// The JinZuan level is compared with the product's minimum JinKa level threshold.
		if (level < product.getMinJinKaLevel().intValue()) {
			throw new NiuRuntimeException("1046", "useId[" + userId + "]金钻等级不够");
		}
	}

	public void writeLog(BonusExchange exchange) {
		LogReportUtil.LogReport logReport = new LogReportUtil.LogReport();
		logReport.actId = exchange.getExchangePlatform();
		logReport.bonusNum = exchange.getBonusNum();
		logReport.gameId = exchange.getGameId();
		logReport.logTime = new Date();
		logReport.productId = exchange.getProductNo();
		// The operator id is "6" for direct exchanges ("10") and "7" otherwise. Each report counts
		// one exchange through num1.
		logReport.operatorId = "10".equals(exchange.getExchangeDirect()) ? "6" : "7";
		logReport.userId = exchange.getUserId();
		logReport.num1 = 1;
		LogReportUtil.report(logReport);
	}

	/**
	 * 校验用户是否是迅雷白金会员
	 * 
	 * @param uid
	 */
	@SuppressWarnings("unused")
	private void checkIsBaiJinVip(String uid, String sessionid) {
		try {
			Map<String, String> resultMap = VipClient.getVipInfo(uid, sessionid);
			String vipType = resultMap.get("vas_type");
			vipType = vipType == null ? "" : vipType;
			String isVip = resultMap.get("isvip");
			isVip = isVip == null ? "" : isVip;
			// Only "1" passes. "2" raises 1048, and any other value, including a missing one that
			// was turned into "", raises 1047.
			if (!"1".equals(isVip)) {
				if ("2".equals(isVip)) {
					throw new NiuRuntimeException("1048", "userId[" + uid + "]迅雷白金会员已暂停");
				} else {
					throw new NiuRuntimeException("1047", "userId[" + uid + "]非迅雷白金会员");
				}
			}
		} catch (NiuRuntimeException e) {
			// Coded errors are rethrown unchanged so the 1047 and 1048 codes reach the caller; any
			// other failure of the lookup becomes 1047.
			throw e;
		} catch (Exception e) {
			throw new NiuRuntimeException("1047", "查询userId[" + uid + "]是否白金会员出席异常");
		}
	}

}
