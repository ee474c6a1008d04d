package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.SmsSenderInfo;

import java.util.List;

/**
 * Tracks per-phone SMS delivery for one SMS content id, from pending to sent.
 */
public interface SmsSenderInfoBo {
	//等待发送
	public void insertUnSender(List<String> listPhones,long sms_content_id);
	//发送完成
	public void updateSenderedStauts(String Phone,long sms_content_id);
	
	/**
	 * Phones still waiting to be sent for this content id.
	 */
	public List<String> findPhoneUnSender(long sms_content_id);
	/**
	 * 查询短信推送发申请中有多少用户
	 * @param sms_content_id
	 * @return
	 */
	public long count(long sms_content_id);
	/**
	 * 查询多少人推送过（一个申请中有相同用户时）
	 * @param sms_content_id
	 * @return
	 */
	public long countSendered(long sms_content_id);
	/**
	 * 数据不存在时 返回空
	 * @param smsSeqId
	 * @param phone
	 * @return
	 */
	public SmsSenderInfo findObjectBySid(long smsSeqId,String phone);
}
