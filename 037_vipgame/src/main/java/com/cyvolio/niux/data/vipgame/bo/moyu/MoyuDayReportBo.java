package com.cyvolio.niux.data.vipgame.bo.moyu;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuDayReport;

import java.util.List;

/**
 * 
 * @Function: com.cyvolio.niux.data.vipgame.bo.moyu.MoyuDayReportBo.java 
 * @Description: 统计日报表相关接口
 *
 */
public interface MoyuDayReportBo {

	/**
	 * 分页查询日支付信息
	 * @Description: 
	 * @param moyuDayReport
	 * @param page
	 * @return
	 */
	public List<MoyuDayReport> find(MoyuDayReport moyuDayReport,Page page);
	
	/**
	 * 查询日报支付信息
	 * @Description: 
	 * @param moyuDayReport
	 * @return
	 */
	public int count(MoyuDayReport moyuDayReport);
}
