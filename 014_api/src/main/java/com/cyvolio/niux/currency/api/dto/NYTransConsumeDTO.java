/*
 * Pairs a BindSilverTransConsumeDTO with a NiuCoinTransConsumeDTO so both travel as one object.
 * Either reference may be left null, and the class does not relate them.
 */
package com.cyvolio.niux.currency.api.dto;

public class NYTransConsumeDTO {
	private BindSilverTransConsumeDTO bsTransConsume;
	private NiuCoinTransConsumeDTO ncTransConsume;
	public BindSilverTransConsumeDTO getBsTransConsume() {
		return bsTransConsume;
	}
	public void setBsTransConsume(BindSilverTransConsumeDTO bsTransConsume) {
		this.bsTransConsume = bsTransConsume;
	}
	public NiuCoinTransConsumeDTO getNcTransConsume() {
		return ncTransConsume;
	}
	public void setNcTransConsume(NiuCoinTransConsumeDTO ncTransConsume) {
		this.ncTransConsume = ncTransConsume;
	}

	
}
