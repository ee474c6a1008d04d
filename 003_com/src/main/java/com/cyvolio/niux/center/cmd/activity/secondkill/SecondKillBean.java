/*
 * Holds the state of one activity's flash-sale round and settles each user's attempt against it.
 * The state is a flag that opens the round, an atomic counter of gifts still to release, the
 * current and previous configs, and the set of users who already tried. A scheduled job fills the
 * config and count and then raises the flag. doHandle checks the attempt, takes one from the
 * counter and either calls releaseGift or closes the round. Closing moves the current config into
 * the previous slot, reloads the current one from ScheduelManager and clears the user set.
 */
package com.cyvolio.niux.center.cmd.activity.secondkill;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.client.jinzuan.CommonActivityClient;
import com.cyvolio.niux.data.vipgame.dto.activity.SecondKillConfigDTO;
import com.cyvolio.util.Log;
import com.cyvolio.util.concurrent.ConcurrentHashSet;

import java.text.ParseException;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;

public class SecondKillBean {
	private static Logger logger = Log.getLogger(SecondKillBean.class);
	private String actNo;
	// 是否可以开始秒杀标识
	private AtomicBoolean releaseFlag;
	// 可释放次数
	private AtomicInteger releaseCount;
	/**
	 * Config of the round before the current one; getSecondKillInfo reports it while a round is
	 * open.
	 */
	private SecondKillConfigDTO preSecondKillConfigDTO;
	private SecondKillConfigDTO secondKillConfigDTO;
	// 参与秒杀的用户
	private ConcurrentHashSet<Long> userSet;
	
	public SecondKillBean(String actNo) {
		this.actNo = actNo;
		this.releaseFlag = new AtomicBoolean(false);
		this.releaseCount = new AtomicInteger(0);
		this.userSet = new ConcurrentHashSet<Long>();
	}
	
	/**
	 * Returns false when the counter is used up or the window has ended, and otherwise returns
	 * releaseGift's result; every other refusal throws a RuntimeException whose message the
	 * command returns to the user.
	 */
	public boolean doHandle(long userId, String giftId, String remoteIp) {
		if (!releaseFlag.get()) {
			throw new RuntimeException("秒杀还未开始！");
		}
		
		// Only an early exit; the add further down is the check that holds when two requests from
		// one user race.
		if (userSet.contains(userId)) {
			throw new RuntimeException("已经参与过本次秒杀！");
		}
		
		if (secondKillConfigDTO == null) {
			logger.error("member secondKillConfig is null!");
			throw new RuntimeException("秒杀失败！");
		}
		
		// Compared as text, so a config gift id of 1001 matches "1001" but not "01001".
		if (giftId == null || !giftId.equals(String.valueOf(secondKillConfigDTO.getGiftId()))) {
			logger.error("giftId:{} does not match secondKillConfig giftId:{}", giftId, secondKillConfigDTO.getGiftId());
			throw new RuntimeException("秒杀失败！");
		}
		Date startTime = null, endTime = null;
		Date now = new Date();
		try {
			// The window starts at today's date plus releaseTime and lasts secondKillMinutes, e.g.
			// 10:00:00 and 5 give an end of 10:05 today.
			startTime = DateUtil.parseByDefault(DateUtil.getCurDateStr() + " " + secondKillConfigDTO.getReleaseTime());
			endTime = DateUtil.getEndTime(startTime, "minute", secondKillConfigDTO.getSecondKillMinutes());
		} catch (ParseException e) {
			logger.error("SecondKillBean.doHandle ParseException:", e);
			throw new RuntimeException("秒杀失败!");
		}
		
		// The user is recorded before the counter is checked, so a user turned away here stays
		// recorded until the round closes and clears the set.
		if (!userSet.add(userId)) {
			throw new RuntimeException("已经参与过本次秒杀！");
		}
		
		// 先减再判断
		int num = releaseCount.decrementAndGet();
		// The start time is not checked here; the open flag governs when attempts begin.
		if (num < 0 || now.after(endTime)) {
			updateReleaseFlagFalse();
			return false;
		}
		
		boolean result = releaseGift(userId, giftId, remoteIp);
		return result;
	}
	
	/**
	 * Returns true only when the JSON reply's rtn field is 0.
	 */
	public boolean releaseGift(long userId, String giftId, String remoteIp) {
		String result = CommonActivityClient.getGift(actNo, null, String.valueOf(userId), giftId, remoteIp, false);
		logger.info("CommonActivityClient.getGift 的结果为：" + result);
		JsonParser parser = new JsonParser();
		JsonObject jsonObject = parser.parse(result).getAsJsonObject();
		int code = jsonObject.get("rtn").getAsInt();
		if (code == 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Every caller that reaches this rotates the configs and clears the set, not only the one
	 * whose compareAndSet turns the flag off.
	 */
	private void updateReleaseFlagFalse() {
		releaseFlag.compareAndSet(true, false);
		ScheduelManager manager = ScheduelManager.getInstance();
		
		// 将当前秒杀数据刷到上一次数据
		setPreSecondKillConfigDTO(secondKillConfigDTO);
		// The next round uses whatever config ScheduelManager returns at this moment.
		setSecondKillConfigDTO(manager.getCurSecondKillConfig(actNo));
		
		// 清空已参与秒杀用户集合
		userSet.clear();
	}

	public Boolean getReleaseFlag() {
		return releaseFlag.get();
	}

	public void setReleaseFlag(Boolean releaseFlag) {
		this.releaseFlag.set(releaseFlag);
	}

	public int getReleaseCount() {
		return releaseCount.get();
	}

	public void setReleaseCount(int releaseCount) {
		this.releaseCount.set(releaseCount);
	}

	public SecondKillConfigDTO getSecondKillConfigDTO() {
		return secondKillConfigDTO;
	}

	public void setSecondKillConfigDTO(SecondKillConfigDTO secondKillConfigDTO) {
		this.secondKillConfigDTO = secondKillConfigDTO;
	}

	public SecondKillConfigDTO getPreSecondKillConfigDTO() {
		return preSecondKillConfigDTO;
	}

	public void setPreSecondKillConfigDTO(
			SecondKillConfigDTO preSecondKillConfigDTO) {
		this.preSecondKillConfigDTO = preSecondKillConfigDTO;
	}
}
