/*
 * Checks a caller IP against one of three comma-separated allow-lists from the "pay" bundle;
 * isValidIp picks the list by type and validIp does the matching.
 */
package com.cyvolio.niux.pay.proxy;

import com.cyvolio.common.util.StringTools;
import com.cyvolio.niux.pay.util.RBundleUtil;

/**
 * 
 * @ClassName: ValidIPProxy
 */
public class ValidIPProxy {
	private final static String validips = RBundleUtil.getString("pay", "validips");
	private final static String presentKeyIp = RBundleUtil.getString("pay", "presentKeyIp");
	private final static String duobaoKeyIp = RBundleUtil.getString("pay", "duobaoKeyIp");
	private final static ValidIPProxy instance = new ValidIPProxy();
	
	private ValidIPProxy(){
		
	}
	
	public static ValidIPProxy getInstance(){
		return instance;
	}
	
	/**
	 * 
	 * isValidIp 校验ip是否合法
	 * @param ip
	 * @param type
	 * @return boolean
	 */
	public boolean isValidIp(String ip,int type){
		// Type 1 uses validips, types 2 and 3 share presentKeyIp, type 4 uses duobaoKeyIp, and any
		// other type passes unchecked.
		if (type == 1){
			return validIp(validips, ip);
		}else if (type == 2 || type == 3){
			return validIp(presentKeyIp, ip);
		}else if (type == 4){
			return validIp(duobaoKeyIp, ip);
		}
		return true;
	}
	
	public boolean validIp(String ips,String ip){
		// An empty or unset list admits every IP, so omitting a key from the bundle disables that
		// check.
		if (StringTools.isEmpty(ips)){
			return true;
		}
		if (ips.indexOf(",") == -1) {
			if (ips.trim().equals(ip)){
				return true;
			}
		}else {
            String[] strs = ips.split(",");
            for (String str : strs)
            {
                System.out.println(str);
                // Exact match after trimming: the list "a, b" admits "b", but no prefix or range
                // form is understood.
                if (str.trim().equals(ip))
                {
                    return true;
                }
            }
        }
		return false;
	}
	
}
