/*
 * Exchanges a logged-in user's bonus points for game currency and lists that user's past
 * exchanges. An exchange runs in a fixed order: validate the amount, the balance and the daily
 * total; use the BonusExchangeCoin privilege; consume the points; then grant the currency. Every
 * step shares one orderId and one BonusExchangeCoin record whose status moves forward as steps
 * succeed. If the consume or grant step fails, the record is handed to a rollback task on the
 * executor. A completed exchange is saved by a background task.
 */
package com.cyvolio.niux.center.cmd.jinzuan;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.cmd.jinzuan.thread.AddBonusExCoinThread;
import com.cyvolio.niux.center.cmd.jinzuan.thread.RollBackBonusExThread;
import com.cyvolio.niux.client.bonus.BonusClient;
import com.cyvolio.niux.client.jinzuan.PrivilegeClient;
import com.cyvolio.niux.client.util.MapEasyUtils;
import com.cyvolio.niux.client.yuanbao.YuanBaoClient;
import com.cyvolio.niux.data.jinzuan.enums.PrivilegeType;
import com.cyvolio.niux.data.jinzuanbiz.enums.BonusExStatusEnum;
import com.cyvolio.niux.data.jinzuanbiz.enums.TimePeriodEnum;
import com.cyvolio.niux.data.jinzuanbiz.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuanbiz.vo.BonusExchangeCoin;
import com.cyvolio.niux.data.bonus.vo.UserBonus;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class BonusExchangeCoinCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(BonusExchangeCoinCmd.class);

	/**
	 * SimpleDateFormat is not thread-safe, so requests format with their own instance rather
	 * than this shared one.
	 */
	private static DateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Bonus points charged per unit of currency: exchangemoney=5 costs 5 * 20 = 100 points.
	 */
	private static final int exchangeRate = 20;
	private static final String actNo = "BonusExchangeCoin";

	/**
	 * Runs the rollback and save tasks off the request thread, so the response does not wait for
	 * them.
	 */
	protected ExecutorService executor = Executors.newCachedThreadPool();

	private String msg;

	/**
	 * 积分兑换游戏币
	 */
	@CmdMapper("/bonusexchange/dobonusexchange.do")
	public Object doBonusExchange(XLHttpRequest request,
			XLHttpResponse response) {
		logger.info("开始积分兑换");
		logger.info(request.getUrl());

		try {
			setInnerContentType(request, response);
			MainParam mainParam = this.getMainParam(request, response, true);
			String userIdStr = mainParam.getUserid() + "";// 用户ID
			String exchangeMoneyValue = request.getParameter("exchangemoney"); // 兑换金额
			String gameId = request.getParameter("gameid");
			String serverId = request.getParameter("serverid");
			String roleId = request.getParameter("roleid");
			
			Long userId = Long.parseLong(userIdStr);
			String userName = UserUtility.getUserNameByUserId(userIdStr);

			// A user id of -1 from the login parameters means the caller is not logged in.
			if (userId == -1) {
				msg = "用户未登陆！";
				logger.error(msg);
				return JsonObjectUtil.getRtnAndDataJsonObject(101,msg);
			}

			// Only exchangemoney and gameid are required; serverid and roleid may be empty. A
			// non-numeric exchangemoney makes parseInt throw, which the outer catch turns into
			// code 100.
			if( StringUtils.isEmpty(exchangeMoneyValue) || StringUtils.isEmpty(gameId)){
				msg = "参数不能为空：exchangemoney=" + exchangeMoneyValue + ",gameid="
						+ gameId + ",serverid=" + serverId ;
				logger.error(msg);
				return JsonObjectUtil.getRtnAndDataJsonObject(102,msg);
			}
			
			int exchangeMoney = Integer.parseInt(exchangeMoneyValue);
			// bonusPoint is computed before validateExchange runs, so the range checks there apply
			// to both values.
			int bonusPoint = exchangeMoney * exchangeRate;

			// 前端参数校验
			Map<String, Object> validResult = validateExchange(userIdStr,
					exchangeMoney, bonusPoint);
			// validateExchange reports through the map's code and data entries. Any nonzero code
			// is sent back to the client unchanged, with data as the message.
			int validCode = Integer.parseInt(validResult.get("code").toString());
			if (validCode != 0) {
				msg = validResult.get("data").toString();
				logger.error(msg);
				return JsonObjectUtil.getRtnAndDataJsonObject(
						validCode,msg);
			}

			// The privilege is used before any bonus is consumed; if a later step fails, the
			// rollback task gives it back.
			try {
				String result = PrivilegeClient.usePrivilege(userIdStr,
						PrivilegeType.BonusExchangeCoin, bonusPoint);
				JsonObject jsonObject = new JsonParser().parse(result)
						.getAsJsonObject();
				// The privilege service answers with JSON holding rtn (0 on success) and data. Its
				// nonzero rtn is passed to the client unchanged.
				int code = jsonObject.get("rtn").getAsInt();
				if (code != 0) {
					msg = "使用特权失败："
							+ jsonObject.get("data").toString();
					return JsonObjectUtil.getRtnAndDataJsonObject(
							code,msg);
				}
			} catch (Exception e) {
				logger.error("usePrivilege调用失败，原因：" + e);
				return JsonObjectUtil.getRtnAndDataJsonObject(
						302,"usePrivilege调用失败" + e.getMessage());
			}

			Date now = new Date();
			long time = now.getTime();
			Random random = new Random();
			// Milliseconds plus a random number from 0 to 9999; time 1000 and random 42 give
			// "BEx100042". The same id is used for both the bonus consume and the currency grant.
			String orderId = "BEx" + time + random.nextInt(10000); // 用于扣除积分

			BonusExchangeCoin exchangeCoin = new BonusExchangeCoin();
			exchangeCoin.setUserId(userId);
			exchangeCoin.setConsumeBonusPoint(bonusPoint);
			exchangeCoin.setGameId(gameId);
			exchangeCoin.setServerId(serverId);
			exchangeCoin.setRoleId(roleId);
			exchangeCoin.setExchangeMoney(exchangeMoney);
			// The status starts as NotConsumeBonus, so a rollback submitted after a failed consume
			// sees that no points were taken.
			exchangeCoin.setStatus(BonusExStatusEnum.NotConsumeBonus.getValue());
			exchangeCoin.setRecordTime(sdf_time.format(now));
			try {
				String resultCode = BonusClient.consume(userIdStr, userName,
						bonusPoint, orderId, new SimpleDateFormat("yyyy-MM-dd").format(now),
						"BonusExchangeCoin", "");
				// The bonus service signals success only with "00"; any other code counts as a
				// failure and rolls back the privilege.
				if (!resultCode.equals("00")) {
					msg = "消耗积分失败，Result Code:" + resultCode;
					logger.error(msg);
					executor.submit(new RollBackBonusExThread(exchangeCoin)); // 回滚金钻特权
					return JsonObjectUtil.getRtnAndDataJsonObject(
							303,msg);
				}
			} catch (Exception e) {
				logger.error("Exception when doBonusExchange consume bonus：", e);
				executor.submit(new RollBackBonusExThread(exchangeCoin)); // 异常回滚消耗积分
				return JsonObjectUtil.getRtnAndDataJsonObject(
						304,"消耗积分失败，原因：" + e.getMessage());
			}

			// Points are now taken, so the status is advanced before the grant; a rollback after a
			// grant failure then sees ConsumedBonusNotPay.
			exchangeCoin.setStatus(BonusExStatusEnum.ConsumedBonusNotPay
					.getValue());
			try {
				YuanBaoClient.giveOutYuanBao(userIdStr, userName, gameId,
						serverId, roleId, orderId, "BonusExchangeCoin",
						exchangeMoney);
			} catch (Exception e) {
				logger.error("doBonusExchange 发放游戏币出现出错", e);
				executor.submit(new RollBackBonusExThread(exchangeCoin)); // 异常回滚消耗积分
				return JsonObjectUtil.getRtnAndDataJsonObject(
						310,"doBonusExchange 发放游戏币出现出错" + e.getMessage());
			}

			exchangeCoin.setStatus(BonusExStatusEnum.PayCompleted.getValue());
			// Only a fully paid exchange is saved here, asynchronously. The response data is the
			// record itself.
			executor.submit(new AddBonusExCoinThread(exchangeCoin));
			return JsonObjectUtil.getRtnAndDataJsonObject(
					0, exchangeCoin);

		} catch (Exception e) {
			logger.error("doBonusExchange Exception", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(
					100, "网络异常");
		}
	}

	/***
	 * 交易参数校验
	 */
	private Map<String, Object> validateExchange(String userIdStr,
			int exchangeMoney, int bonusPoint) {
		// Accepts amounts from 1 to Integer.MAX_VALUE / 10 - 1.
		if (exchangeMoney <= 0 || exchangeMoney >= Integer.MAX_VALUE / 10) {
			return MapEasyUtils.generateMap(
					103, "兑换金额不合法");
		}
		UserBonus bonus = BonusClient.queryBonus(userIdStr);
		// A user with no bonus record gets 201 before the balance is compared.
		if (bonus == null) {
			return MapEasyUtils.generateMap(
					201, "userId="
							+ userIdStr + "用户积分信息不存在");
		}
		// The user must hold at least bonusPoint points; spending the exact balance is allowed.
		if (bonusPoint <= 0 || bonusPoint > bonus.getBonusNum()) {
			return MapEasyUtils.generateMap(
					202,
					"兑换积分不能超过用户所拥有的积分");
		}

		// The daily limit is checked last, after the amount and balance checks pass.
		if (!checkTotalLimit()) {
			return MapEasyUtils.generateMap(
					205, "积分兑换超过每日限额");
		}

		return MapEasyUtils.generateMap(0,
				"可以进行积分兑换");
	}

	/**
	 * 检查每日兑换总限额
	 */
	private boolean checkTotalLimit() {
		// A limit of 0, including a missing or empty property, means no daily limit is applied.
		int totalLimit = 0;
		try {
			String totalLimitStr = EnvPropertyUtil.loadProperty("jinzuan",
					"bonuxExchangeTotalDayLimit");
			if (StringUtils.isNotEmpty(totalLimitStr)) {
				totalLimit = Integer.parseInt(totalLimitStr);
			}
		} catch (Exception e) {
			logger.error("checkTotalLimit Exception", e);
			// If the property can't be read or parsed, the exchange is allowed.
			return true;
		}
		int exchangeTotal = FacadeFactory.INSTANCE.getBonusExchangeCoinBo()
				.getTotalExchangeMoney(TimePeriodEnum.Day);
		// Compares today's total so far, not counting this request, strictly against the limit:
		// with a limit of 1000, a total of 1000 still passes and 1001 fails.
		if (totalLimit > 0 && exchangeTotal > totalLimit) {
			return false;
		}
		return true;
	}
	
	@CmdMapper("/bonusexchange/getexchangerecord.do")
	public Object getExchangeRecord(XLHttpRequest request,
			XLHttpResponse response){
		logger.info("开始获取积分兑换记录");
		
		try {
			setInnerContentType(request, response);
			MainParam mainParam = this.getMainParam(request, response, true);
			String userId = mainParam.getUserid() + "";
			BonusExchangeCoin query = new BonusExchangeCoin();
			query.setUserId(Long.parseLong(userId));
			Page page = new Page();
			// Returns the user's records newest first by recordTime.
			page.addOrder("recordTime", OrderType.DESC);
			List<BonusExchangeCoin> list = FacadeFactory.INSTANCE.getBaseSo().findObjects(query, page);
			return JsonObjectUtil.getRtnAndDataJsonObject(
					0, list);
		} catch (Exception e) {
			logger.error("获取积分兑换记录异常：", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(
					100, "网络异常");
		}
	}
}
