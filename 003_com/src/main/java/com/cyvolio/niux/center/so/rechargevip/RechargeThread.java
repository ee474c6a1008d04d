/*
 * A background worker repeatedly pulls up to 100 recharge records with status "0", using the
 * current time as the next-call bound, and processes each one. It sleeps 5 seconds only when the
 * batch held fewer than 100 records. Records of type "1" or "2" upgrade the user to white VIP
 * through VipClient. Each record that completes is marked status "3"; a failure raises its fail
 * count and schedules a retry one minute later.
 */
package com.cyvolio.niux.center.so.rechargevip;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.center.thirdclient.vip.VipClient;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.pay.RechargeRecord;
import com.cyvolio.niux.easyutils.commonutils.OrderNoUtil;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;

public class RechargeThread extends Thread {
	/**
	 * Pause in milliseconds between polls when there is no backlog.
	 */
	private static long sleeptime = 5 * 1000;
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static Logger logger = Log.getLogger(RechargeThread.class.getName());

	@Override
	public void run() {
		while (true) {
			int count = exec();
			// A full batch of 100 means more work may be waiting, so the loop polls again at once.
			sleep(count);
		}
	}

	// Only pause when the last batch was not full
	private void sleep(int count) {
		if (count < 100) {
			try {
				// The long argument selects the static Thread.sleep, not this int overload.
				sleep(sleeptime);
			} catch (InterruptedException e) {
				logger.error("睡眠出现异常", e);
			}
		}
	}

	/**
	 * A failed query is logged and treated as an empty batch, so the thread keeps running and then
	 * sleeps.
	 */
	private int exec() {
		List<RechargeRecord> list = null;
		try {
			list = getNeedRechargeRecordList();
		} catch (Exception e) {
			logger.error("查询需要充值的记录出现异常", e);
		}
		if (list == null) {
			list = new ArrayList<RechargeRecord>();
		}
		for (RechargeRecord record : list) {
			exec(record);
		}
		return list.size();
	}

	private void exec(RechargeRecord record) {
		try {
			if ("1".equals(record.getRechargeType()) || "2".equals(record.getRechargeType())) {
				rechargeWhiteVip(record);
			}
			// The stored record is fetched again by seqId, and the success status is written onto
			// that copy.
			RechargeRecord rr = FacadeFactory.INSTANCE.getRechargeRecordBo().find(record.getSeqId());
			rr.setRechargeStatus("3");
			rr.setNextCallRechargeTime("");
			rr.setRechargeTime(sdf.format(new Date()));
			FacadeFactory.INSTANCE.getRechargeRecordBo().updateSuccessRechareg(rr);
		} catch (Exception e) {
			logger.error("执行seqid:" + record.getSeqId() + "出现异常", e);
			try {
			RechargeRecord rr = FacadeFactory.INSTANCE.getRechargeRecordBo().find(record.getSeqId());
			rr.setFailNum(rr.getFailNum() + 1);
			long time = System.currentTimeMillis();
			time = time + 1000 * 60 * 1;
			String timeStr = sdf.format(new Date(time));
			// After more than five failures, the next-call time is pushed far beyond now, so the
			// time-bounded query no longer picks the record up.
			if (rr.getFailNum() > 5) {
				timeStr = "9999-12-31 00:00:00";
			}
			rr.setNextCallRechargeTime(timeStr);
			rr.setRechargeTime(sdf.format(new Date()));
			String message = e.getMessage();
			// Messages longer than 250 characters are cut to their first 245.
			message = message != null && message.length() > 250 ? message.substring(0, 245) : message;
			rr.setRemark(message);
			FacadeFactory.INSTANCE.getRechargeRecordBo().update(rr);
			} catch (Exception ex) {
				logger.error("更新seqid:" + record.getSeqId() + "失败记录出现异常", ex);
			}
		}
	}

	private void rechargeWhiteVip(RechargeRecord record) throws Exception {
		// The upgrade returns a day count, and only a positive count adds a type "4" success
		// record whose rechargeNum is that count. openWhiteVip runs either way. An exception from
		// either call sends the original record down the failure path in exec.
		int days = VipClient.vipUpdteToWhiteVip(record.getUserId(), record.getPayId());
		if(days>0){
			//写充值成功记录
			RechargeRecord rr = new RechargeRecord();
			rr.setRechargeNo(OrderNoUtil.getOrderNo());
			rr.setRechargeTime(sdf.format(new Date()));
			rr.setNextCallRechargeTime("");
			rr.setRechargeStatus("3");
			rr.setProductName("升级白金会员");
			rr.setFailNum(0);
			rr.setRechargeType("4");
			rr.setExt1(rr.getRechargeNo());
			rr.setUserId(record.getUserId());
			rr.setOrderNo(record.getOrderNo());
			rr.setRechargeNum(days);
			FacadeFactory.INSTANCE.getRechargeRecordBo().insert(rr);
		}

		VipClient.openWhiteVip(record.getUserId(), record.getRechargeNo(), record.getPayId(), "3", record.getRechargeNum());
	}

	private List<RechargeRecord> getNeedRechargeRecordList() {
		RechargeRecord qrr = new RechargeRecord();
		String now = sdf.format(new Date());
		qrr.setToNextCallRechargeTime(now);
		qrr.setRechargeStatus("0");
		Page page = new Page();
		page.setPageNo(1);
		page.setPageSize(100);
		List<RechargeRecord> list = FacadeFactory.INSTANCE.getRechargeRecordBo().find(qrr, page);
		return list;
	}
}
