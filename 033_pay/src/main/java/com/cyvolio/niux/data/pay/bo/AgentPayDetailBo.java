/*
 * Declares two agent payment detail queries, a paged list and a money total, each taking extra SQL
 * text appended to its filters.
 */
package com.cyvolio.niux.data.pay.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.pay.vo.AgentPayDetail;

import java.util.List;

public interface AgentPayDetailBo {
	public List<AgentPayDetail> queryAgentPayDetail(AgentPayDetail agentPayDetail, String testAccountSql, Page page) ;
	public AgentPayDetail queryAgentPayDetailSum(AgentPayDetail data, String testAccountSql ) ;
}
