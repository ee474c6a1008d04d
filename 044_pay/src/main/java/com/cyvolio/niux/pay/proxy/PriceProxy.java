/*
 * Fetches the Price row with the given priceNo, limited to rows whose flag is true, through the
 * shared base service; all callers share a single instance.
 */
package com.cyvolio.niux.pay.proxy;

import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.Price;

public class PriceProxy {
	
	private static PriceProxy instance = new PriceProxy();
	
	private PriceProxy(){
		
	}
	
	public static PriceProxy getInstance(){
		return instance;
	}
	
	public Price getPrice(String priceNo){
		Price query = new Price();
		query.setPriceNo(priceNo);
		query.setFlag(true);
		return FacadeFactory.INSTANCE.getBaseSo().findObject(query);
	}

	
}
