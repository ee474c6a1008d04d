/*
 * Holds one currency-out detail record together with extra values in a single mutable bean.
 * Eighteen record fields cover customer and associate numbers, the quantity out and its time,
 * server, point-card data, order and partner ids, pay type, user ids, the income flag and the
 * arrived amount. Eight fields marked @Extendable hold two order-time pairs, a customer id, a game
 * id, a query type and a test-account flag. Every accessor only reads or writes its own field.
 */
package com.cyvolio.niux.data.pay.vo;

import com.cyvolio.common.util.Extendable;

public class ThundercurrencyoutdetailOK {

    private Long seqid;
    private String customerNo;
    private String associateCustomerNo;
    /**
     * A boxed Double, so it is null until set, and unboxing a null value into a double throws
     * NullPointerException. Being a binary floating value, it may not hold a decimal amount such
     * as 0.1 exactly.
     */
    private Double thunderCurrencyOutQty;
    private String thunderCurrencyOutTime;
    private String serverId;
    private String serverName;
    /**
     * pointQty and pointCardType are boxed Integers, so they too stay null rather than 0 until
     * set.
     */
    private Integer pointQty;
    private Integer pointCardType;
    private String pointCardExpression;
    private String remark;
    private String orderId;
    private String copartnerId;
    private String payType;
    private String userId;
    private String associateUserId;
    private String computeIncomeFlag;
    /**
     * Behaves like the quantity field: null by default and inexact for most decimal fractions.
     */
    private Double arriveMoney;
    /**
     * The order-time bounds are plain strings. This class neither parses them nor checks that the
     * from value precedes the to value.
     */
    @Extendable
    private String fromOrderTime;
    @Extendable
    private String toOrderTime;
    
    /**
     * customerid is a separate field from customerNo, and setting one does not touch the other.
     */
    @Extendable
    private String customerid;
    
    @Extendable
	private String gameid;
    
    /**
     * A second from/to pair beside fromOrderTime and toOrderTime. The two pairs are independent
     * and may be set together, singly or not at all.
     */
    @Extendable
	private String fromOrderTimeHis;  
    
    @Extendable
	private String toOrderTimeHis;  
    
    /**
     * The only field with an explicit initial value. As a primitive int it starts at 0, so a fresh
     * object reports query type 0 and this getter can never return null.
     */
    @Extendable
	private int querytype = 0;
    /**
     * Kept as a String rather than a boolean, so any text, including null, is stored exactly as
     * given.
     */
    @Extendable
	private String filertestaccount;     //是否过滤test账号  
    
    
	
	public String getCustomerid() {
		return customerid;
	}

	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}

	public String getFilertestaccount() {
		return filertestaccount;
	}

	public void setFilertestaccount(String filertestaccount) {
		this.filertestaccount = filertestaccount;
	}

	public int getQuerytype() {
		return querytype;
	}

	public void setQuerytype(int querytype) {
		this.querytype = querytype;
	}

	public String getFromOrderTimeHis() {
		return fromOrderTimeHis;
	}

	public void setFromOrderTimeHis(String fromOrderTimeHis) {
		this.fromOrderTimeHis = fromOrderTimeHis;
	}

	public String getToOrderTimeHis() {
		return toOrderTimeHis;
	}

	public void setToOrderTimeHis(String toOrderTimeHis) {
		this.toOrderTimeHis = toOrderTimeHis;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public String getFromOrderTime() {
		return fromOrderTime;
	}

	public void setFromOrderTime(String fromOrderTime) {
		this.fromOrderTime = fromOrderTime;
	}

	public String getToOrderTime() {
		return toOrderTime;
	}

	public void setToOrderTime(String toOrderTime) {
		this.toOrderTime = toOrderTime;
	}

	public Long getSeqid() {
        return seqid;
    }

    public void setSeqid(Long seqid) {
        this.seqid = seqid;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getAssociateCustomerNo() {
        return associateCustomerNo;
    }

    public void setAssociateCustomerNo(String associateCustomerNo) {
        this.associateCustomerNo = associateCustomerNo;
    }

    public Double getThunderCurrencyOutQty() {
        return thunderCurrencyOutQty;
    }

    public void setThunderCurrencyOutQty(Double thunderCurrencyOutQty) {
        this.thunderCurrencyOutQty = thunderCurrencyOutQty;
    }

    public String getThunderCurrencyOutTime() {
        return thunderCurrencyOutTime;
    }

    public void setThunderCurrencyOutTime(String thunderCurrencyOutTime) {
        this.thunderCurrencyOutTime = thunderCurrencyOutTime;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public Integer getPointQty() {
        return pointQty;
    }

    public void setPointQty(Integer pointQty) {
        this.pointQty = pointQty;
    }

    public Integer getPointCardType() {
        return pointCardType;
    }

    public void setPointCardType(Integer pointCardType) {
        this.pointCardType = pointCardType;
    }

    public String getPointCardExpression() {
        return pointCardExpression;
    }

    public void setPointCardExpression(String pointCardExpression) {
        this.pointCardExpression = pointCardExpression;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCopartnerId() {
        return copartnerId;
    }

    public void setCopartnerId(String copartnerId) {
        this.copartnerId = copartnerId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAssociateUserId() {
        return associateUserId;
    }

    public void setAssociateUserId(String associateUserId) {
        this.associateUserId = associateUserId;
    }

    public String getComputeIncomeFlag() {
        return computeIncomeFlag;
    }

    public void setComputeIncomeFlag(String computeIncomeFlag) {
        this.computeIncomeFlag = computeIncomeFlag;
    }

    public Double getArriveMoney() {
        return arriveMoney;
    }

    public void setArriveMoney(Double arriveMoney) {
        this.arriveMoney = arriveMoney;
    }
}
