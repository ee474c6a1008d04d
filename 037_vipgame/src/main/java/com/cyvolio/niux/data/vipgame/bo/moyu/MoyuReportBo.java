package com.cyvolio.niux.data.vipgame.bo.moyu;

/**
 * 
 * @Function: com.cyvolio.niux.data.vipgame.bo.moyu.MoyuReportBo.java 
 * @Description: 抽取tongji
 *
 */
public interface MoyuReportBo {
	
	/**
	 * 执行日报
	 * @Description: 
	 */
	public void execDayReport();
	
	/**
	 * 执行总报
	 * @Description: 
	 */
	public void execTotalReport(String actno);
	
	/**
	 * 抽取奖励详细
	 * @Description: 
	 */
	public void execGiftDetail();

}
