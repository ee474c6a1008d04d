/*
 * HTTP commands for bonus point transactions and queries, mapped by path through CmdMapper.
 * consume, recharge and returnConsume all call trans with their direction. trans checks the
 * business number and sign in checkSign, builds a BonusTrans from the request, inserts it through
 * the facade, reports it, and turns BonusRuntimeException codes or any other failure into a Ret.
 * Each query command wraps one facade lookup in a data map with code 00 or 99. Only queryBonus
 * serializes with the null-keeping Gson, and it adds the next-level need and the ranking through
 * userBonusMap.
 */
package com.cyvolio.niux.bonuscenter.cmd;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.netty.util.SignUtil;
import com.cyvolio.niux.bonuscenter.util.BonusTransReportUtil;
import com.cyvolio.niux.bonuscenter.util.IpUtil;
import com.cyvolio.niux.data.bonus.constant.BonusConstant;
import com.cyvolio.niux.data.bonus.exception.BonusErrorCode;
import com.cyvolio.niux.data.bonus.exception.BonusRuntimeException;
import com.cyvolio.niux.data.bonus.facade.FacadeFactory;
import com.cyvolio.niux.data.bonus.vo.BizInfo;
import com.cyvolio.niux.data.bonus.vo.BonusTrans;
import com.cyvolio.niux.data.bonus.vo.UserBonus;
import com.cyvolio.niux.data.bonus.vo.UserBonusSort;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 积分交易(消费、充值、消费返还)与积分查询。
 * 交易请求由业务方签名：sign = md5(按参数名排序的 k=v&amp;... + 业务号 bizNo 的密钥)，remark 不参与签名，
 * 充值的 gameId、消费返还的 userName 也不参与。
 * 应答 data 中 code：00 成功，1001 已处理过(重复请求)，1009 参数或签名错误，1020 积分不存在，
 * 1021 积分不够，1022 积分被冻结，1040 业务号不存在，99 未知错误
 */
@Service
public class BonusConsumeCmd extends DefaultCmd {

	private static Logger logger = LoggerFactory.getLogger(BonusConsumeCmd.class.getName());

	/**
	 * 参与签名的参数，请求中有的才参与；充值不签 gameId、消费返还不签 userName(各自的调用方都不签)，
	 * 所以消费(两者都签)的签名在充值、消费返还处验不过，交易方向不能被改
	 */
	private static final String[] SIGN_KEYS = { "userId", "userName", "transNum", "transNo", "bizNo", "balanceDate",
			"actNo", "gameId" };

	/**
	 * 升到各等级所需的累计充值积分(1~10级)，11级起为 3*(等级-5)^2，最高99级；与积分交易计算等级的规则一致
	 */
	private static final int[] LEVEL_NEED = { 0, 5, 10, 15, 20, 30, 40, 50, 60, 75, 90 };

	/**
	 * 照写空值：调用方以 "userBonus":null 判断用户没有积分
	 */
	private static final Gson JSON_WITH_NULLS = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

	@CmdMapper("/consume.do")
	public Object consume(XLHttpRequest httpRequest, XLHttpResponse httpResponse) {
		// The transaction endpoints differ only in the direction constant passed to trans, which
		// also decides which parameter checkSign leaves out of the sign.
		return trans(httpRequest, BonusConstant.BONUS_TRANSDIRECT_CONSUME);
	}

	@CmdMapper("/recharge.do")
	public Object recharge(XLHttpRequest httpRequest, XLHttpResponse httpResponse) {
		return trans(httpRequest, BonusConstant.BONUS_TRANSDIRECT_RECHARGE);
	}

	@CmdMapper("/returnconsume.do")
	public Object returnConsume(XLHttpRequest httpRequest, XLHttpResponse httpResponse) {
		return trans(httpRequest, BonusConstant.BONUS_TRANSDIRECT_CONSUMERETURN);
	}

	/**
	 * 查询用户积分；用户没有积分时 userBonus 为 null
	 */
	@CmdMapper("/querybonus.do")
	public Object queryBonus(XLHttpRequest httpRequest, XLHttpResponse httpResponse) {
		String userId = httpRequest.getParameter("userId");
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		try {
			UserBonus userBonus = FacadeFactory.INSTANCE.getUserBonusBo().find(userId);
			data.put("code", "00");
			// A user with no points gets "userBonus":null instead of a missing key, because this
			// Gson writes nulls.
			data.put("userBonus", userBonus == null ? null : userBonusMap(userBonus));
		} catch (Exception e) {
			logger.error(userId + "查询积分出现异常", e);
			data.put("code", "99");
			data.put("msg", "未知错误");
		}
		Map<String, Object> reply = new LinkedHashMap<String, Object>();
		// rtn stays 0 even on error; the outcome is carried in data.code.
		reply.put("rtn", 0);
		reply.put("data", data);
		return JSON_WITH_NULLS.toJson(reply);
	}

	/**
	 * 查询用户积分排名(当前名次 sortNum、上次名次 lastSortNum)；没有排名时没有 userBonusSort
	 */
	@CmdMapper("/querybonussort.do")
	public Object queryBonusSort(XLHttpRequest httpRequest, XLHttpResponse httpResponse) {
		String userId = httpRequest.getParameter("userId");
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		try {
			UserBonusSort userBonusSort = FacadeFactory.INSTANCE.getUserBonusSortBo().findByUserId(userId);
			data.put("code", "00");
			data.put("userBonusSort", userBonusSort);
		} catch (Exception e) {
			logger.error(userId + "查询积分排名出现异常", e);
			data.put("code", "99");
			data.put("msg", "未知错误");
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
	}

	/**
	 * 查询用户当天获得(充值)的积分 todayBonus
	 */
	@CmdMapper("/querytodaybonus.do")
	public Object queryTodayBonus(XLHttpRequest httpRequest, XLHttpResponse httpResponse) {
		String userId = httpRequest.getParameter("userId");
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		try {
			// code is put before the lookup; if the lookup throws, the same key is overwritten
			// with 99 and msg is added, while todayBonus stays absent.
			data.put("code", "00");
			data.put("todayBonus", FacadeFactory.INSTANCE.getBonusTransBo().getTodayBonus(userId));
		} catch (Exception e) {
			logger.error(userId + "查询当天积分出现异常", e);
			data.put("code", "99");
			data.put("msg", "未知错误");
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
	}

	/**
	 * 查询用户自 queryTime 起(为空时全部)的积分交易 bonusTrans，新的在前
	 */
	@CmdMapper("/queryWithTransTime.do")
	public Object queryWithTransTime(XLHttpRequest httpRequest, XLHttpResponse httpResponse) {
		String userId = httpRequest.getParameter("userId");
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		try {
			data.put("code", "00");
			data.put("bonusTrans", FacadeFactory.INSTANCE.getBonusTransBo().findPeriod(userId,
					httpRequest.getParameter("queryTime"), null, null));
		} catch (Exception e) {
			logger.error(userId + "查询积分交易出现异常", e);
			data.put("code", "99");
			data.put("msg", "未知错误");
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
	}

	private Object trans(XLHttpRequest httpRequest, String transDirect) {
		String userId = httpRequest.getParameter("userId");
		String transNo = httpRequest.getParameter("transNo");
		// One of the three branches always assigns rtn, so the reply never carries null.
		Ret rtn = null;
		try {
			// The sign is checked before anything is built or stored, so a rejected request writes
			// nothing.
			checkSign(httpRequest, transDirect);
			BonusTrans bonusTrans = new BonusTrans();
			bonusTrans.setUserId(userId);
			bonusTrans.setUserName(httpRequest.getParameter("userName"));
			bonusTrans.setTransDirect(transDirect);
			// A missing transNum becomes 0 here rather than failing.
			bonusTrans.setTransNum(httpRequest.getParameterInteger("transNum", 0));
			bonusTrans.setTransNo(transNo);
			bonusTrans.setBizNo(httpRequest.getParameter("bizNo"));
			bonusTrans.setBalanceDate(httpRequest.getParameter("balanceDate"));
			bonusTrans.setActNo(httpRequest.getParameter("actNo"));
			bonusTrans.setGameId(httpRequest.getParameter("gameId"));
			bonusTrans.setRemark(httpRequest.getParameter("remark"));
			bonusTrans.setTransIp(IpUtil.getClientIp(httpRequest));
			FacadeFactory.INSTANCE.getBonusTransBo().insert(bonusTrans);
			// report is reached only after insert returns, so a rejected insert is never reported.
			BonusTransReportUtil.report(bonusTrans, transDirect);
			rtn = new Ret("00", "成功");
		} catch (BonusRuntimeException e) {
			// Business errors keep their own code and message; anything else is logged and
			// answered as 99.
			rtn = new Ret(e.getErrrorCode(), e.getMessage());
		} catch (Exception e) {
			logger.error(userId + "积分交易[" + transDirect + "][" + transNo + "]出现异常", e);
			rtn = new Ret("99", "未知错误");
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, rtn);
	}

	/**
	 * 业务号须存在，签名须与该业务的密钥算出的一致
	 */
	private void checkSign(XLHttpRequest httpRequest, String transDirect) {
		String bizNo = httpRequest.getParameter("bizNo");
		// An empty bizNo and an unknown one both end as 1040.
		BizInfo bizInfo = StringUtils.isEmpty(bizNo) ? null : FacadeFactory.INSTANCE.getBizInfoBo().find(bizNo);
		if (bizInfo == null) {
			throw new BonusRuntimeException(BonusErrorCode.BONUS_CODE_1040, "业务号[" + bizNo + "]不存在");
		}
		Map<String, String> param = new HashMap<String, String>();
		// Only parameters present in the request are signed, so an omitted optional one such as
		// actNo is left out of the signed set.
		for (String key : SIGN_KEYS) {
			String value = httpRequest.getParameter(key);
			if (value != null) {
				param.put(key, value);
			}
		}
		// Removes gameId for recharge and userName for consume-return; for consume the key is
		// empty, which no parameter uses, so nothing is removed.
		param.remove(BonusConstant.BONUS_TRANSDIRECT_RECHARGE.equals(transDirect) ? "gameId"
				: BonusConstant.BONUS_TRANSDIRECT_CONSUMERETURN.equals(transDirect) ? "userName" : "");
		// The expected sign is computed from the remaining parameters and the business password; a
		// request without a sign parameter never matches.
		if (!SignUtil.sign(param, bizInfo.getBizPwd()).equals(httpRequest.getParameter("sign"))) {
			throw new BonusRuntimeException(BonusErrorCode.BONUS_CODE_1009, "签名错误");
		}
	}

	private Map<String, Object> userBonusMap(UserBonus userBonus) {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("userId", userBonus.getUserId());
		map.put("userName", userBonus.getUserName());
		map.put("bonusNum", userBonus.getBonusNum());
		map.put("rechargeSum", userBonus.getRechargeSum());
		map.put("consumeSum", userBonus.getConsumeSum());
		map.put("bonusStatus", userBonus.getBonusStatus());
		map.put("bonusLevel", userBonus.getBonusLevel());
		map.put("nextLevelNeedNum", nextLevelNeedNum(userBonus));
		// A missing ranking or a null sortNum gives bonusRanking 0.
		UserBonusSort userBonusSort = FacadeFactory.INSTANCE.getUserBonusSortBo().findByUserId(userBonus.getUserId());
		map.put("bonusRanking", userBonusSort == null || userBonusSort.getSortNum() == null ? 0 : userBonusSort.getSortNum());
		return map;
	}

	/**
	 * 升到下一级还需的累计充值积分，已是最高级时为 0
	 */
	private long nextLevelNeedNum(UserBonus userBonus) {
		// Example: level 3 with rechargeSum 12 gives next 4, need 20 and a result of 8. Level 12
		// gives next 13 and need 3*8*8 = 192. Level 99 gives next 100, which is above 99, so 0.
		int next = userBonus.getBonusLevel() + 1;
		if (next > 99) {
			return 0;
		}
		long need = next < LEVEL_NEED.length ? LEVEL_NEED[next] : 3L * (next - 5) * (next - 5);
		// Clamped at 0 when rechargeSum has already passed the threshold.
		return Math.max(0, need - userBonus.getRechargeSum());
	}

	/**
	 * 交易应答：code 与说明
	 */
	public static class Ret {
		private String code;
		private String msg;

		public Ret(String code, String msg) {
			this.code = code;
			this.msg = msg;
		}

		public String getCode() {
			return code;
		}

		public String getMsg() {
			return msg;
		}
	}
}
