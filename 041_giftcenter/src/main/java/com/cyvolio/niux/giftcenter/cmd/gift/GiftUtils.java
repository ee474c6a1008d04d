package com.cyvolio.niux.giftcenter.cmd.gift;

import com.cyvolio.niux.easyutils.commonutils.DateUtil;
import com.cyvolio.niux.giftcenter.proxy.JRedisProxy;

import org.apache.commons.lang.StringUtils;

/**
 * Shared helpers for gift display status and rate limiting.
 */
public class GiftUtils {
    /**
     * 礼包状态分类：
     * 	(-1)参数错误；
     * 	(1)提早：  （当前时间 ＜ 发码开始时间）；
     * 	(2)过期：  （当前时间 ＞ 礼包有效期）；
     * 	(3)领完：（发码数 ＝ 最大数量）；
     * 	(0)正常：没有上述情况；
     * @param startTime
     * @param endTime
     * @param total
     * @param used
     * @return
     */
	public static int getShowStatus(String startTime,String endTime,int total,int used){
		int showstatus = 0;//正常
		if(StringUtils.isEmpty(startTime) || StringUtils.isEmpty(endTime) || total==0){
			showstatus = -1;//参数错误
		}else{
			String now = DateUtil.formatNowByDefault();
			// String comparison works only if the stored times use the same fixed-width format
			// that formatNowByDefault produces.
			if(now.compareTo(startTime)<0){//提早
				showstatus = 1;
			}else if(now.compareTo(endTime)>0){//过期
				showstatus = 2;
			}else{
				// Exact equality, so a used count above total still reports 0.
				if(total == used)
				{
					showstatus = 3;//领取完了
				}
			}
		}
		return showstatus;
	}
	
	/**
	 * 判断在指定的秒时间内，key的访问次数是否超出了限制
	 * @param keySrc
	 * @param expireSecond
	 * @param limitedTimes
	 * @return
	 */
	public static boolean limitedAccessTimes(String keySrc,int expireSecond,int limitedTimes)
	{
		// Upper-casing makes keys that differ only in case share one counter.
		String key = keySrc.toUpperCase();
		// Example: with a limit of 3, the fourth call in the window returns true.
		return incrAndRtnKeyTimes(key,expireSecond) > limitedTimes;
	}
	
	/**
	 * 对key的计数加1（过期时间为expire秒），并返回当前计数
	 * @param key
	 * @param expire
	 * @return
	 */
	private static int incrAndRtnKeyTimes(String key,int expire)
	{
		JRedisProxy jPrxoy = JRedisProxy.getInstance();
		// Reading after incr is not atomic, so concurrent callers may see each other's increments.
		// A null value makes Integer.valueOf throw.
		jPrxoy.incr(key, expire);
		String val = jPrxoy.get(key);
		return Integer.valueOf(val);
	}
}
