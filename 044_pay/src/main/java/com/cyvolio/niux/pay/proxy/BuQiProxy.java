/*
 * Decides whether an activity number passes the buQi check, against a comma-separated list read
 * once from the "buQiActNos" key of the "pay" bundle; every caller shares the one instance.
 */
package com.cyvolio.niux.pay.proxy;

import com.cyvolio.common.util.StringTools;
import com.cyvolio.niux.pay.util.RBundleUtil;

/**
 * 
 * @ClassName: BuQiProxy
 */
public class BuQiProxy {
	//需要被补单的活动
	private final static String buQiActNos = RBundleUtil.getString("pay", "buQiActNos");
	private final static BuQiProxy instance = new BuQiProxy();
	
	private BuQiProxy(){
		
	}
	
	public static BuQiProxy getInstance(){
		return instance;
	}
	
	/**
	 * 
	 * validBuQi
	 * @param actno 活动号
	 * @return boolean
	 */
	public boolean validBuQi(String actno){
		// An empty or unset list lets every activity through.
		if(StringTools.isEmpty(buQiActNos)){
			return true;
		}
		if (buQiActNos.indexOf(",") == -1) {
			if (buQiActNos.trim().equals(actno)){
				return true;
			}
		}else {
            String[] strs = buQiActNos.split(",");
            for (String str : strs)
            {
                System.out.println(str);
                // Entries are trimmed before the exact match, so the list "x, y" accepts "y".
                if (str.trim().equals(actno))
                {
                    return true;
                }
            }
        }
		return false;
	}
	

}
