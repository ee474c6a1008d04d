/*
 * Serves the gold-card custom task endpoints: listing today's and tomorrow's recharge and leveling
 * tasks, claiming a task's gift, and a signed callback that grants a free lottery chance. Each
 * task is looked up by date and type, and its status comes from first looking for an existing gift
 * flow keyed by a composed third-party order number, then from the game role level or the day's
 * recharge total. The claim path repeats those checks with the same order-number formats before
 * writing a GiftFlow and a FreeLotteryChance. Dates pass through one shared formatter guarded by a
 * lock.
 */
package com.cyvolio.niux.center.cmd.vip;

import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.so.gift.GiftFlowSo;
import com.cyvolio.niux.center.util.SignUtil;
import com.cyvolio.niux.client.gameinfo.UserGameLevelQuery;
import com.cyvolio.niux.client.recharge.RechargeClient;
import com.cyvolio.niux.common.exception.NiuExceptionAndCode;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.GameServers;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftFlow;
import com.cyvolio.niux.data.vipgame.vo.lottery.FreeLotteryChance;
import com.cyvolio.niux.data.vipgame.vo.vip.JinKaTask;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 金卡定制任务接口
 * 
 */
@Service
public class JinKaTaskCmd extends DefaultCmd {
	/**
	 * Shared by all requests; SimpleDateFormat keeps mutable state, so every use goes through
	 * formatShort, which locks on it.
	 */
	private final static SimpleDateFormat sdfShort = new SimpleDateFormat(
			"yyyy-MM-dd");

	/**
	 * Produces a four-digit year, month and day joined by hyphens in the default time zone, the
	 * same form task dates are stored and compared in.
	 */
	private static String formatShort(Date date) {
		synchronized (sdfShort) {
			return sdfShort.format(date);
		}
	}
	/**
	 * Activity numbers stored on gift flows; together with the order number they identify an
	 * earlier claim, and the recharge one is also passed to the recharge query.
	 */
	private final static String LEVELING_ACTNO = "jinkalevelingtask";
	private final static String RECHARGE_ACTNO = "jinkarechargetask";

	/**
	 * Task type values; any task whose type is not LEVELING is handled as a recharge task.
	 */
	private final static String TASKTYPE_LEVELING = "LEVELING";
	private final static String TASKTYPE_RECHARGE = "RECHARGE";
	/**
	 * Key for checking the callback signature in addLotteryChance, loaded once from environment
	 * properties when the class loads.
	 */
	private static String actcallbackkey = EnvPropertyUtil.loadProperty("niux",
			"actcallbackkey");

	/**
	 * 获取当天和明天的任务列表
	 */
	@CmdMapper("/jinka/gettasks.do")
	public Object getTasks(XLHttpRequest request, XLHttpResponse response) {
		// Status is computed only when the client says it is logged in; otherwise mainParam stays
		// null and setTaskStatus leaves status out.
		boolean isLogined = request.getParameterBoolean("isLogined", false);
		MainParam mainParam = null;
		if (isLogined) {
			mainParam = getMainParamSafe(request, response, true);
		}
		// Tomorrow is taken as now plus exactly 24 hours, then formatted to a date string.
		long nowLong = System.currentTimeMillis();
		// 明天的timelong
		long tomorrowLong = nowLong + 24 * 60 * 60 * 1000;

		Map<String, Object> resultMap = new HashMap<String, Object>();
		// 获取今日充值任务记录
		Map<String, Object> todayRechargeTaskMap = getTaskMapByDate(
				formatShort(new Date(nowLong)), TASKTYPE_RECHARGE, mainParam);
		// A key is left out of the result, not set to null, when no task exists for that date and
		// type.
		if (todayRechargeTaskMap != null)
			resultMap.put("todayRechargeTask", todayRechargeTaskMap);
		// 获取明天充值任务记录
		Map<String, Object> tomorrowRechargeTaskMap = getTaskMapByDate(
				formatShort(new Date(tomorrowLong)), TASKTYPE_RECHARGE,
				null);
		// Tomorrow's tasks are built with a null mainParam, so they never carry status or progress
		// fields, even for a logged-in user.
		if (tomorrowRechargeTaskMap != null)
			resultMap.put("tomorrowRechargeTask", tomorrowRechargeTaskMap);

		// 获取今日冲级任务记录
		Map<String, Object> todayLevelingTaskMap = getTaskMapByDate(
				formatShort(new Date(nowLong)), TASKTYPE_LEVELING, mainParam);
		if (todayLevelingTaskMap != null)
			resultMap.put("todayLevelingTask", todayLevelingTaskMap);
		// 获取明天冲级任务记录
		Map<String, Object> tomorrowLevelingTaskMap = getTaskMapByDate(
				formatShort(new Date(tomorrowLong)), TASKTYPE_LEVELING,
				null);
		if (tomorrowLevelingTaskMap != null)
			resultMap.put("tomorrowLevelingTask", tomorrowLevelingTaskMap);

		// The return code is 0 even when all four entries are missing.
		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
	}

	/**
	 * 根据任务日期和任务类型 获取任务map
	 * 
	 * @param taskDate
	 * @param taskType
	 * @param mainParam
	 * @return
	 */
	private static Map<String, Object> getTaskMapByDate(String taskDate,
			String taskType, MainParam mainParam) {
		// A missing task stops the lookup before any gift, game or server query runs.
		JinKaTask task = getTaskByDate(taskDate, taskType);
		if (task == null)
			return null;

		Map<String, Object> resultMap = new HashMap<String, Object>();
		Gift gift = FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class,
				task.getGiftId());
		Games game = getGamesById(task.getGameId());

		// The server is null when the task has no zone number, which leaves both zone fields as
		// empty strings.
		GameServers server = getGameServer(task.getGameId(), task.getFenQuNum());
		resultMap.put("taskId", task.getTaskId());
		resultMap.put("giftId", task.getGiftId());
		resultMap.put("giftName", gift == null ? "" : gift.getGiftName());
		resultMap.put("gameId", task.getGameId());
		resultMap.put("gameName", game.getGameName());
		resultMap.put("minRoleNum", task.getMinRoleNum());
		resultMap.put("fenQuNum", server == null ? "" : server.getFenQuNum());
		resultMap.put("fenQuName", server == null ? "" : server.getFenQuName());
		resultMap.put("taskType", task.getTaskType());
		resultMap.put("minRechargeMoney", task.getMinRechargeMoney());
		// Adds status and progress fields only when mainParam is present.
		setTaskStatus(task, mainParam, resultMap);
		return resultMap;
	}

	/**
	 * 根据区服编号和游戏ID查询大区
	 * 
	 * @param gameId
	 * @param fenQuNum
	 * @return
	 */
	public static GameServers getGameServer(String gameId, String fenQuNum) {
		// A null or empty zone number means no server; otherwise it must be a decimal integer
		// string, since Integer.valueOf throws on anything else.
		if (fenQuNum == null || "".equals(fenQuNum))
			return null;
		GameServers query = new GameServers();
		query.setGameId(gameId);
		query.setFenQuNum(Integer.valueOf(fenQuNum));
		// Matches a server on game id plus zone number.
		return FacadeFactory.INSTANCE.getBaseSo().findObject(query);
	}

	/**
	 * 设置任务状态状态,0-未完成，1-未领取，2-已经领取
	 * 
	 * @param task
	 * @param mainParam
	 * @param resultMap
	 */
	private static void setTaskStatus(JinKaTask task, MainParam mainParam,
			Map<String, Object> resultMap) {
		if (mainParam == null)
			return;
		// Any type other than LEVELING goes to the recharge branch.
		if (task.getTaskType().equals(TASKTYPE_LEVELING))
			setLevelingTaskStatus(task, mainParam, resultMap);
		else
			setRechargeTaskStatus(task, mainParam, resultMap);
	}

	/**
	 * Sets status 2 when a gift flow already exists for this user, game, zone and minimum level, 1
	 * when the queried role level reaches the minimum, otherwise 0 plus curRoleLevelNum. Example:
	 * minimum 50 and level 42 give status 0 and curRoleLevelNum 42. The order number holds no
	 * date, so a claim also marks any later leveling task with the same game, zone and minimum
	 * level as claimed.
	 */
	private static void setLevelingTaskStatus(JinKaTask task,
			MainParam mainParam, Map<String, Object> resultMap) {
		// 查询领取流水
		String taskGiftFlowNo = mainParam.getUserid() + "_" + task.getGameId()
				+ "_" + task.getFenQuNum() + "_" + task.getMinRoleNum();
		GiftFlow flow = getGiftFlow(taskGiftFlowNo, LEVELING_ACTNO);
		if (flow != null) {
			resultMap.put("status", "2");
			return;
		}
		GameServers server = getGameServer(task.getGameId(), task.getFenQuNum());
		// Without a matching server the level query gets an empty server id.
		int roleLevelNum = getGameRoleLevelNum(mainParam.getSessionid(),
				String.valueOf(mainParam.getUserid()), task.getGameId(),
				server == null ? "" : server.getServerId());
		if (roleLevelNum >= task.getMinRoleNum()) {
			resultMap.put("status", "1");
			return;
		}
		resultMap.put("status", "0");
		resultMap.put("curRoleLevelNum", roleLevelNum);
	}

	/**
	 * Looks up the user name for the level service; any exception from the level query itself
	 * counts as level 0, so a failing service shows the task as incomplete instead of failing the
	 * request.
	 */
	private static int getGameRoleLevelNum(String sessionId, String userId,
			String gameId, String serverId) {
		String userName = UserUtility.getUserNameByUserId(userId);
		int roleLevelNum = 0;
		try {
			roleLevelNum = UserGameLevelQuery.queryUserGameLevel(sessionId,
					userName, gameId, serverId);
		} catch (Exception e) {
			roleLevelNum = 0;
		}
		return roleLevelNum;
	}

	/**
	 * Sets status 2 if already claimed, 1 when the recharge total for the task day reaches the
	 * minimum, otherwise 0 with curRechargeMoney.
	 */
	private static void setRechargeTaskStatus(JinKaTask task,
			MainParam mainParam, Map<String, Object> resultMap) {
		// 查询领取流水
		String taskGiftFlowNo = mainParam.getUserid() + "_" + task.getGameId()
				+ "_" + task.getTaskDate().replace("-", "");
		// The order number is user id, game id and task date without hyphens, joined by
		// underscores, allowing one claim per user, game and task day.
		GiftFlow flow = getGiftFlow(taskGiftFlowNo, RECHARGE_ACTNO);
		if (flow != null) {
			resultMap.put("status", "2");
			return;
		}
		// Passes the task date as both start and end so only that one day's recharge counts; the
		// empty argument and "0" are passed as they stand.
		int rechargeMoney = RechargeClient.queryRechargeMoney(
				String.valueOf(mainParam.getUserid()), RECHARGE_ACTNO,
				task.getGameId(), "", task.getTaskDate(), task.getTaskDate(),
				"0");
		// Reaching exactly the minimum counts as done; for example minimum 100 and recharge 100
		// give status 1.
		if (rechargeMoney >= task.getMinRechargeMoney()) {
			resultMap.put("status", "1");
			return;
		}
		resultMap.put("status", "0");
		resultMap.put("curRechargeMoney", rechargeMoney);
	}

	/**
	 * 根据时间，任务类型获取任务
	 * 
	 * @param taskDate
	 *            任务日期
	 * @param taskType
	 *            任务类型
	 * @return
	 */
	private static JinKaTask getTaskByDate(String taskDate, String taskType) {
		// Query by example on date and type; findObject returns a single object, so at most one
		// task per date and type is shown.
		JinKaTask query = new JinKaTask();
		query.setTaskDate(taskDate);
		query.setTaskType(taskType);
		return FacadeFactory.INSTANCE.getBaseSo().findObject(query);
	}

	private static Games getGamesById(String gameId) {
		Games queryGames = new Games();
		queryGames.setGameId(gameId);
		return FacadeFactory.INSTANCE.getBaseSo().findObject(queryGames);
	}

	/**
	 * 获取礼包发放流水
	 * 
	 * @param thirdOrderNo
	 * @param actNo
	 * @return
	 */
	private static GiftFlow getGiftFlow(String thirdOrderNo, String actNo) {
		// A flow with this activity and order number means the gift has already been given.
		GiftFlow queryGiftFlow = new GiftFlow();
		queryGiftFlow.setActNo(actNo);
		queryGiftFlow.setThirdOrderNo(thirdOrderNo);
		return FacadeFactory.INSTANCE.getBaseSo().findObject(queryGiftFlow);
	}

	/**
	 * 领取任务礼包
	 */
	@CmdMapper("/jinka/gettaskgift.do")
	public Object getTaskGift(XLHttpRequest request, XLHttpResponse response) {
		// Unlike getTasks, this endpoint always requires login.
		MainParam mainParam = getMainParamSafe(request, response, true);
		long taskId = request.getParameterLong("taskId");
		String gameId = request.getParameter("gameId", "");
		String serverId = request.getParameter("serverId", "");
		String roleId = request.getParameter("roleId", "");
		long nowlong = System.currentTimeMillis();
		String nowShort = formatShort(new Date(nowlong));
		// Loaded by primary key; only a task dated today, compared as formatted strings, may be
		// claimed.
		JinKaTask task = FacadeFactory.INSTANCE.getBaseSo().findById(
				JinKaTask.class, taskId);
		if (!task.getTaskDate().equals(nowShort)) {
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "taskId["
					+ taskId + "]非今日任务", null);
		}
		String actNo = task.getTaskType().equals(TASKTYPE_LEVELING) ? LEVELING_ACTNO
				: RECHARGE_ACTNO;

		// 查询领取流水
		String thirdOrderNo = "";
		// Must build the same order numbers as setLevelingTaskStatus and setRechargeTaskStatus, so
		// the duplicate check, the shown status and the stored flow agree.
		if (task.getTaskType().equals(TASKTYPE_LEVELING))
			thirdOrderNo = mainParam.getUserid() + "_" + task.getGameId() + "_"
					+ task.getFenQuNum() + "_" + task.getMinRoleNum();
		else
			thirdOrderNo = mainParam.getUserid() + "_" + task.getGameId() + "_"
					+ task.getTaskDate().replace("-", "");
		GiftFlow flow = getGiftFlow(thirdOrderNo, actNo);
		if (flow != null) {
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "重复提交订单");
		}

		// Eligibility is checked again here rather than relying on the status returned by
		// getTasks.
		if (task.getTaskType().equals(TASKTYPE_LEVELING)) {
			GameServers server = getGameServer(task.getGameId(),
					task.getFenQuNum());
			// Falls back to the request's serverId when the task has no matching server.
			int roleLevelNum = getGameRoleLevelNum(mainParam.getSessionid(),
					String.valueOf(mainParam.getUserid()), task.getGameId(),
					server == null ? serverId : server.getServerId());
			if (roleLevelNum < task.getMinRoleNum()) {
				return JsonObjectUtil.getRtnAndDataJsonObject(99, "用户["
						+ mainParam.getUserid() + "]角色等级不够", null);
			}
		} else {
			int rechargeMoney = RechargeClient.queryRechargeMoney(
					String.valueOf(mainParam.getUserid()), RECHARGE_ACTNO,
					task.getGameId(), "", task.getTaskDate(),
					task.getTaskDate(), "0");
			if (rechargeMoney < task.getMinRechargeMoney()) {
				return JsonObjectUtil.getRtnAndDataJsonObject(99, "用户["
						+ mainParam.getUserid() + "]充值不够", null);
			}
		}
		// The stored game id always comes from the task, replacing the request value; the
		// request's serverId is kept only when the task has no server.
		gameId = task.getGameId();
		GameServers taskServer = getGameServer(task.getGameId(),
				task.getFenQuNum());
		if (taskServer != null)
			serverId = taskServer.getServerId();
		GiftFlow giftFlow = new GiftFlow();
		giftFlow.setActNo(actNo);
		giftFlow.setGameId(gameId);
		giftFlow.setServerId(serverId);
		giftFlow.setRoleId(roleId);
		giftFlow.setGiftId(task.getGiftId());
		giftFlow.setUserId(String.valueOf(mainParam.getUserid()));
		giftFlow.setGiftNum(1);
		giftFlow.setThirdOrderNo(thirdOrderNo);
		try {
			// If addFlow throws NiuExceptionAndCode, no lottery chance is added and the exception
			// code, parsed as an integer, becomes the return code.
			giftFlow = GiftFlowSo.addFlow(giftFlow, true);
			// 添加抽奖免费机会
			addFreeLotteryChance(giftFlow.getUserId(), thirdOrderNo);
		} catch (NiuExceptionAndCode e) {
			return JsonObjectUtil.getRtnAndDataJsonObject(
					Integer.valueOf(e.code), e.getMessage(), "");
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, giftFlow);
	}

	/**
	 * 新增免费抽奖机会回调
	 */
	@CmdMapper("/jinka/addLotteryChance.do")
	public Object addLotteryChance(XLHttpRequest request,
			XLHttpResponse response) {
		setInnerContentType(request, response);

		String actNo = request.getParameter("actno", ""); // 活动id
		String payOrderNo = request.getParameter("orderid", ""); // 平台订单号
		String userId = request.getParameter("userid", "");
		String gameId = request.getParameter("gameid", "");
		String serverId = request.getParameter("serverid", "");
		// The raw text is kept because the signature covers totalmoney as sent, not the parsed
		// double.
		String totalMoneyStr = request.getParameter("totalmoney"); // 原始总价,为了拼签名
		double totalMoney = request.getParameterDouble("totalmoney"); // 原始总价
		double payMoney = request.getParameterDouble("payMoney"); // 实际支付金额
		long timestamp = request.getParameterLong("time"); // 时间
		String sign = request.getParameter("sign", ""); // 签名

		Map<String, Object> resultMap = new HashMap<String, Object>();
		// The time is in seconds; callbacks more than 300 seconds old are refused, while a future
		// time gives a negative difference and passes.
		if (System.currentTimeMillis() / 1000 - timestamp > 300) {
			resultMap.put("code", 1);
			resultMap.put("msg", "回调链接无效");
			return JsonObjectUtil.getDataJsonObject(resultMap);
		}
		// The order number becomes the lottery chance source, so it must be present along with
		// user, game and signature.
		if ("".equals(payOrderNo) || "".equals(userId) || "".equals(gameId)
				|| "".equals(sign)) {
			resultMap.put("code", 1);
			resultMap.put("msg", "参数为空");
			return JsonObjectUtil.getDataJsonObject(resultMap);
		}
		// 金额错误
		if (totalMoney < payMoney || payMoney <= 0) {
			resultMap.put("code", 1);
			resultMap.put("msg", "支付金额错误");
			return JsonObjectUtil.getDataJsonObject(resultMap);
		}
		// 签名校验
		String newSign = SignUtil.sign(actNo + payOrderNo + userId + gameId
				+ serverId + totalMoneyStr + timestamp, actcallbackkey);
		// The signature covers actno, orderid, userid, gameid, serverid, the raw totalmoney text
		// and time, concatenated in that order without separators; payMoney is not part of it.
		if (!newSign.equals(sign)) {
			resultMap.put("code", 1);
			resultMap.put("msg", "签名错误");
			return JsonObjectUtil.getDataJsonObject(resultMap);
		}
		// 5位的gameId前面补0
		gameId = gameId.length() == 5 ? "0" + gameId : gameId;
		// The returned map is empty on success, unlike the failure replies, which carry code 1 and
		// a message.
		addFreeLotteryChance(userId, payOrderNo);
		return JsonObjectUtil.getDataJsonObject(resultMap);
	}

	/**
	 * Grants at most one free chance per user per day for a fixed lottery activity: an existing
	 * record for this user expiring today stops it, so a second claim or callback on the same day
	 * adds nothing. userId must parse as a long or Long.valueOf throws.
	 */
	private void addFreeLotteryChance(String userId, String sourceFrom) {
		String lotteryAct = "lottery0001";
		String date = formatShort(new Date());
		FreeLotteryChance queryfreeLotteryChance = new FreeLotteryChance();
		queryfreeLotteryChance.setActNo(lotteryAct);
		queryfreeLotteryChance.setUserId(Long.valueOf(userId));
		queryfreeLotteryChance.setExpiredDate(date);
		FreeLotteryChance freeLotteryChance = FacadeFactory.INSTANCE
				.getBaseSo().findObject(queryfreeLotteryChance);
		if (freeLotteryChance != null)
			return;
		freeLotteryChance = new FreeLotteryChance();
		freeLotteryChance.setActNo(lotteryAct);
		freeLotteryChance.setExpiredDate(date);
		// Record time uses the sdf_time formatter from the parent class, while the expiry date
		// uses formatShort.
		freeLotteryChance.setRecordTime(sdf_time.format(new Date()));
		freeLotteryChance.setSourceFrom(sourceFrom);
		freeLotteryChance.setUsedFlag(false);
		freeLotteryChance.setUserId(Long.valueOf(userId));
		FacadeFactory.INSTANCE.getBaseSo().addObject(freeLotteryChance);
	}
}
