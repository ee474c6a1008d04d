/*
 * Builds a PurchaseLimitationRecord from the user id and date given to the constructor and saves
 * it through the base facade's addObject when the task runs.
 */
package com.cyvolio.niux.center.cmd.gift.thread;

import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.gift.PurchaseLimitationRecord;

public class AddPurchaseLimitRecordThread implements Runnable{
	private Integer userId;
	
	private String date;
	
	public AddPurchaseLimitRecordThread(Integer userId,String date) {
		this.userId = userId;
		this.date = date;
	}

	public void run() {
		PurchaseLimitationRecord plr = new PurchaseLimitationRecord();
		plr.setUserId(this.userId);
		plr.setDate(this.date);
		FacadeFactory.INSTANCE.getBaseSo().addObject(plr);
	}

}
