/*
 * Serves game rating data and accepts one rating per user per game. getPointInfo loads a game's
 * GamePoint through a local cache, then takes the weighted total from Redis or recomputes it from
 * every stored user rating; the five sub-scores it returns are always the initial ones.
 * submitUserPoint checks that all five scores lie in 0 to 10 and that the user has not rated the
 * game before, then stores a new UserGradePoint. A new rating does not clear the cached total, so
 * the total can lag until its Redis entry expires.
 */
package com.cyvolio.niux.center.cmd.game;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.cache.CacheManager;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.giftcenter.proxy.JRedisProxy;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.gamepoint.GamePoint;
import com.cyvolio.niux.data.vipgame.vo.gamepoint.UserGradePoint;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class GamePointCmd extends DefaultCmd {

	@CmdMapper("/point/getPointInfo.do")
	public Object getPointInfo(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		String gameId = request.getParameter("gameId");
		if (StringUtils.isEmpty(gameId))
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");

		GamePoint gamePoint = null;
		// Only a found GamePoint is cached, with 30L as the lifetime argument; a missing game is
		// looked up in the database on every request and answered with code 2.
		String memCacheKey = "GamePointInitiation_" + gameId;
		CacheManager cacheManager = CacheManager.GetInstance();
		Object obj = cacheManager.get(memCacheKey);
		if (obj == null) {
			gamePoint = FacadeFactory.INSTANCE.getGamePointBo()
					.getGamePointByGameId(gameId);
			if (gamePoint != null)
				cacheManager.put(memCacheKey, gamePoint, 30L);
		} else {
			gamePoint = (GamePoint) obj;
		}
		if (gamePoint == null)
			return JsonObjectUtil.getRtnAndDataJsonObject(2, "没有游戏评分数据");

		Map<String, Object> resultMap = new HashMap<String, Object>();
		resultMap.put("totalPoint", getCacheTotalPoint(gamePoint));
		resultMap.put("picPoint", gamePoint.getInitPicPoint());
		resultMap.put("soundPoint", gamePoint.getInitSoundPoint());
		resultMap.put("dutyPoint", gamePoint.getInitDutyPoint());
		resultMap.put("operatePoint", gamePoint.getInitOperatePoint());
		resultMap.put("featurePoint", gamePoint.getInitFeaturePoint());

		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
	}

	/**
	 * Returns the Redis total if present, otherwise recomputes it and stores it as a string with a
	 * lifetime argument of 30 * 60; a total of 0 or below is never cached and is recomputed on
	 * each call.
	 */
	private double getCacheTotalPoint(GamePoint gamePoint) {
		String cacheKey = "GameTotalPoint_" + gamePoint.getGameId();
		String gameTotalPointStr = JRedisProxy.getInstance().get(cacheKey);
		double gameTotalPoint;
		if (StringUtils.isEmpty(gameTotalPointStr)) {
			gameTotalPoint = getTotalPoint(gamePoint);
			if (gameTotalPoint > 0)
				JRedisProxy.getInstance().set(cacheKey,
						String.valueOf(gameTotalPoint), 30 * 60);
		} else {
			gameTotalPoint = Double.parseDouble(gameTotalPointStr);
		}
		return gameTotalPoint;
	}

	/**
	 * 获取游戏总分
	 */
	private double getTotalPoint(GamePoint gamePoint) {
		// 游戏总分 = (初始分*10000 + 所有玩家各项评分之和)/(10000 + 玩家数量*5)
		List<UserGradePoint> userGradePointList = FacadeFactory.INSTANCE
				.getUserGradePointBo().getUserGradePointListByGameId(
						gamePoint.getGameId());
		// With no user ratings the initial total is returned as is, without the rounding below.
		if (CollectionUtils.isEmpty(userGradePointList)) {
			return gamePoint.getInitTotalPoint();
		}
		int initCount = 10000;
		int count = userGradePointList.size();
		int sum = 0;
		for (UserGradePoint userPoint : userGradePointList) {
			sum += userPoint.getPicPoint();
			sum += userPoint.getSoundPoint();
			sum += userPoint.getDutyPoint();
			sum += userPoint.getOperatePoint();
			sum += userPoint.getFeaturePoint();
		}

		// The initial score weighs as 10000 ratings of five parts each; e.g. an initial total of 8
		// with two users who each gave 10 on all five parts gives sum 100 and (80000 + 100) /
		// (10000 + 10) = 8.0019.
		double resultPoint = (initCount * gamePoint.getInitTotalPoint() + sum)
				/ (initCount + count * 5);

		// Rounds to two decimals by scaling by 100, rounding to a long and dividing back, so
		// 8.0019 becomes 800.19, then 800, then 8.0.
		resultPoint = Math.round(resultPoint * 100) / 100D;

		return resultPoint;
	}

	@CmdMapper("/point/submitUserPoint.do")
	public Object submitUserPoint(XLHttpRequest request, XLHttpResponse response) {

		setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);
		long userId = mainParam.getUserid();

		String gameId = request.getParameter("gameId", "");
		// A missing score defaults to -1, which checkPoint rejects, so all five scores are
		// required.
		int picPoint = request.getParameterInteger("picPoint", -1);
		int soundPoint = request.getParameterInteger("soundPoint", -1);
		int dutyPoint = request.getParameterInteger("dutyPoint", -1);
		int operatePoint = request.getParameterInteger("operatePoint", -1);
		int featurePoint = request.getParameterInteger("featurePoint", -1);

		if (StringUtils.isEmpty(gameId))
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
		if (!(checkPoint(picPoint) && checkPoint(soundPoint)
				&& checkPoint(dutyPoint) && checkPoint(operatePoint) && checkPoint(featurePoint))) {
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
		}

		try {
			// Any exception from the earlier-rating lookup or from the insert is answered with
			// code 100.
			if (isUserHasGradeGame((int) userId, gameId)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(2, "用户已参与过该游戏评分");
			}

			UserGradePoint userGradePoint = new UserGradePoint();
			// The long userid from MainParam is narrowed to int here and for the lookup above, so
			// both steps use the same value.
			userGradePoint.setUserId((int) userId);
			userGradePoint.setGameId(gameId);
			userGradePoint.setPicPoint(picPoint);
			userGradePoint.setSoundPoint(soundPoint);
			userGradePoint.setDutyPoint(dutyPoint);
			userGradePoint.setOperatePoint(operatePoint);
			userGradePoint.setFeaturePoint(featurePoint);
			userGradePoint.setCreateTime(sdf_time.format(new Date()));
			FacadeFactory.INSTANCE.getBaseSo().addObject(userGradePoint);
		} catch (Exception e) {
			return JsonObjectUtil.getRtnAndDataJsonObject(100, "网络错误");
		}

		return JsonObjectUtil.getRtnAndDataJsonObject(0, "提交成功");
	}

	/**
	 * 判断用户是否参与过该游戏评分
	 */
	private boolean isUserHasGradeGame(int userId, String gameId) {
		UserGradePoint userGradePoint = FacadeFactory.INSTANCE
				.getUserGradePointBo().getUserGradePointByGameIdAndUserId(
						gameId, userId);
		if (userGradePoint != null) {
			return true;
		}
		return false;
	}

	/**
	 * 验证评分是否在0-10之内
	 */
	private boolean checkPoint(int point) {
		// Both ends are inclusive, so 0 and 10 are accepted.
		if (point >= 0 && point <= 10) {
			return true;
		}
		return false;
	}

}
