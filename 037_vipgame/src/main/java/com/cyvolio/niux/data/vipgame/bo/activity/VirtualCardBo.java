package com.cyvolio.niux.data.vipgame.bo.activity;

import com.cyvolio.niux.data.vipgame.vo.activity.VirtualCard;

/**
 * 虚拟报团卡业务处理接口类
 */
public interface VirtualCardBo {

	/**
	 * 发放虚拟报团卡
	 * 
	 * @return 新发放的虚拟报团卡，参数错误或该订单已发放时返回null
	 */
	VirtualCard giveOut(String type,String userId,String orderId,String orderActNo,String ip);
	
	/**
	 * 使用虚拟报团卡
	 * @return code=0 表示成功
	 * 		   code=1 表示已有有效的虚拟报团券
	 * 		   code=2 表示参数错误 
	 * 		   code=3 表示没有可用的虚拟报团券
	 */
	int use(String type, String userId, String actNo, String orderId);
	
	/**
	 * 检测会员是否已经有效的虚拟报团卡
	 * @return 
	 * 		   true表示已有有效的虚拟报团券
	 * 		   false表示没有有效的虚拟报团券或参数错误
	 */
	boolean check(String type,String userId);
	
	/**
	 * 注销虚拟报团卡
	 * @return 
	 * 		   true表示有效的虚拟报团券已注销
	 * 		   false表示没有有效的虚拟报团券或参数错误
	 */
	boolean invalid(String type,String userId,String actNo);
}
