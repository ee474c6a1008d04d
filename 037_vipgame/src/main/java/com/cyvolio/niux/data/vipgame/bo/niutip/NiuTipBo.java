/*
 * Declares the operations for tips and their conditions. It finds LibClassD entries not yet
 * attached to a tip, attaches and detaches condition ids per tip, and lists tips in effect at a
 * date string, optionally by client type.
 */
package com.cyvolio.niux.data.vipgame.bo.niutip;

import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.niux.data.vipgame.vo.niutip.NiuTipConditions;
import com.cyvolio.niux.data.vipgame.vo.niutip.NiuTips;

import java.util.List;

public interface NiuTipBo {
	public List<LibClassD> getNotInLibClassD(List<LibClassD> in,Long niuTipId);
	
	/**
	 * Ids to detach arrive as Long values, while addConditions takes its ids as strings.
	 */
	public void removeConditions(Long[] ids,Long niuTipId);
	
	public void addConditions(String[] ids,Long niuTipId);

    public List<NiuTips> getEffectNiuTips(String nowDate);

    public List<NiuTipConditions> getAllNiuTipConditon(String niuTipId);

    public List<NiuTips> getEffectNiuTipByClientType(String clientType, String nowDate);
    
    /**获取Tip提示的针对某个时段的记录的数目(用户的提示数)
     * @param niuTip Tip
     * @param userId 用户ID
     * @param timePeriod 时间时段
     * @return
     */
    public int getTipRecordCount(NiuTips niuTip, Long userId, String timePeriod);
}
