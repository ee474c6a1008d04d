/*
 * Stores each successful exchange in niuxcashorderok as one row that links an order id to a
 * voucher code, with the time it succeeded. NiuxCash points back here through receiveOrderNo.
 */
package com.cyvolio.niux.data.league.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 记录兑换成功的Id
 * 
 */
@Table(tableName = "niuxcashorderok", pkFieldAssign = false, pkFieldName = "seqid")
public class NiuxcashOrderok {

     /**
      * seqid is the key with pkFieldAssign false, so orderid is an ordinary column and this class
      * does not make it unique.
      */
     private Long seqid;  // 主键
     private String orderid;  // 兑换成功的Id
     private String cashNo;   // 牛信券
     private String successtime;//success replacement time
     
	public String getSuccesstime() {
		return successtime;
	}

	public void setSuccesstime(String successtime) {
		this.successtime = successtime;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getCashNo() {
		return cashNo;
	}

	public void setCashNo(String cashNo) {
		this.cashNo = cashNo;
	}


}
