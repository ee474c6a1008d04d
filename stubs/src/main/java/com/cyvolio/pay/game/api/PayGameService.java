/*
 * Stand-in for the pay centre's game-pay query service (outside the project). It answers from the successful and
 * failed pay orders it holds: those of the seed file named by the system property "paygame.orders" (see
 * com.cyvolio.stub.SeedRecords), read at first use, one order a line with the fields of PaydetailokDTO plus
 * ordertime, e.g.
 *   orderid=20240101&referfrom=ADV1&orderidstatus=S&gameid=69&chargetype=B&toinneruserid=123&totalmoney=10
 *   &payMondey=10&vouchersMoney=0&chargebizno=&ordertime=2024-01-01 10:00:00&successtime=2024-01-01 10:00:05
 */
package com.cyvolio.pay.game.api;

import com.cyvolio.pay.game.api.arg.PaydetailokDTOArg;
import com.cyvolio.pay.game.api.dto.PaydetailokDTO;
import com.cyvolio.stub.SeedRecords;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayGameService {

	private final List<Map<String, String>> orders = SeedRecords.load("paygame.orders");

	/**
	 * The order with this id, or null.
	 */
	public PaydetailokDTO findPaydetailokByOrderId(String orderId) {
		for (Map<String, String> order : orders) {
			if (order.get("orderid") != null && order.get("orderid").equals(orderId)) {
				return new PaydetailokDTO(order);
			}
		}
		return null;
	}

	/**
	 * Orders of the channel (referfrom = advNo) with the given status whose ordertime lies in [fromOrderTime,
	 * toOrderTime]; a condition left null is not applied.
	 */
	public List<PaydetailokDTO> findPaydetailok(PaydetailokDTOArg arg) {
		List<PaydetailokDTO> result = new ArrayList<PaydetailokDTO>();
		for (Map<String, String> order : orders) {
			String orderTime = order.get("ordertime") == null ? "" : order.get("ordertime");
			if (matches(arg.getAdvNo(), order.get("referfrom")) && matches(arg.getOrderIdStatus(), order.get("orderidstatus"))
					&& (arg.getFromOrderTime() == null || orderTime.compareTo(arg.getFromOrderTime()) >= 0)
					&& (arg.getToOrderTime() == null || orderTime.compareTo(arg.getToOrderTime()) <= 0)) {
				result.add(new PaydetailokDTO(order));
			}
		}
		return result;
	}

	private static boolean matches(String wanted, String value) {
		return wanted == null || wanted.equals(value);
	}
}
