/*
 * Payment order bean for the actPayOrder table, keyed by the String payNo. It keeps the payer and
 * the recharged user separately, together with the target game, server and role, the amount and
 * type, and two status-and-time pairs: one for the payment and one for the later notice. Each
 * member is a field with a plain accessor, and payPwd is the only field marked @Exclude.
 */
package com.cyvolio.niux.data.vipgame.vo.pay;

import com.syriza.common.dao.annotation.Exclude;
import com.syriza.common.dao.annotation.Table;

/**
 * Here pkFieldAssign is true and the key payNo is a String, unlike the Long seqid keys with
 * pkFieldAssign false in GamePic and MonthSign.
 */
@Table(tableName = "actPayOrder",
        pkFieldAssign = true,
        pkFieldName = "payNo"
)
public class ActPayOrder {
	//支付单号
	private String payNo;
	//支付订单时间
	private String payOrderTime;
	//支付成功时间
	private String paySuccessTime;
	//支付金额
	private Double payMoney;
	//支付方式
	private String payType;
	//支付用户id
	private String payUserId;
    /**
     * 支付人用户名
     */
    private String payUserName;
	//充值用户id
	private String chargeUserId;
    /**
     * 充值人用户名
     */
    private String chargeUserName;
	//活动 编号
	private String actNo;
	//支付状态
    private String payStatus;
    //充值通知时间
    private String noticeTime;
    //充值通知状态
    private String noticeStatus;
    //游戏id
    private String gameId;
    //角色id
    private String roleId;
    //服务id
    private String serverId;
    //游戏银行账号
    private String bankNo;
    /**
     * 充值ip地址
     */
    private String clientIp;
    /**
     * 支付密码
     */
    @Exclude
    private String payPwd;
    
    
	public String getPayUserName() {
		return payUserName;
	}

	public void setPayUserName(String payUserName) {
		this.payUserName = payUserName;
	}

	/**
	 * Payer and charged user are kept as two id-and-name pairs, so one user may pay for another's
	 * account; code must not assume payUserId equals chargeUserId.
	 */
	public String getChargeUserName() {
		return chargeUserName;
	}

	public void setChargeUserName(String chargeUserName) {
		this.chargeUserName = chargeUserName;
	}

	public String getClientIp() {
		return clientIp;
	}

	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}

	public String getPayPwd() {
		return payPwd;
	}

	public void setPayPwd(String payPwd) {
		this.payPwd = payPwd;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getBankNo() {
		return bankNo;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}

	public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayOrderTime() {
        return payOrderTime;
    }

    public void setPayOrderTime(String payOrderTime) {
        this.payOrderTime = payOrderTime;
    }

    public String getPaySuccessTime() {
        return paySuccessTime;
    }

    public void setPaySuccessTime(String paySuccessTime) {
        this.paySuccessTime = paySuccessTime;
    }

    /**
     * payMoney is a Double wrapper; it may be null, and unboxing it into a double then throws
     * NullPointerException.
     */
    public Double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayUserId() {
        return payUserId;
    }

    public void setPayUserId(String payUserId) {
        this.payUserId = payUserId;
    }

    public String getChargeUserId() {
        return chargeUserId;
    }

    public void setChargeUserId(String chargeUserId) {
        this.chargeUserId = chargeUserId;
    }

    public String getActNo() {
        return actNo;
    }

    public void setActNo(String actNo) {
        this.actNo = actNo;
    }

    /**
     * payStatus and noticeStatus are free Strings; this class defines no allowed values, and the
     * payment state and the notice state are set independently.
     */
    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public String getNoticeStatus() {
        return noticeStatus;
    }

    public void setNoticeStatus(String noticeStatus) {
        this.noticeStatus = noticeStatus;
    }
}
