/*
 * Splits the "chargelist" value from the "pay" bundle into trimmed entries once, while the single
 * instance is built, and hands that same list object to every getChargeList caller.
 */
package com.cyvolio.niux.pay.proxy;

import com.cyvolio.common.util.StringTools;
import com.cyvolio.niux.pay.util.RBundleUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfoUtil {
	
	private List<String> chargeList = null;
	/**
	 * Must stay declared above instance: static fields initialise in textual order, and the
	 * constructor's init reads this value.
	 */
	private final static String chargeLists = RBundleUtil.getString("pay", "chargelist");
	
	private final static GoodsInfoUtil instance = new GoodsInfoUtil();
	
	private GoodsInfoUtil(){
		init();
	}
	
	private void init(){
        if(chargeList == null){
        	chargeList = new ArrayList<String>();
			// Empty or unset config yields an empty list, never null.
			if(!StringTools.isEmpty(chargeLists)){
				if (chargeLists.indexOf(",") == -1) {
					chargeList.add(chargeLists.trim());
				}else {
		            String[] charges = chargeLists.split(",");
		            for (String charge : charges){
		            	chargeList.add(charge.trim());
		            }
		        }
			}
        }
	}
	
	public static GoodsInfoUtil getInstance(){
		return instance;
	}

	public List<String> getChargeList() {
		return chargeList;
	}


}
