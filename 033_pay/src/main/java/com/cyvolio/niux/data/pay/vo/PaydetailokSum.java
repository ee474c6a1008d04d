/*
 * Carries one row of payment totals for a game, a receiving user and a server: a sum, a count and
 * an average amount, plus @Extendable time and amount bounds. Every value is a String apart from
 * the primitive seqid. The setters store values independently, so the class keeps no link between
 * summoney, chargenum and avgmoney.
 */
package com.cyvolio.niux.data.pay.vo;

import com.cyvolio.common.util.Extendable;

/**
 * 充值金额统计
 */
public class PaydetailokSum {
	/**
	 * Primitive long set to 0, so an unset key reads as 0, never null.
	 */
	@Extendable
	private long seqid = 0;// 自增长主键
	private String gameid;// 游戏编号
	private String tousername;// 收款人用户名
	private String toinneruserid;// 收款人数字id
	private String serverid;// 服务器ID(渠道方)
	private String summoney;// 总金额
	private String chargenum;// 充值次数
	/**
	 * Filled only by its own setter: with summoney "100" and chargenum "4" it stays null rather
	 * than becoming "25" unless a caller sets it.
	 */
	private String avgmoney;// 平均金额
	@Extendable
	private String dsname; // 所属游戏
	@Extendable
	private String fromtime;// 开始时间
	@Extendable
	private String totime;// 结束时间

	/**
	 * frommoney and tomoney are text like summoney, so comparing them as numbers requires parsing
	 * first, since "9" sorts after "10" as a string.
	 */
	@Extendable
	private String frommoney;// 开始金额

	@Extendable
	private String tomoney;// 结束金额

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getDsname() {
		return dsname;
	}

	public void setDsname(String dsname) {
		this.dsname = dsname;
	}

	public String getFrommoney() {
		return frommoney;
	}

	public void setFrommoney(String frommoney) {
		this.frommoney = frommoney;
	}

	public String getTomoney() {
		return tomoney;
	}

	public void setTomoney(String tomoney) {
		this.tomoney = tomoney;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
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

	public String getSummoney() {
		return summoney;
	}

	public void setSummoney(String summoney) {
		this.summoney = summoney;
	}

	public String getChargenum() {
		return chargenum;
	}

	public void setChargenum(String chargenum) {
		this.chargenum = chargenum;
	}

	public String getAvgmoney() {
		return avgmoney;
	}

	public void setAvgmoney(String avgmoney) {
		this.avgmoney = avgmoney;
	}

	public String getFromtime() {
		return fromtime;
	}

	public void setFromtime(String fromtime) {
		this.fromtime = fromtime;
	}

	public String getTotime() {
		return totime;
	}

	public void setTotime(String totime) {
		this.totime = totime;
	}

}
