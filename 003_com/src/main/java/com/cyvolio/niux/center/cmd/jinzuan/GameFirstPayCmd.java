/*
 * Grants a first-pay bonus of game currency and serves related queries over /gamefirstpay/ HTTP
 * commands. doGameFirstPay runs a fixed sequence. It checks login and gameid, asks the pay server
 * whether the user already charged in that game/server, checks the configured daily total,
 * consumes one FreeFirstGamePay privilege, then gives out currency under a generated order id. It
 * returns the privilege if the payout throws, and stores a GameFirstPay record only after a
 * successful payout. Other handlers list the user's records newest first and look up per-game
 * package descriptions from link info held in CacheManager.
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
import com.cyvolio.niux.cache.CacheManager;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.client.jinzuan.PrivilegeClient;
import com.cyvolio.niux.client.paysvr.PayServerClient;
import com.cyvolio.niux.client.yuanbao.YuanBaoClient;
import com.cyvolio.niux.data.jinzuan.enums.PrivilegeType;
import com.cyvolio.niux.data.jinzuanbiz.enums.TimePeriodEnum;
import com.cyvolio.niux.data.jinzuanbiz.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuanbiz.vo.GameFirstPay;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 游戏首充赠送的cmd
 * 
 */
@Service
public class GameFirstPayCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(GameFirstPayCmd.class);

	private static DateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static DateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Passed to YuanBaoClient as the activity code for every grant.
	 */
	private final static String actNo = "gameFirstPay";

	private String msg = "";

	/**
	 * 赠送游戏币
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/gamefirstpay/dogamefirstpay.do")
	public Object doGameFirstPay(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始领取游戏首充");
		try {
			setInnerContentType(request, response);
			MainParam mainParam = getMainParam(request, response, true);

			Long userId = mainParam.getUserid();
			String userIdStr = String.valueOf(userId);
			String gameId = request.getParameter("gameid");
			String serverId = request.getParameter("serverid");
			String roleId = request.getParameter("roleid");
			String userName = UserUtility.getUserNameByUserId(userIdStr);

			// A user id of -1 is treated as not logged in and answered with rtn 101.
			if (userId == -1L) {
				msg = "用户未登陆！";
				logger.error(msg);
				return JsonObjectUtil.getRtnAndDataJsonObject(101, msg);
			}

			// Only gameid is required; serverid and roleid may be null and are passed on as read.
			if (StringUtils.isEmpty(gameId)) {
				msg = "参数不能为空：gameid=" + gameId + ",serverid=" + serverId;
				logger.error(msg);
				return JsonObjectUtil.getRtnAndDataJsonObject(102, msg);
			}

			// 充值记录查询
			Map<String, Object> checkResult = PayServerClient.checkcharge(userIdStr, gameId, userName, serverId);

			logger.info("PayServerClient.checkcharge result: " + checkResult.toString());

			// The pay server result map is read by its "code" and "data" keys: -1 means no charge
			// record and the flow continues, 0 means already charged (rtn 103), and any other code
			// is a query error (rtn 104).
			int checkCode = Integer.parseInt(checkResult.get("code").toString());
			String checkData = checkResult.get("data").toString();
			if (checkCode == -1) {// 无充值记录，可以首充
			} else if (checkCode == 0) {// 已充值
				msg = "用户已经有该游戏区服的充值记录，无法进行首充";
				logger.info(msg);
				return JsonObjectUtil.getRtnAndDataJsonObject(103, msg);
			} else {// 异常
				msg = "充值记录查询错误：" + checkData;
				logger.error(msg);
				return JsonObjectUtil.getRtnAndDataJsonObject(104, msg);
			}

			// 检验总限额
			if (!checkTotalLimit()) {
				msg = "领取首充超过每日限额";
				logger.error(msg);
				return JsonObjectUtil.getRtnAndDataJsonObject(205, msg);
			}

			// 使用特权
			try {
				// Amount 1 consumes one privilege; the payout failure path passes -1 to give it
				// back.
				String result = PrivilegeClient.usePrivilege(userIdStr, PrivilegeType.FreeFirstGamePay, 1);
				JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
				int code = jsonObject.get("rtn").getAsInt();
				// A non-zero rtn is returned with the same code, and "data" is included in its
				// JSON text form.
				if (code != 0) {
					msg = "使用特权失败：" + jsonObject.get("data").toString();
					return JsonObjectUtil.getRtnAndDataJsonObject(code, msg);
				}
			} catch (Exception e) {
				logger.error("usePrivilege调用失败，原因：" + e);
				return JsonObjectUtil.getRtnAndDataJsonObject(302, "usePrivilege调用失败" + e.getMessage());
			}

			Date now = new Date();

			//生成订单号
			Random random = new Random();
			// The order id is "FP", the millisecond timestamp and a random 0–9999; for example,
			// getTime() 123456 with random 42 gives "FP12345642".
			String orderId = "FP" + now.getTime() + random.nextInt(10000);
			// 发放游戏币
			int money = 1;
			try {
				YuanBaoClient.giveOutYuanBao(userIdStr, userName, gameId, serverId, roleId, orderId, actNo, money);
			} catch (Exception e) {
				logger.error("doGameFirstPay 发放游戏币出现出错", e);
				// 撤销特权
				PrivilegeClient.usePrivilege(userIdStr, PrivilegeType.FreeFirstGamePay, -1);
				return JsonObjectUtil.getRtnAndDataJsonObject(310, "发放游戏币出现出错:" + e.getMessage());
			}
			// 记录首充发放记录
			GameFirstPay firstPay = new GameFirstPay();
			firstPay.setUserId(userId);
			firstPay.setGameId(gameId);
			firstPay.setServerId(serverId);
			firstPay.setRoleId(roleId);
			firstPay.setMoney(money);
			firstPay.setOrderId(orderId);
			firstPay.setRecordTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
			FacadeFactory.INSTANCE.getBaseSo().addObject(firstPay);

			return JsonObjectUtil.getRtnAndDataJsonObject(0, "首充发放成功");
		} catch (Exception e) {
			logger.error("doGameFirstPay Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(100, "网络异常");
		}
	}

	/* 检验总限额 */
	private boolean checkTotalLimit() {
		int totalLimit = 0;
		try {
			String totalLimitStr = EnvPropertyUtil.loadProperty("jinzuan", "gameFirstPayTotalDayLimit");
			if (StringUtils.isNotEmpty(totalLimitStr)) {
				totalLimit = Integer.parseInt(totalLimitStr);
			}
		} catch (Exception e) {
			logger.error("checkTotalLimit Exception", e);
			return true;
		}
		// Called outside the try, so a failure here propagates to doGameFirstPay's outer catch.
		int firstPayTotal = FacadeFactory.INSTANCE.getGameFirstPayBo().getTotalFirstPayMoney(TimePeriodEnum.Day);
		if (totalLimit > 0 && firstPayTotal > totalLimit) {
			return false;
		}
		return true;
	}

	/**
	 * 获取用户领取首充的记录
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/gamefirstpay/getfirstpayrecord.do")
	public Object getFirstPayRecord(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始领取游戏首充");
		try {
			setInnerContentType(request, response);
			MainParam mainParam = getMainParam(request, response, true);

			String userId = mainParam.getUserid() + "";

			GameFirstPay query = new GameFirstPay();
			query.setUserId(Long.parseLong(userId));
			Page page = new Page();
			// The query matches on userId, and the page orders results by recordTime descending,
			// so the newest grants come first.
			page.addOrder("recordTime", OrderType.DESC);
			List<GameFirstPay> list = FacadeFactory.INSTANCE.getBaseSo().findObjects(query, page);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, list);
		} catch (Exception e) {
			logger.error("getFirstPayRecord Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(100, "网络异常");
		}
	}

	/**
	 * 获取游戏首充礼包备注信息
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/gamefirstpay/getgiftpackagedescinfo.do")
	public Object getGiftPackageDescInfo(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始获取游戏首充礼包信息");
		try {
			setInnerContentType(request, response);
			String gameId = request.getParameter("gameid");
			if (StringUtils.isEmpty(gameId)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(102, "参数gameid不能为空");
			}
			String packageDesc = "";
			Map<String, String> packageDescMap = null;
			// One key holds the map for all games, so a single cached entry serves every gameid.
			String cacheKey = getClass().getName() + "AllFirstPayPackageDesc";
			// 查询缓存
			CacheManager cacheManager = CacheManager.GetInstance();
			Object object = cacheManager.get(cacheKey);
			if (object == null) {
				packageDescMap = getPackageDescMap();
				/* 放入缓存 */
				cacheManager.put(cacheKey, packageDescMap, 10L);
			} else {
				// The cast relies on this key only ever being filled by the put above.
				packageDescMap = (Map<String, String>) object;
			}
			// Games with no configured row get rtn -1.
			if (!packageDescMap.containsKey(gameId)) {
				logger.error("不存在对应游戏{}的首充礼包配置", gameId);
				return JsonObjectUtil.getRtnAndDataJsonObject(-1, "不存在对应游戏的首充礼包配置！");
			}
			
			packageDesc = packageDescMap.get(gameId).toString();
			
			return JsonObjectUtil.getRtnAndDataJsonObject(0, packageDesc);
		} catch (Exception e) {
			logger.error("getGiftPackageDescInfo Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(100, "网络异常");
		}
	}

	/**
	 * 获取首充礼包备注信息数据
	 * 
	 * @return
	 */
	private Map<String, String> getPackageDescMap() {
		Map<String, String> map = new HashMap<String, String>();
		// 查询活动入口的游戏首充赠送信息
		LinkInfo query = new LinkInfo();
		// Only link-info rows at this link location id are read.
		query.setLinklocid("668");
		List<LinkInfo> linkinfoList = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getLinkInfoBo()
				.find(query);
		if (CollectionUtils.isEmpty(linkinfoList)) {
			// An empty query result gives an empty map, so every game then gets rtn -1.
			return map;
		}

		for (LinkInfo linkInfo : linkinfoList) {
			// The first row seen for a game id wins; later rows for the same game are ignored, and
			// ext1 supplies the description.
			if (!map.containsKey(linkInfo.getGameid())) {
				map.put(linkInfo.getGameid(), linkInfo.getExt1());
			}
		}

		return map;
	}
}
