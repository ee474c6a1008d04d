/*
 * Provides a static hook for checking ExchangeTrans insert parameters.
 */
package com.cyvolio.niux.data.vipgame.bt.bonus;

import com.cyvolio.niux.data.vipgame.vo.bonus.ExchangeTrans;

public class ExchangeTransBt {

	public static void checkInsertParam(ExchangeTrans pTrans) {
	}

}
