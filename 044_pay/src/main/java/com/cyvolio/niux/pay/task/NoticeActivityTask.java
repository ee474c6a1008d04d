/*
 * Re-sends activity notices for completed orders whose notice has not yet succeeded. Each timer
 * run takes the configured activities that BuQiProxy accepts and queries their orders with status
 * 3 and noticeActivity false. Each such order goes to notice, which builds a per-order Activity
 * and queues a NoticeActivityWorker on a shared five-thread pool without waiting for the callback.
 */
package com.cyvolio.niux.pay.task;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.PayOrder;
import com.cyvolio.niux.pay.activity.ActivityConfig;
import com.cyvolio.niux.pay.proxy.BuQiProxy;
import com.cyvolio.niux.pay.vo.Activity;
import com.cyvolio.util.Log;

import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;

/**
 * 活动通知补单：订单完成时已通知一次（notice），通知未成功（noticeActivity 仍为 false）的已完成订单，
 * 属于 buQiActNos 中的活动（为空时全部）的，由本任务定时再通知
 */
public class NoticeActivityTask extends TimerTask {

	private static final Logger logger = Log.getLogger(NoticeActivityTask.class);

	/**
	 * Shared by run and by every direct caller of notice; beyond five notices at once, further
	 * tasks wait in the queue.
	 */
	private static final ExecutorService executor = Executors.newFixedThreadPool(5);

	@Override
	public void run() {
		try {
			for (Activity act : ActivityConfig.getInstance().getActivities()) {
				if (!BuQiProxy.getInstance().validBuQi(act.getActno())) {
					continue;
				}
				PayOrder query = new PayOrder();
				query.setActNo(act.getActno());
				query.setOrderStatus(3);
				query.setNoticeActivity(false);
				// Each run fetches only the Page(1, 100) slice of the matching orders.
				List<PayOrder> orders = FacadeFactory.INSTANCE.getBaseSo().findObjects(query, new Page(1, 100));
				logger.info("NoticeActivityTask actno:" + act.getActno() + ", orders:" + orders.size());
				for (PayOrder order : orders) {
					notice(order);
				}
			}
		} catch (Exception e) {
			// Caught so that no error leaves run; an exception escaping a TimerTask ends its Timer
			// thread, and later runs would stop.
			logger.error("NoticeActivityTask error", e);
		}
	}

	/**
	 * 订单的活动在 activityConfig.xml 中时，异步通知活动方
	 */
	public static void notice(PayOrder order) {
		Activity config = ActivityConfig.getInstance().getActivity(order.getActNo());
		if (config == null) {
			return;
		}
		// A fresh object per order, so order fields are never written into what ActivityConfig
		// returns.
		Activity act = new Activity();
		act.setActName(config.getActName());
		act.setActno(config.getActno());
		act.setCallbackURL(config.getCallbackURL());
		act.setKey(config.getKey());
		act.setOrderid(order.getOrderId());
		act.setUserid(String.valueOf(order.getUserId()));
		act.setUserName(order.getUserName());
		act.setTotalmoney(String.valueOf(order.getOrderMoney()));
		act.setPayMoney(String.valueOf(order.getPayMoney()));
		// Activity keeps timeType and numValue as primitives, so a null would fail on unboxing; 0
		// is used instead.
		act.setTimeType(order.getTimeType() == null ? 0 : order.getTimeType());
		act.setNumValue(order.getNumValue() == null ? 0 : order.getNumValue());
		act.setExtparam(order.getExt1() == null ? "" : order.getExt1());
		executor.execute(new NoticeActivityWorker(act));
	}
}
