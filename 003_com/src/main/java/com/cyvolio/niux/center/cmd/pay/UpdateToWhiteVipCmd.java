/*
 * Manually upgrades a batch of users to platinum VIP while an activity window is open. The mapped
 * endpoint first checks checkActValidTime, then splits the '|'-separated userId parameter and runs
 * the private updateToWhiteVip for each non-empty id, recording either the granted days or the
 * exception message for each user. The private method needs a PayOrder in status "3", maps that
 * order's pay type to a payId for VipClient, and for a non-zero day count writes a RechargeRecord
 * tied to the order.
 */
package com.cyvolio.niux.center.cmd.pay;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.thirdclient.vip.VipClient;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.pay.PayOrder;
import com.cyvolio.niux.data.vipgame.vo.pay.RechargeRecord;
import com.cyvolio.niux.easyutils.commonutils.OrderNoUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class UpdateToWhiteVipCmd extends DefaultCmd {
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	@CmdMapper("/pay/updatetowhitevip.do")
	public Object updateToWhiteVip(XLHttpRequest request, XLHttpResponse response) {
		// Outside the window the reply is rtn 1 with a message, and no user is processed.
		if(!checkActValidTime()) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("msg", "超过活动期限，不能升级");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, map);
		}
		String userids = request.getParameter("userId");
		// The bar is escaped because split takes a regex; "a||b" yields an empty middle entry,
		// which is skipped below.
		String[] useridArray = userids.split("\\|");
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for(String userId : useridArray) {
			if(!"".equals(userId)) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("userId", userId);
				// One user's failure does not stop the rest, e.g. "a|b" can give an error entry
				// for a and a days entry for b.
				try {
					int i = updateToWhiteVip(userId);
					map.put("days", i);
				} catch (Exception e) {
					map.put("error", e.getMessage());
				}
				list.add(map);
			}
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, list);
	}
	
	private int updateToWhiteVip(String userId) throws Exception {
		PayOrder qpo = new PayOrder();
		qpo.setUserId(userId);
		qpo.setOrderStatus("3");
		List<PayOrder> payOrderList = FacadeFactory.INSTANCE.getPayOrderBo().find(qpo, new Page());
		PayOrder payorder = null;
		if(payOrderList != null && payOrderList.size() > 0) {
			payorder = payOrderList.get(0);
		}
		if(payorder != null && "3".equals(payorder.getOrderStatus())) {
			String payId = "";
			// E2 maps to payId 16, A1 maps to 1, and every other pay type maps to 4.
			if("E2".equals(payorder.getPayType())) {
				payId = "16";
			} else if("A1".equals(payorder.getPayType())) {
				payId = "1";
			} else {
				payId = "4";
			}
			//修改成白金会员
			int days = VipClient.vipUpdteToWhiteVip(userId, payId);
			// Zero days returns without writing a recharge record.
			if(days == 0) {
				return days;
			}
			//插入到充值记录表中
			RechargeRecord rr = new RechargeRecord();
			// ext1 repeats the new recharge number, and rechargeNum stores the granted days.
			rr.setRechargeNo(OrderNoUtil.getOrderNo());
			rr.setRechargeTime(sdf.format(new Date()));
			rr.setNextCallRechargeTime("");
			rr.setRechargeStatus("3");
			rr.setProductName("升级白金会员");
			rr.setFailNum(0);
			rr.setRechargeType("4");
			rr.setExt1(rr.getRechargeNo());
			rr.setUserId(payorder.getUserId());
			rr.setOrderNo(payorder.getOrderNo());
			rr.setRechargeNum(days);
			rr.setRemark("手动");
			FacadeFactory.INSTANCE.getRechargeRecordBo().insert(rr);
			return days;
		} else {
			// The caller puts this message into the user's error entry.
			throw new RuntimeException("没有成功订单");
			
		}
	}
	
	// 检查活动有效时间
		public static boolean checkActValidTime() {						
			// Both strings share the zero-padded fixed-width format, so string order matches time
			// order, and the cutoff second itself still counts as valid.
			String lasttime = "2013-01-01 23:59:59";
			String now= sdf.format(new Date());
			int flag = now.compareTo(lasttime);
			return flag <= 0;
		}
}
