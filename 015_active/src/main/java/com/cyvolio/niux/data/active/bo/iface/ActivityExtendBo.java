/*
 * Declares lookups of activity extension configuration, either one record by actNo and moduleId or
 * every record for an actNo.
 */
package com.cyvolio.niux.data.active.bo.iface;

import com.cyvolio.niux.data.active.dto.commonactivity.ActivityExtendInfoDTO;

import java.util.List;

public interface ActivityExtendBo {

	/*
	 * 依据actNo,moduleId取活动扩展配置信息
	 */
	public ActivityExtendInfoDTO getActivityInfo(String actNo, String moduleId);
	
	/*
	 * 依据actNo取活动扩展配置信息
	 */
	public List<ActivityExtendInfoDTO> getActivityInfoList(String actNo);
	
}
