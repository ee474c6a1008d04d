/*
 * Holds one game's day-end totals as a row of the chargedayend table, keyed by seqid with
 * pkFieldAssign true. It carries the testamt, incomeamt, allamt, giftamt and vouchersMoney
 * amounts, the test and income order counts, a balancedate and a remark. Unlike AgentDayend, every
 * numeric field is a wrapper, so an unset value stays null instead of 0. Unboxing a null getter
 * result such as getTestamt() into a double throws NullPointerException. toString lists every
 * field in declaration order.
 */
package com.cyvolio.niux.data.pay.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="chargedayend",pkFieldAssign=true,pkFieldName="seqid")
public class ChargeDayEnd {
		/**
		 * The nonull markers are comments only; the setters accept null.
		 */
		private Long seqid;//nonull
	   	private String balancedate;
	   	private String gameid;//nonull
	   	private Double testamt;
	   	private Integer testordernums;
	   	private Double incomeamt;
	   	private Integer incomeordernums;
	   	private Double allamt;
	   	private Double giftamt;
	   	private String remark;
		private Double vouchersMoney;//代金券金额
		public Long getSeqid() {
			return seqid;
		}
		public void setSeqid(Long seqid) {
			this.seqid = seqid;
		}
		public String getBalancedate() {
			return balancedate;
		}
		public void setBalancedate(String balancedate) {
			this.balancedate = balancedate;
		}
		public String getGameid() {
			return gameid;
		}
		public void setGameid(String gameid) {
			this.gameid = gameid;
		}
		public Double getTestamt() {
			return testamt;
		}
		public void setTestamt(Double testamt) {
			this.testamt = testamt;
		}
		public Integer getTestordernums() {
			return testordernums;
		}
		public void setTestordernums(Integer testordernums) {
			this.testordernums = testordernums;
		}
		public Double getIncomeamt() {
			return incomeamt;
		}
		public void setIncomeamt(Double incomeamt) {
			this.incomeamt = incomeamt;
		}
		public Integer getIncomeordernums() {
			return incomeordernums;
		}
		public void setIncomeordernums(Integer incomeordernums) {
			this.incomeordernums = incomeordernums;
		}
		public Double getAllamt() {
			return allamt;
		}
		public void setAllamt(Double allamt) {
			this.allamt = allamt;
		}
		public Double getGiftamt() {
			return giftamt;
		}
		public void setGiftamt(Double giftamt) {
			this.giftamt = giftamt;
		}
		public String getRemark() {
			return remark;
		}
		public void setRemark(String remark) {
			this.remark = remark;
		}
		public Double getVouchersMoney() {
			return vouchersMoney;
		}
		public void setVouchersMoney(Double vouchersMoney) {
			this.vouchersMoney = vouchersMoney;
		}
		/**
		 * StringBuilder.append writes null fields as the text null. For example, seqid 5 and
		 * gameid g1 with nothing else set print as [seqid=5, balancedate=null, gameid=g1,
		 * testamt=null, ...].
		 */
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("[seqid=");
			builder.append(seqid);
			builder.append(", balancedate=");
			builder.append(balancedate);
			builder.append(", gameid=");
			builder.append(gameid);
			builder.append(", testamt=");
			builder.append(testamt);
			builder.append(", testordernums=");
			builder.append(testordernums);
			builder.append(", incomeamt=");
			builder.append(incomeamt);
			builder.append(", incomeordernums=");
			builder.append(incomeordernums);
			builder.append(", allamt=");
			builder.append(allamt);
			builder.append(", giftamt=");
			builder.append(giftamt);
			builder.append(", remark=");
			builder.append(remark);
			builder.append(", vouchersMoney=");
			builder.append(vouchersMoney);
			// The output has no class-name prefix, only the bracketed field list.
			builder.append("]");
			return builder.toString();
		}
		
		



}
