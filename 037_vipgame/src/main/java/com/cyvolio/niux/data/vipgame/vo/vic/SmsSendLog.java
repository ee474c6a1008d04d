/*
 * Plain data holder for one row of the vic_sms_send_log table, logging for a user uid the reason
 * an SMS was sent and the sid it went to. @Table names seqid as the key field; the accessors only
 * get or set.
 */
package com.cyvolio.niux.data.vipgame.vo.vic;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "vic_sms_send_log", pkFieldName = "seqid", pkFieldAssign = false)
public class SmsSendLog {
	private Long seqid;
	private Long uid;//用户uid
	private String targetType;// 接收方,其实就是发送短信的原因
	private Long smsRecSid;// 发送对象的sid

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getSmsRecSid() {
		return smsRecSid;
	}

	public void setSmsRecSid(Long smsRecSid) {
		this.smsRecSid = smsRecSid;
	}

	public String getTargetType() {
		return targetType;
	}

	public void setTargetType(String targetType) {
		this.targetType = targetType;
	}

	public Long getUid() {
		return uid;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

}
