/*
 * Holds one row of the weekly league money table r_league_money_data_w and also serves as a query
 * template for it. The amount fields carry explicit @Column names because their Java names drop
 * the underscores of the column names. fromfdate and tofdate are not row data. They are declared
 * as a lower and an upper where-bound on the same fdate column. The class has no logic, only plain
 * get/set pairs.
 */
package com.cyvolio.niux.data.league.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * fdate is named as the key with pkFieldAssign set true, the same setting the cashNo-keyed voucher
 * tables use, while the seqid-keyed tables in this package set it false.
 */
@Table(tableName = "r_league_money_data_w", pkFieldName = "fdate", pkFieldAssign = true)
public class LeagueWeekStatDetail {

    private Long idate;// '第一次查询日期',
    private Long fdate;// '计算具体日期',
    /**
     * The explicit columnName is what ties this field to promoter_account, since the Java name has
     * no underscore to match it.
     */
    @Column(columnName = "promoter_account")
    private String promoteraccount;// '推广员账号',
    @Column(columnName = "cash_money")
    private Double cashMoney;// '消耗牛信',
    @Column(columnName = "e_pay")
    private Double epay;// '联盟手游金额',
    @Column(columnName = "o_pay")
    private Double opay;// '外联手游金额',
    private Double block;// '屏蔽金额',
    @Column(columnName = "e_first_pay")
    private Double efirstpay;// '联盟手游首充',
    @Column(columnName = "o_first_pay")
    private Double ofirstpay;// '外联手游首充',
    
    /**
     * Paired with tofdate on the same column with GE and LE, this describes an inclusive range:
     * fromfdate 100 and tofdate 106 cover fdate values 100 through 106, both ends included.
     */
    @Column(columnName="fdate", isWhereColumn=true, operator=Operator.GE)
    private Integer fromfdate;
    /**
     * Integer here while the fdate row field is Long, so a bound set from fdate needs a conversion
     * to int.
     */
    @Column(columnName="fdate", isWhereColumn=true, operator=Operator.LE)
    private Integer tofdate;
    
	public Integer getTofdate() {
		return tofdate;
	}

	public void setTofdate(Integer tofdate) {
		this.tofdate = tofdate;
	}

	public Integer getFromfdate() {
		return fromfdate;
	}

	public void setFromfdate(Integer fromfdate) {
		this.fromfdate = fromfdate;
	}

	public Long getIdate() {
        return idate;
    }

    public void setIdate(Long idate) {
        this.idate = idate;
    }

    public Long getFdate() {
        return fdate;
    }

    public void setFdate(Long fdate) {
        this.fdate = fdate;
    }

    public String getPromoteraccount() {
        return promoteraccount;
    }

    public void setPromoteraccount(String promoteraccount) {
        this.promoteraccount = promoteraccount;
    }

    public Double getCashMoney() {
        return cashMoney;
    }

    public void setCashMoney(Double cashMoney) {
        this.cashMoney = cashMoney;
    }

    public Double getEpay() {
        return epay;
    }

    public void setEpay(Double epay) {
        this.epay = epay;
    }

    public Double getOpay() {
        return opay;
    }

    public void setOpay(Double opay) {
        this.opay = opay;
    }

    public Double getBlock() {
        return block;
    }

    public void setBlock(Double block) {
        this.block = block;
    }

    public Double getEfirstpay() {
        return efirstpay;
    }

    public void setEfirstpay(Double efirstpay) {
        this.efirstpay = efirstpay;
    }

    public Double getOfirstpay() {
        return ofirstpay;
    }

    public void setOfirstpay(Double ofirstpay) {
        this.ofirstpay = ofirstpay;
    }

}
