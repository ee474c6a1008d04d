package com.cyvolio.niux.data.vipgame.bo.vic;

import com.cyvolio.niux.data.vipgame.vo.vicclub.VicGroupsOperators;
import com.cyvolio.niux.data.vipgame.vo.vicclub.VicOperators;

import java.util.List;

/**
 * 运营人员分组 Bo
 *
 */
public interface VicGroupsBo {

	/**查询对应分组 早已分配 的运营人员
	 * @return
	 */
	public List<VicGroupsOperators> getInGroup(Long groupId);
	
	/**查询 还未分配到任何分组 的运营人员
	 * @return
	 */
	public List<VicOperators> getOutGroup();
	
	/**把待分配的运营人员加入对应的分组
	 * @param inIds operatorId的数组
	 */
	public void out2in(Long groupId, String[] inIds,String user,String time);
	
	/**把运营人员从组内删除
	 * @param inIds 分组记录seqId的数组
	 */
	public void in2out(Long groupId, String[] inIds);
}
