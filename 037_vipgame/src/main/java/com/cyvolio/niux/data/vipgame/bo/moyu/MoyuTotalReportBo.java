/*
 * Declares paged reads of MoyuTotalReport rows. find takes a filter object and a Page, and count
 * takes the same filter type.
 */
package com.cyvolio.niux.data.vipgame.bo.moyu;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuTotalReport;

import java.util.List;

/**
 * 
 * @Function: com.cyvolio.niux.data.vipgame.bo.moyu.MoyuTotalReportBo.java 
 * @Description: 总报表接口
 *
 */
public interface MoyuTotalReportBo {
	
	public List<MoyuTotalReport> find(MoyuTotalReport totalReport,Page page);
	
	public int count(MoyuTotalReport totalReport);

}
