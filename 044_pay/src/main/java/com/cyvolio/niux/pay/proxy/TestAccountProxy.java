/*
 * Sets "orderAmt" to "1" in the caller's request parameters when uid appears in the
 * comma-separated "testAccount" list from the "pay" bundle; other uids leave the map unchanged.
 */
package com.cyvolio.niux.pay.proxy;

import com.cyvolio.common.util.StringTools;
import com.cyvolio.niux.pay.util.RBundleUtil;

import java.util.Map;

/**
 * 
 * @ClassName: TestAccountProxy
 */
public class TestAccountProxy {
	private final static String testAccount = RBundleUtil.getString("pay", "testAccount");
	private final static TestAccountProxy instance = new TestAccountProxy();
	
	private TestAccountProxy(){
 
	}
	
	public static TestAccountProxy getInstance(){
		return instance;
	}
	
	/**
	 * 
	 * checkTestAccount
	 * @param params
	 * @param uid
	 * void
	 */
	public void checkTestAccount(Map<String, String> params, String uid){
		// With commas, blank entries are skipped and the rest trimmed; without, the whole value is
		// trimmed and compared as one account.
		if (testAccount.indexOf(",") != -1){
			String[] accounts = testAccount.split(",");
			for (String account : accounts){
				if (StringTools.isEmpty(account)){
					continue;
				}
				if (account.trim().equals(uid)){
					params.put("orderAmt", "1");
					return;
				}
			}
		}else {
			if (testAccount.trim().equals(uid)){
				params.put("orderAmt", "1");
				return;
			}
		}
	}
	

	
	
	
}
