package com.cyvolio.niux.data.active.bo.iface;

import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftInfoDTO;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftInfo;

import java.util.List;

/**
 * Reads and updates activity gift rows, returning DTO copies of the stored records.
 */
public interface ActivityGiftBo {

	/*
	 * 依据指定的条件取奖品列表,可用于分页取活动奖品
	 */
	public List<ActivityGiftInfoDTO> getActivityGiftList(ActivityGiftInfo query);

	/**
	 * Returns null when the query is null or matches nothing.
	 */
	public ActivityGiftInfoDTO getActivityGift(ActivityGiftInfo query);

	/**
	 * Copies the DTO into a new record and updates it by id, so every copied field is written
	 * back.
	 */
	public void updateActivityGift(ActivityGiftInfoDTO giftInfoDTO);

	/**
	 * Takes one from the stored leftCount of the gift's row (by seqid) in SQL, so concurrent
	 * hand-outs each count down the current value; a count already at 0 stays 0.
	 */
	public void countDownActivityGift(ActivityGiftInfoDTO giftInfoDTO);

	/*
	 * 一次取指定数量的钻石奖品中奖用户列表，按用户取
	 */
	public List<ActivityGiftInfoDTO> getRankingJinZuanPackageTaked(String actNo, int limit);

	/**
	 * 根据gift的seqid进行充值, 使用 select for update 进行同步锁定
	 *
	 * @param gift
	 */
	public void update_recharge(ActivityGiftInfo gift);

	/**
	 * 根据指定 actNo 读取奖品列表
	 * @param actNo
	 * @return
	 */
	public List<ActivityGiftInfoDTO> getActivityGiftList(String actNo);

	/**
	 * 根据指定 actNo, moduleId读取奖品列表
	 * @param actNo
	 * @return
	 */
	public List<ActivityGiftInfoDTO> getActivityGiftList(String actNo, String moduleId);

	/**
	 * 根据指定 actNo, moduleId, giftId 读取奖品列表
	 * @param actNo
	 * @return
	 */
	public List<ActivityGiftInfoDTO> getActivityGiftList(String actNo, String moduleId, int giftId);

	/**
	 * 根据指定 actNo, moduleId, giftId 读取奖品列表
	 * @param actNo
	 * @return
	 */
	public List<ActivityGiftInfoDTO> getActivityGiftList(String actNo, String moduleId, int giftId, int limit);

	/**
	 * 获取所有有效的奖品信息列表 （带连连看连击奖励奖品的记录和有名字的记录）
	 * @param actno
	 * @return
	 */
	public List<ActivityGiftInfoDTO> getAllActGiftListWithConsumeBonusAndGiftName(String actno);

	/**
	 * 根据actNo 获取游戏相关礼品
	 * @param actNo
	 * @param giftIds
	 * @param isValid
	 * @return
	 */
	public List<ActivityGiftInfoDTO> getGamesGifts(String actNo, String giftIds, String isValid);
}
