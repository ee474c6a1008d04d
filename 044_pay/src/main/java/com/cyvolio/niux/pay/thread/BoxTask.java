/*
 * Delivers one box order's callback. run marks the order finished with status 2, calls the box
 * callback URL with the porderid and local order id, and writes the order back by id. noticeBox
 * becomes true only when the reply is JSON with rtn 0; otherwise the flag is left as it was, so
 * NoticeBoxTask's scan can select the order again.
 */
package com.cyvolio.niux.pay.thread;

import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.util.DateUtil;
import com.cyvolio.niux.data.jinzuan.vo.BoxPayOrder;
import com.cyvolio.niux.pay.util.HttpClientUtil;
import com.cyvolio.niux.pay.util.RBundleUtil;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringTools;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;

public class BoxTask implements Runnable {
    
    private static Logger logger = Log.getLogger(BoxTask.class);
    
    /**
     * Read once when the class loads. The query is appended directly after this value, so the
     * configured URL must already end with ? or &.
     */
    private static final String BOX_CALL_BACK_URL = RBundleUtil.getString("pay","boxCallBackUrl");

	private BoxPayOrder order;

	public BoxTask(BoxPayOrder order) {
		this.order = order;
	}

	@Override
	public void run() {
		try {

			// finishTime is rewritten on every attempt, so a retried order moves to the front of
			// the scan's finishTime-descending list.
			String finishTime = DateUtil.getNowTime();
			order.setFinishTime(finishTime);
			order.setOrderStatus(2);

			boolean isSuccess = noticeBox();

			if (isSuccess) {
				order.setNoticeBox(true);
			}
			// The update runs whether or not the notice succeeded, so the new finishTime and
			// status are saved either way.
			FacadeFactory.INSTANCE.getBaseSo().updateObjectById(order);
			logger.info("noticeBox success orderid:"+order.getOrderId());
		} catch (Exception e) {
			// HTTP or update failures are logged with the thread and order id and are not
			// rethrown, so the pool thread keeps running.
			logger.error("thread:"+Thread.currentThread()+",orderid:"+order.getOrderId(), e);
		}
	}

	private boolean noticeBox() {
		StringBuffer sb = new StringBuffer(BOX_CALL_BACK_URL);
		sb.append("porderid=").append(order.getPorderId());
		sb.append("&rorderid=").append(order.getOrderId());
		logger.info("orderid:"+order.getOrderId()+",url:"+sb);
		String responseText = HttpClientUtil.getInfoForHttpGetMothed(sb.toString());
		// A null or empty response counts as failure without any parsing.
		if(StringTools.isEmpty(responseText)){
			return false;
		}
		
		 try {
	            JSONObject data = new JSONObject(responseText);
	            int rtn=data.getInt("rtn");
	            logger.info("orderid:"+order.getOrderId()+",rtn:"+rtn);
	            //当rtn为0的时候是成功的
	            if(rtn!=0){
	            	return false;
	            }
	            return true;
	        } catch (JSONException e) {
	            logger.error("boxtask error orderid:"+order.getOrderId(),e);
	        }
	        return false;
	}
	

}
