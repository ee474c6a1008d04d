/*
 * Declares paged reads of MoyuDetailReport rows. find takes a filter object and a Page, and count
 * takes the same filter type.
 */
package com.cyvolio.niux.data.vipgame.bo.moyu;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuDetailReport;

import java.util.List;

/**
 * 
 * @Function: com.cyvolio.niux.data.vipgame.bo.moyu.MoyuDetailReportBo.java 
 * @Description: 抽取报表详细信息
 *
 */
public interface MoyuDetailReportBo {

	public List<MoyuDetailReport> find(MoyuDetailReport moyuDetailReport,Page page);
	
	public int count(MoyuDetailReport moyuDetailReport);
}
