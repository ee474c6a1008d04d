/*
 * Turns a points transaction into a log record and hands it to LogReportUtil, stamping the current
 * time and the fixed product id "bonus".
 */
package com.cyvolio.niux.bonuscenter.util;

import com.cyvolio.niux.data.bonus.vo.BonusTrans;

import java.util.Date;

public class BonusTransReportUtil {

	/**
	 * 上报积分交易日志，trans 为空时不上报
	 */
	public static void report(BonusTrans bonusTrans,String operatorType){
		
		if(bonusTrans==null) return;
		LogReportUtil.LogReport report = new LogReportUtil.LogReport();

		report.logTime=(new Date());
		report.gameId=(bonusTrans.getGameId());
		report.actId=(bonusTrans.getActNo());
		report.userId=(bonusTrans.getUserId());
		report.operatorId=(operatorType);
		report.productId="bonus";

		report.bonusNum = bonusTrans.getTransNum();
		// The transaction number goes into the generic str1 slot, the only extra field this record
		// sets.
		report.str1=bonusTrans.getTransNo();
		LogReportUtil.report(report);
	}

}
