package com.cyvolio.niux.data.gateway.bo;

/**
 * Holds one instance of each gateway business interface; both fields start null until their
 * setters are called, so the getters return null before wiring.
 */
public class BoFactory {

	private IPayGatewayInfoBo payGatewayInfoBo;
	private IPayGatewayInfoOkBo payGatewayInfoOkBo;


	/**
	 * @return the payGatewayInfoBo
	 */
	public IPayGatewayInfoBo getPayGatewayInfoBo() {
		return payGatewayInfoBo;
	}


	/**
	 * @param payGatewayInfoBo the payGatewayInfoBo to set
	 */
	public void setPayGatewayInfoBo(IPayGatewayInfoBo payGatewayInfoBo) {
		this.payGatewayInfoBo = payGatewayInfoBo;
	}


	/**
	 * @return the payGatewayInfoOkBo
	 */
	public IPayGatewayInfoOkBo getPayGatewayInfoOkBo() {
		return payGatewayInfoOkBo;
	}


	/**
	 * @param payGatewayInfoOkBo the payGatewayInfoOkBo to set
	 */
	public void setPayGatewayInfoOkBo(IPayGatewayInfoOkBo payGatewayInfoOkBo) {
		this.payGatewayInfoOkBo = payGatewayInfoOkBo;
	}


	
	
}
