/*
 * Refunds points for exchange orders, taking a pipe-separated list of order numbers. Each order is
 * refunded only if its ExchangeTrans has exchangeStatus "4" and bonusConsumeStatus "1".
 * BonusClient returns the points, and the trans is then marked as refunded. Each order fails on
 * its own without stopping the others, and the reply is always code 0.
 */
package com.cyvolio.niux.center.cmd.bonus;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.thirdclient.BonusClient;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.bonus.ExchangeTrans;
import com.cyvolio.util.Log;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class BonusProductReturnCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(BonusProductReturnCmd.class
			.getName());

	@CmdMapper("/product/bonusproductreturn.do")
	public Object bonusProductReturn(XLHttpRequest request,
			XLHttpResponse response) {

		String orderNos = request.getParameter("orderNos", "");

		// "A|B" gives two orders; an empty parameter gives one empty order number, which is still
		// looked up.
		String[] orderNoArray = orderNos.split("\\|");

		for (String orderNo : orderNoArray) {
			bonusProductReturn(orderNo);
		}
		
		return JsonObjectUtil.getRtnAndDataJsonObject(0, "处理完成");
	}

	private void bonusProductReturn(String orderNo) {

		try {
			ExchangeTrans trans = FacadeFactory.INSTANCE.getExchangeTransBo()
					.find(orderNo);

			if (trans == null) {
				return;
			}

			if (!"4".equals(trans.getExchangeStatus())) {
				return;
			}

			if (!"1".equals(trans.getBonusConsumeStatus())) {
				return;
			}

			// 返回积分
			BonusClient
					.returnconsume(trans.getUserId(), trans.getBonusNum(),
							trans.getExchangeNo(), trans.getBalanceDate(),
							"nxjifenduihuan", trans.getGameId());

			// Runs only after returnconsume succeeds. If the refund call throws, the record is not
			// updated and its consume status stays "1".
			FacadeFactory.INSTANCE.getExchangeTransBo().updateBonusReturnSuccess(trans);
		} catch (Exception e) {
			logger.error("return bonus error,orderno[" + orderNo + "]", e);
		}
	}

}
