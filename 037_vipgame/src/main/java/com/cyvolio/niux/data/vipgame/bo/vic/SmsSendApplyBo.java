package com.cyvolio.niux.data.vipgame.bo.vic;

import com.cyvolio.niux.data.vipgame.dto.SmsRecordDTO;
import com.cyvolio.niux.data.vipgame.dto.vic.SmsSendApplyDTO;

import java.util.List;

/**
 * Review workflow for SMS send requests.
 */
public interface SmsSendApplyBo {

	/**显示所有的提交的短信发送申请 倒序
	 * @param start
	 * @param end
	 * @return
	 */
	public List<SmsSendApplyDTO> querySmsSendApply(int start, int end);

	/**取得提交的短信发送申请的个数
	 * @return
	 */
	public int countSmsSendApply();

	/**删除短信发送申请
	 * @param sid
	 */
	public void remove(Long sid);

	/**设置发送短信是否审核通过
	 * @param sid
	 * @param passman
	 * @param isPass
	 */
	public void pass(Long sid, String passman, Integer isPass);
	
	/**取得某个用户的短信发送记录，最多五条 倒序
	 * @param uid 用户的uid
	 * @return
	 */
	public List<SmsRecordDTO> getUidSmsRecord(Long uid);

}
