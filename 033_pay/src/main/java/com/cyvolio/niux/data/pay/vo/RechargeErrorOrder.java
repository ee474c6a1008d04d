/*
 * Holds one failed recharge record as a mutable bean: game, user, server, order id, failure time,
 * the called URL and its return code, plus an @Extendable dsname. Each value sits behind a getter
 * and setter with no logic.
 */
package com.cyvolio.niux.data.pay.vo;

import com.cyvolio.common.util.Extendable;

public class RechargeErrorOrder {
	
	/**
	 * A primitive long, so an unset SeqId reads as 0 rather than null.
	 */
	private long SeqId;
	
	private String GameId;
	
	private String Userid;
	
	private String Serverid;
	
	private String OrderId;
	
	private String FailTime;
	
    private String callurl;
    
    private String returncode;
    
	@Extendable
	private String dsname;

	public String getDsname() {
		return dsname;
	}

	public void setDsname(String dsname) {
		this.dsname = dsname;
	}

	public long getSeqId() {
		return SeqId;
	}

	/**
	 * The field SeqId and the parameter seqId differ only in case, so they are distinct names and
	 * the assignment writes the field without this. The same holds for the other capitalised
	 * fields.
	 */
	public void setSeqId(long seqId) {
		SeqId = seqId;
	}

	public String getGameId() {
		return GameId;
	}

	public void setGameId(String gameId) {
		GameId = gameId;
	}

	public String getUserid() {
		return Userid;
	}

	public void setUserid(String userid) {
		Userid = userid;
	}

	public String getServerid() {
		return Serverid;
	}

	public void setServerid(String serverid) {
		Serverid = serverid;
	}

	public String getOrderId() {
		return OrderId;
	}

	public void setOrderId(String orderId) {
		OrderId = orderId;
	}

	public String getFailTime() {
		return FailTime;
	}

	public void setFailTime(String failTime) {
		FailTime = failTime;
	}

	public String getCallurl() {
		return callurl;
	}

	public void setCallurl(String callurl) {
		this.callurl = callurl;
	}

	public String getReturncode() {
		return returncode;
	}

	public void setReturncode(String returncode) {
		this.returncode = returncode;
	}

}
