/*
 * Manages SMS send applications stored in vic_sms_send_apply and reads a user's SMS history,
 * running SQL through BaseDao. Rows are grouped by sid, so one listed application stands for all
 * its rows and carries their number in num. Listing, counting, approving and removing all act per
 * sid.
 */
package com.cyvolio.niux.data.vipgame.bo.vic;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.dto.SmsRecordDTO;
import com.cyvolio.niux.data.vipgame.dto.vic.SmsSendApplyDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class SmsSendApplyBoImpl implements SmsSendApplyBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public List<SmsSendApplyDTO> querySmsSendApply(int pageNo, int pageSize) {

		// The first argument fills the LIMIT offset and the second fills the row count. For
		// example, (20, 10) skips 20 grouped applications and returns up to 10, newest applyTime
		// first.
		String sql = "SELECT applyTime,applyPerson,COUNT(*) AS num,reason,content,isPass,sid"
				+ " FROM vic_sms_send_apply" + " GROUP BY sid" + " ORDER BY applytime desc"
				+ " LIMIT ?,?";
		List<Object> list = new ArrayList<Object>();
		list.add(pageNo);
		list.add(pageSize);

		return baseDao.findBySql(SmsSendApplyDTO.class, sql, list);

	}

	@Override
	public int countSmsSendApply() {

		String sql = "SELECT applyTime,applyPerson,COUNT(*) AS num,reason,content,isPass,sid"
				+ " FROM vic_sms_send_apply" + " GROUP BY sid";
		// The total is the number of grouped rows fetched, and it is 0 when the DAO returns null.
		List<SmsSendApplyDTO> res = baseDao.findBySql(SmsSendApplyDTO.class, sql);
		if (res == null) {
			return 0;
		}
		return res.size();
	}

	@Override
	public void remove(Long sid) {
		baseDao.execute("delete from vic_sms_send_apply where sid=" + sid,
				new ArrayList<Object>());
	}

	@Override
	public void pass(Long sid, String passman, Integer isPass) {

		// Sets the pass flag, the reviewer and the database's current time on every row with this
		// sid.
		String sql = "update vic_sms_send_apply set ispass=?,passman=?,passtime=now() where sid=?";
		List<Object> list = new ArrayList<Object>();
		list.add(isPass);
		list.add(passman);
		list.add(sid);
		baseDao.execute(sql, list);
	}

	@Override
	public List<SmsRecordDTO> getUidSmsRecord(Long uid) {

		// The left join keeps log rows that have no matching receiver. The LIMIT returns only the
		// five latest by send time.
		String sql = "SELECT a.targetType,b.sendBy,b.sendTime,b.content FROM vic_sms_send_log a LEFT JOIN smsreceiver b ON a.smsRecSid=b.sid "
				+ " WHERE a.uid = ? ORDER BY b.sendTIme DESC LIMIT 5 ";
		List<Object> list = new ArrayList<Object>();
		list.add(uid);
		return baseDao.findBySql(SmsRecordDTO.class, sql, list);
	}
}
