/*
 * Timer job that retries box notifications. It queries orders with status 2 whose noticeBox flag
 * is false, newest finishTime first, and submits one BoxTask per order to the shared
 * BoxThreadPool. A BoxTask sets noticeBox to true once the box accepts the callback, so later runs
 * pick up only orders that are still unacknowledged.
 */
package com.cyvolio.niux.pay.task;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.BoxPayOrder;
import com.cyvolio.niux.pay.thread.BoxTask;
import com.cyvolio.niux.pay.thread.BoxThreadPool;
import com.cyvolio.util.Log;

import java.util.List;
import java.util.TimerTask;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;

public class NoticeBoxTask extends TimerTask {
	
	private static Logger logger = Log.getLogger(NoticeBoxTask.class);

	@Override
	public void run() {
		 logger.info("=========scanBoxNoticeFailure  start==========");
		 scanBoxNoticeFailure();
		 logger.info("=========scanBoxNoticeFailure  end==========");
	}

	 private void scanBoxNoticeFailure() {
	        // The fields set on this order are passed to findObjects as the query filter.
	        BoxPayOrder order = new BoxPayOrder();
	        order.setNoticeBox(false);
	        order.setOrderStatus(2);
	        Page page = new Page();
	        page.addOrder("finishTime", OrderType.DESC);
	        List<BoxPayOrder> bopList = FacadeFactory.INSTANCE.getBaseSo().findObjects(order, page);
	        logger.info("rebate notice scan..........");
	        // A null or empty result ends the scan without submitting anything.
	        if (CollectionUtils.isEmpty(bopList)) {
	            return;
	        }
	        notice(bopList);
	    }
	 
	    private void notice(List<BoxPayOrder> bopList) {
	        logger.info("rebate notice list size:" + bopList.size());
	        for (BoxPayOrder order : bopList) {
	            logger.info("rebate notice  orderid:" + order.getOrderId());
	            // The pool has at most 20 threads and a 10-slot queue, so more than 30 outstanding
	            // tasks make execute throw RejectedExecutionException, which propagates out of
	            // run.
	            BoxThreadPool.getInstance().execute(new BoxTask(order));
	        }
	    }
	 
	 
	 

}
