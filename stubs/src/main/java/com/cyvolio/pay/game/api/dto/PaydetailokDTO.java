/*
 * Stand-in for the pay centre API's pay order (outside the project): the fields the project reads, all text as
 * the pay centre gives them.
 */
package com.cyvolio.pay.game.api.dto;

import java.util.Map;

public class PaydetailokDTO {

	private final Map<String, String> fields;

	public PaydetailokDTO(Map<String, String> fields) {
		this.fields = fields;
	}

	public String getOrderid() {
		return fields.get("orderid");
	}

	public String getOrderidstatus() {
		return fields.get("orderidstatus");
	}

	public String getReferfrom() {
		return fields.get("referfrom");
	}

	public String getGameid() {
		return fields.get("gameid");
	}

	public String getChargetype() {
		return fields.get("chargetype");
	}

	public String getChargebizno() {
		return fields.get("chargebizno");
	}

	public String getToinneruserid() {
		return fields.get("toinneruserid");
	}

	public String getTotalmoney() {
		return fields.get("totalmoney");
	}

	public String getPayMondey() {
		return fields.get("payMondey");
	}

	public String getVouchersMoney() {
		return fields.get("vouchersMoney");
	}

	public String getSuccesstime() {
		return fields.get("successtime");
	}
}
