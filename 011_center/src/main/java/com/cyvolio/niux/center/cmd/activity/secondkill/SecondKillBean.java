/*
 * Holds the live state of one actNo's second-kill round: a release flag, a remaining-stock counter
 * and the set of users who have already tried this round. SecondKillJob opens a round by setting
 * the config, the count and the flag. doHandle admits each request through the flag, repeat-user,
 * gift and time checks, then decrements the counter and calls the gift service. When stock runs
 * out or the window has passed, updateReleaseFlagFalse closes the round, loads the next config
 * from ScheduelManager and clears the user set.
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

/**
 * 秒杀model
 *
 */
public class SecondKillBean {
	private static Logger logger = Log.getLogger(SecondKillBean.class);
	
	private String actNo;
	private AtomicBoolean releaseFlag;//是否可以释放的标志位
	private AtomicInteger releaseCount;//可释放的总数
	private SecondKillConfigDTO preSecondKillConfigDTO;//上一次配置
	private SecondKillConfigDTO secondKillConfigDTO;//本次配置
	private ConcurrentHashSet<Long> userSet;//这次秒杀的用户集合
	
	public SecondKillBean(String actNo) {
		this.actNo = actNo;
		this.releaseFlag = new AtomicBoolean(false);
		this.releaseCount = new AtomicInteger(0);
		this.userSet = new ConcurrentHashSet<Long>();
	}
	
	/**
	 * 处理秒杀
	 * @param userId
	 * @param giftId
	 * @param remoteIp
	 * @return 秒杀成功时返回true，秒杀失败时返回false
	 */
	public boolean doHandle(long userId, String giftId, String remoteIp) {
		/*释放标志不为true时直接返回*/
		if(!this.releaseFlag.get()) {
			throw new RuntimeException("秒杀还未开始！");
		}
		/*同一轮的秒杀只能参与一次*/
		if(this.userSet.contains(userId)) {
			throw new RuntimeException("已经参与过本次秒杀！");
		}
		
		if(this.secondKillConfigDTO == null) {
			logger.error("member secondKillConfig is null!");
			throw new RuntimeException("秒杀失败！");
		}
		
		/*只能领取本次秒杀配置的礼品*/
		if(giftId == null || secondKillConfigDTO.getGiftId() == null
				|| !giftId.equals(String.valueOf(secondKillConfigDTO.getGiftId()))) {
			logger.error("giftId:{} does not match secondKillConfig of actNo:{}", giftId, actNo);
			throw new RuntimeException("秒杀失败！");
		}
		
		Date startTime = null;
		Date endTime = null;
		Date now = new Date();
		try {
			startTime = DateUtil.parseByDefault(DateUtil.getCurDateStr() + " " + secondKillConfigDTO.getReleaseTime());
			// Only endTime is used later. It is derived from today's start and secondKillMinutes,
			// and it is checked after the stock decrement.
			endTime = DateUtil.getEndTime(startTime, "minute", secondKillConfigDTO.getSecondKillMinutes());
		} catch (ParseException e) {
			logger.error("SecondKillBean.doHandle ParseException:", e);
			throw new RuntimeException("秒杀失败!");
		}
		
		// contains above is only a quick check. add is the deciding step: when two requests from
		// the same user race, exactly one of them gets true. A user is recorded even if the stock
		// then turns out to be gone.
		if(!this.userSet.add(userId)) {
			throw new RuntimeException("已经参与过本次秒杀！");
		}
		/*原子操作：递减后不能小于0；同时递减后的值--针对5个库存，当同时有10个人领取，则最小值为-5*/
		if((this.releaseCount.decrementAndGet()) < 0 || now.after(endTime)) {
			this.updateReleaseFlagFalse();
			return false;
		}
		
		// The stock is already taken before this remote call; a false result does not give it
		// back.
		boolean result = this.releaseGift(userId, giftId, remoteIp);
		return result;
	}
	
	public boolean releaseGift(long userId, String giftId, String remoteIp) {
		// Returns true only when the JSON response has rtn equal to 0. If rtn is missing or the
		// body is not JSON, parsing throws, and SecondKillCmd catches that.
		String result = CommonActivityClient.getGift(actNo,null, String.valueOf(userId), giftId, remoteIp, false);
		logger.info("CommonActivityClient.getGift 的结果为："+result);
        JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
		int code = jsonObject.get("rtn").getAsInt();
		
		if(code == 0) {
			return true;
		}
		return false;
	}
	
	
	
	/**
	 * Closes the round: clears the flag, keeps the finished config as the previous one, fetches
	 * the next config and empties the user set. The flag is already false here, so
	 * getCurSecondKillConfig returns only an upcoming config or the earliest one, never one by its
	 * current window.
	 */
	private void updateReleaseFlagFalse() {
		this.releaseFlag.compareAndSet(true, false);
		ScheduelManager manager = ScheduelManager.getInstance();
		this.setPreSecondKillConfigDTO(this.secondKillConfigDTO);
		this.setSecondKillConfigDTO(manager.getCurSecondKillConfig(actNo));
		this.userSet.clear();
	}
	
	public Boolean getReleaseFlag() {
		return this.releaseFlag.get();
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
