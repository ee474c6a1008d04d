/*
 * Awards bonus points once per user for bookmarking a page, and reports whether that has happened.
 * addFavorite checks the session and parameters, returns early if a record already shows points
 * given, then inserts a record with isGiveOut false, calls the bonus service, and only on success
 * reloads the record by order id and marks it given. Every reply uses outer code 0; the real
 * outcome is the "code" entry of the returned map ("00", "01", "02", "13", "99").
 */
package com.cyvolio.niux.center.cmd.activity;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.thirdclient.BonusClient;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.FavoriteRecord;
import com.cyvolio.niux.easyutils.commonutils.OrderNoUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class FavoriteRecordCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(FavoriteRecordCmd.class);
	/**
	 * SimpleDateFormat is not thread-safe, so both shared formats are cloned before each use
	 * instead of formatted directly.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static SimpleDateFormat sdfshort = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Loaded once at class initialisation from the "bonus" properties and sent with every recharge
	 * call.
	 */
	private static String bizNo = EnvPropertyUtil.loadProperty("bonus", "favoritebizno");
	private static String bizPwd = EnvPropertyUtil.loadProperty("bonus", "favoritebizpwd");

	/** 收藏活动赠送积分的 **/
	@CmdMapper("/addFavorite.do")
	public Object addFavorite(XLHttpRequest request, XLHttpResponse response) {
		// 校验是否登录
		MainParam mainParam = checkMainParam(request, response, true);
		// checkMainParam turns any session failure into null, reported here as map code 99.
		if (mainParam == null) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("code", "99");
			map.put("msg", "session失效");
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		}
		String userId = String.valueOf(mainParam.getUserid());
		String userName = this.getUserName(request);
		String favoriteUrl = request.getParameter("favoriteUrl", "");
		String gameId = request.getParameter("gameId", "");
		try {
			// getParameter defaults absent values to an empty string, so this catches missing as
			// well as blank parameters.
			if ("".equals(favoriteUrl) || "".equals(gameId)) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("code", "13");
				map.put("msg", "无效参数");
				return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
			}

			// 查询已经收藏且已经给积分记录 不让收藏了
			FavoriteRecord fr = FacadeFactory.INSTANCE.getFavoriteRecordBo().findByUserId(userId);
			// A record whose isGiveOut is false does not block: the flow goes on and inserts
			// another record with a new order id, retrying the grant.
			if (fr != null && fr.getIsGiveOut()) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("code", "01");
				map.put("msg", "已收藏");
				map.put("bonusNum", fr.getBonusNum() + "");
				map.put("gameId", fr.getGameId());
				return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
			}

			// 生成 本次收藏记录 ,未给积分时是false
			Date now = new Date();
			// The order id is both the bonus transaction number and the key used to reload the
			// record after the grant.
			String orderId = OrderNoUtil.getOrderNo();
			FavoriteRecord frecord = new FavoriteRecord();
			frecord.setBizNo("");
			// Every favourite is worth a fixed 2 points; this value is what gets granted and
			// echoed back.
			frecord.setBonusNum(2);
			frecord.setFavoriteUrl(favoriteUrl);
			frecord.setFavoriteTime(((SimpleDateFormat) sdf.clone()).format(now));
			frecord.setGameId(gameId);
			frecord.setIsGiveOut(false);
			frecord.setOrderId(orderId);
			frecord.setUserId(userId);
			frecord.setUserName(userName);
			// Inserted before the grant, so a record exists even when the bonus call fails.
			FacadeFactory.INSTANCE.getFavoriteRecordBo().insert(frecord);

			// 给积分
			boolean isSuccess = giveOutBonus(userId, userName, frecord.getBonusNum(), frecord.getOrderId(), ((SimpleDateFormat) sdfshort.clone()).format(now));
			// A failed grant leaves the record with isGiveOut false, so a later call passes the
			// check above and tries again.
			if (!isSuccess) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("code", "02");
				map.put("msg", "积分发放失败");
				return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
			}
			// 更新状态
			frecord = FacadeFactory.INSTANCE.getFavoriteRecordBo().findByOderId(frecord.getOrderId());
			frecord.setIsGiveOut(true);
			FacadeFactory.INSTANCE.getFavoriteRecordBo().update(frecord);

			Map<String, String> map = new HashMap<String, String>();
			map.put("code", "00");
			map.put("msg", "积分发放成功");
			map.put("gameId", frecord.getGameId());
			map.put("bonusNum", frecord.getBonusNum() + "");
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		} catch (Exception e) {
			// Exceptions from lookup, insert, reload or update all end as map code 99.
			logger.error("用户id[" + userId + "]收藏网页发生异常", e);
			Map<String, String> map = new HashMap<String, String>();
			map.put("code", "99");
			map.put("msg", "未知异常");
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		}

	}

	// 调用积分服务充值积分
	private boolean giveOutBonus(String userId, String userName, Integer transNum, String transNo, String balanceDate) {
		try {
			BonusClient.recharge(userId, userName, transNum, transNo, balanceDate, bizNo, bizPwd, "收藏网页");
			return true;
		} catch (Exception e) {
			logger.error("userId[" + userId + "]transNo[" + transNo + "]transNum[" + transNum + "]发放积分出现异常", e);
			return false;
		}

	}

	@CmdMapper("/checkFavorited.do")
	public Object checkFavorited(XLHttpRequest request, XLHttpResponse response) {
		// 校验是否登录
		MainParam mainParam = checkMainParam(request, response, true);
		if (mainParam == null) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("code", "99");
			map.put("msg", "session失效");
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		}

		// 查询是否收藏 给积分记录
		String userId = String.valueOf(mainParam.getUserid());
		// Reports "01" whenever any record exists, even one whose isGiveOut is still false, unlike
		// the stricter check in addFavorite.
		FavoriteRecord fr = FacadeFactory.INSTANCE.getFavoriteRecordBo().findByUserId(userId);
		if (fr == null) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("code", "00");
			map.put("msg", "没有收藏");
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		}
		Map<String, String> map = new HashMap<String, String>();
		map.put("code", "01");
		map.put("msg", "已收藏");
		map.put("gameId", fr.getGameId());
		map.put("bonusNum", fr.getBonusNum() + "");
		return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
	}

	/**
	 * Wraps getMainParam and swallows every exception, so callers must treat null as "not logged
	 * in".
	 */
	private MainParam checkMainParam(XLHttpRequest request, XLHttpResponse response, boolean isSeccode) {

		try {
			return this.getMainParam(request, response, isSeccode);

		} catch (Exception e) {
			return null;
		}

	}

}
