/*
 * Mutable holder for a finance transfer of coins, naming who made it, the order, and two amounts.
 */
package com.cyvolio.niux.data.currency.vo.args;

/**
 * 财务（BTB）转入牛币：transferAmount 为实付金额，transferNiucoin 为牛币数
 */
public class NiuCoinFinanceBTBArg {

	private String transBy;
	private String orderId;
	/**
	 * Both amounts are nullable Doubles, and nothing here ties the coin count to the amount paid.
	 */
	private Double transferAmount;
	private Double transferNiucoin;

	public String getTransBy() {
		return transBy;
	}

	public void setTransBy(String transBy) {
		this.transBy = transBy;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public Double getTransferAmount() {
		return transferAmount;
	}

	public void setTransferAmount(Double transferAmount) {
		this.transferAmount = transferAmount;
	}

	public Double getTransferNiucoin() {
		return transferNiucoin;
	}

	public void setTransferNiucoin(Double transferNiucoin) {
		this.transferNiucoin = transferNiucoin;
	}
}
