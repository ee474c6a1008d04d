/*
 * Order bean for the genorder table, keyed by the Long seqid with pkFieldAssign true. It records a
 * transfer from one user to another for a game, server and role, with unit price, goodstimes,
 * total, payment amount, partner ids and audit fields. Two extra fields, fromOrderTime and
 * toOrderTime, are annotated as where-columns on ordertime, so one object can also act as a query
 * filter for a time range. Every accessor is a plain get or set with no checks.
 */
package com.cyvolio.niux.data.vipgame.vo.pay;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * The key here is seqid, as in GamePic, but pkFieldAssign is true rather than false.
 */
@Table(tableName = "genorder",
        pkFieldAssign = true,
        pkFieldName = "seqid"
)
public class GenOrder {

    private Long seqid;
    /**
     * 游戏id
     */
    private String gameid;
    /**
     * 交易号
     */
    private String paybizno;
    /**
     * 充值类型
     */
    private String chargetype;
    /**
     * 银行帐号
     */
    private String bankno;
    /**
     * 充值单号
     */
    private String chargebizno;
    /**
     * fromusername and tousername pair with frominneruserid and toinneruserid, giving each side of
     * the transfer a name and an id that are set independently.
     */
    private String fromusername;
    /**
     * 付款人ID
     */
    private String frominneruserid;
    private String tousername;
    /**
     * 收款人ID
     */
    private String toinneruserid;
    /**
     * 服务器id
     */
    private String serverid;
    /**
     * 服务器名字
     */
    private String servername;
    /**
     * 角色id
     */
    private String roleid;
    /**
     * 角色名字
     */
    private String rolename;
    /**
     * 单价
     */
    private String unitprice;
    /**
     * unitprice, goodstimes and totalmoney are all Strings, and nothing here derives totalmoney
     * from the others or checks that they agree.
     */
    private String goodstimes;
    /**
     * 转账金额
     */
    private String totalmoney;
    /**
     * 订单ID
     */
    private String orderid;
    /**
     * 订单交易时间
     */
    private String ordertime;
    /**
     * 订单状态
     */
    private String orderidstatus;
    /**
     * inputby, inputtime, editby and edittime are plain Strings; this class fills in no timestamp
     * automatically.
     */
    private String inputby;
    private String inputtime;
    private String editby;
    private String edittime;

    /**
     * copartnerid and copartnerOrderId are free-form Strings; copartnerOrderId is camel-cased,
     * while most other fields here are all lowercase.
     */
    private String copartnerid;
    private String copartnerOrderId;

    private String niuxactno;

    /**
     * 支付金额
     */
    private Double payMondey;

    /**
     * giftFlag is a String, not a Boolean, so its values are whatever callers agree on; it may
     * also be null.
     */
    private String giftFlag;
    /**
     * 扩展游戏参数
     */
    private String gameext;
    
    /**
     * 服务区编号
     */
    private Integer fenQuNum;
    
    /**
     * 订单时间(大于等于)
     */
    @Column(columnName="ordertime",isWhereColumn=true,operator = Operator.GE)
    private String fromOrderTime;
    /**
     * 订单时间(小于)
     */
    @Column(columnName="ordertime",isWhereColumn=true,operator = Operator.LT)
    private String toOrderTime;
    /**
     * fromOrderTime and toOrderTime both map to the ordertime column, with GE and LT, giving a
     * half-open range. With fromOrderTime A and toOrderTime B, a row matches when A <= ordertime <
     * B, so a row stamped exactly B is left out and the next query can start at B without overlap.
     */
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

	/**
	 * fenQuNum is an Integer while serverid is a String; they are separate fields, and nothing
	 * here keeps them in step.
	 */
	public Integer getFenQuNum() {
		return fenQuNum;
	}

	public void setFenQuNum(Integer fenQuNum) {
		this.fenQuNum = fenQuNum;
	}

	/**
	 * gameext is opaque to this class: it is stored and returned unchanged.
	 */
	public String getGameext() {
		return gameext;
	}

	public void setGameext(String gameext) {
		this.gameext = gameext;
	}

	public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public String getPaybizno() {
        return paybizno;
    }

    public void setPaybizno(String paybizno) {
        this.paybizno = paybizno;
    }

    public String getChargetype() {
        return chargetype;
    }

    public void setChargetype(String chargetype) {
        this.chargetype = chargetype;
    }

    public String getBankno() {
        return bankno;
    }

    public void setBankno(String bankno) {
        this.bankno = bankno;
    }

    public String getChargebizno() {
        return chargebizno;
    }

    public void setChargebizno(String chargebizno) {
        this.chargebizno = chargebizno;
    }

    public String getFromusername() {
        return fromusername;
    }

    public void setFromusername(String fromusername) {
        this.fromusername = fromusername;
    }

    public String getFrominneruserid() {
        return frominneruserid;
    }

    public void setFrominneruserid(String frominneruserid) {
        this.frominneruserid = frominneruserid;
    }

    public String getTousername() {
        return tousername;
    }

    public void setTousername(String tousername) {
        this.tousername = tousername;
    }

    public String getToinneruserid() {
        return toinneruserid;
    }

    public void setToinneruserid(String toinneruserid) {
        this.toinneruserid = toinneruserid;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public String getServername() {
        return servername;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getRolename() {
        return rolename;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public String getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(String unitprice) {
        this.unitprice = unitprice;
    }

    public String getGoodstimes() {
        return goodstimes;
    }

    public void setGoodstimes(String goodstimes) {
        this.goodstimes = goodstimes;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getOrderidstatus() {
        return orderidstatus;
    }

    public void setOrderidstatus(String orderidstatus) {
        this.orderidstatus = orderidstatus;
    }

    public String getInputby() {
        return inputby;
    }

    public void setInputby(String inputby) {
        this.inputby = inputby;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getEditby() {
        return editby;
    }

    public void setEditby(String editby) {
        this.editby = editby;
    }

    public String getEdittime() {
        return edittime;
    }

    public void setEdittime(String edittime) {
        this.edittime = edittime;
    }

    public String getGiftFlag() {
        return giftFlag;
    }

    public void setGiftFlag(String giftFlag) {
        this.giftFlag = giftFlag;
    }

    public String getCopartnerid() {
        return copartnerid;
    }

    public void setCopartnerid(String copartnerid) {
        this.copartnerid = copartnerid;
    }

    public String getCopartnerOrderId() {
        return copartnerOrderId;
    }

    public void setCopartnerOrderId(String copartnerOrderId) {
        this.copartnerOrderId = copartnerOrderId;
    }

    /**
     * payMondey is a Double wrapper alongside the String totalmoney, so amounts appear in two
     * types; unboxing a null payMondey throws NullPointerException.
     */
    public Double getPayMondey() {
        return payMondey;
    }

    public void setPayMondey(Double payMondey) {
        this.payMondey = payMondey;
    }

    /**
     * niuxactno, like the other ids here, is set and returned unchanged with no validation.
     */
    public String getNiuxactno() {
        return niuxactno;
    }

    public void setNiuxactno(String niuxactno) {
        this.niuxactno = niuxactno;
    }

    public Long getSeqid() {
        return seqid;
    }

    public void setSeqid(Long seqid) {
        this.seqid = seqid;
    }
}
