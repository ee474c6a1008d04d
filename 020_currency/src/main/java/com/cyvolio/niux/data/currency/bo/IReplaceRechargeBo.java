package com.cyvolio.niux.data.currency.bo;

import com.cyvolio.niux.data.currency.vo.BindSilverDiscount;
import com.cyvolio.niux.data.currency.vo.DiscountInfo;
import com.cyvolio.niux.data.currency.vo.ReplaceAnnouncement;
import com.cyvolio.niux.data.currency.vo.ReplaceRechargeAgent;
import com.cyvolio.niux.data.currency.vo.args.ReplaceAnnouncementArg;
import com.cyvolio.niux.data.currency.vo.args.ReplaceRechargeAgentArg;

import java.util.List;
import java.util.Map;

/**
 * Replace-recharge agents, their announcements, and the discount lookups used when recharging.
 */
public interface IReplaceRechargeBo {

	/** 增加、更新代充点信息
	 * @param it
	 * @return
	 */
	public ReplaceRechargeAgent doReplaceRechargeAgent(ReplaceRechargeAgent it);

	/**获取代充点信息
	 * @param adv_no
	 * @return
	 */
	public ReplaceRechargeAgent getReplaceRechargeAgent(String adv_no);

	/**查找代充点信息
	 * @param arg
	 * @return
	 */
	public List<ReplaceRechargeAgent> findReplaceRechargeAgent(ReplaceRechargeAgentArg arg);

	/**计算代充点信息的条数
	 * @param arg
	 * @return
	 */
	public int countReplaceRechargeAgent(ReplaceRechargeAgentArg arg);
	
	/**根据adv_no_list查询代充点信息（必须是开启的），并放入map中返回
	 * @param advNoList
	 * @return
	 */
	public Map<String, ReplaceRechargeAgent> getReplaceRechargeAgentByAdvNoList(List<String> advNoList);
	
	/**
	 * 根据用户ID、充值金额返回牛币赠送
	 * @param userId
	 * @param amount
	 * @return
	 */
	public DiscountInfo getNiuCoinDiscountInfo(String userId, double amount);
	
	/**
	 * 根据用户ID、代理商、充值金额返回绑定赠送
	 * @param userId
	 * @param agentId
	 * @param amount
	 * @return
	 */
	public DiscountInfo getBindSilverDiscountInfo(String userId, String agentId, double amount);
	
	/**
	 * 根据用户ID、代理商返回绑币赠送
	 * @param userId
	 * @param agentId
	 * @return BindSilverDiscount
	 */
	public BindSilverDiscount getBindSilverDiscount(String userId, String agentId);
	
	/** 根据用户ID返回绑币赠送列表,如果没有绑币赠送，返回空列表
	 * @param userId
	 * @return
	 */
	public List<BindSilverDiscount> findBindSilverDiscount(String userId);
	
	/** 新增公告
	 * @param re
	 * @return
	 */
	public ReplaceAnnouncement insertReplaceAnnouncement(ReplaceAnnouncement re);
	
	/** 更新公告
	 * @param re
	 * @return
	 */
	public ReplaceAnnouncement updateReplaceAnnouncement(ReplaceAnnouncement re);
	
	/** 删除公告
	 * @param ids
	 * @param operator
	 */
	public void deleteReplaceAnnouncement(List<Long> ids, String operator);
	
	/** 查找公告
	 * @param arg
	 * @return
	 */
	public List<ReplaceAnnouncement> findReplaceAnnouncement(ReplaceAnnouncementArg arg);
	
	/** 计算公告总数
	 * @param arg
	 * @return
	 */
	public int countReplaceAnnouncement(ReplaceAnnouncementArg arg);
	
	/** 根据id取公告
	 * @param id
	 * @return
	 */
	public ReplaceAnnouncement getReplaceAnnouncementById(long id);
	
	
	
	
	
	
}
