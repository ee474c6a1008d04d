/*
 * Holds the three pay-detail business objects, each supplied through a setter, so callers such as
 * FacadeImpl reach them through getters; nothing here creates them, so a getter returns null until
 * its setter runs.
 */
package com.cyvolio.niux.data.clientgame.bo;

public class BoFactory {
	private IPayDetailBo paydetailBo;
	private IPayDetailOKBo paydetailokBo;
	private IPayDetailOKHistoryBo paydetailokhistoryBo;

	public IPayDetailBo getPaydetailBo() {
		return paydetailBo;
	}
	public void setPaydetailBo(IPayDetailBo paydetailBo) {
		this.paydetailBo = paydetailBo;
	}
	public IPayDetailOKBo getPaydetailokBo() {
		return paydetailokBo;
	}
	public void setPaydetailokBo(IPayDetailOKBo paydetailokBo) {
		this.paydetailokBo = paydetailokBo;
	}
	public IPayDetailOKHistoryBo getPaydetailokhistoryBo() {
		return paydetailokhistoryBo;
	}
	public void setPaydetailokhistoryBo(IPayDetailOKHistoryBo paydetailokhistoryBo) {
		this.paydetailokhistoryBo = paydetailokhistoryBo;
	}
}
