/*
 * Implements IFacade as a plain holder of business-object references that Spring fills by field
 * injection, with each getter returning its field unchanged. The class is package-private, so code
 * outside the facade package reaches it only through IFacade. Setters sit beside the injected
 * fields and let code replace a reference after or without injection; a replaced value is seen by
 * every caller sharing the instance.
 */
package com.cyvolio.niux.data.currency.facade;

import com.cyvolio.niux.data.currency.bo.BaseSo;
import com.cyvolio.niux.data.currency.bo.IActivityBo;
import com.cyvolio.niux.data.currency.bo.IBalanceGuildBo;
import com.cyvolio.niux.data.currency.bo.IBindSilverBo;
import com.cyvolio.niux.data.currency.bo.IBizInfoBo;
import com.cyvolio.niux.data.currency.bo.ICurrencyDiscountBo;
import com.cyvolio.niux.data.currency.bo.ICurrencyUserBo;
import com.cyvolio.niux.data.currency.bo.INiuCoinBo;
import com.cyvolio.niux.data.currency.bo.IReplaceRechargeBo;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 门户类目业务逻辑的一个facade,可以通过此类访问相应的Bo
 */
class FacadeImpl implements IFacade {

	/**
	 * Injected by type after construction; with the default required setting a missing bean fails
	 * context startup, and before injection runs the getter returns null.
	 */
	@Autowired
	private IBizInfoBo bizInfoBo;

	@Autowired
	private ICurrencyUserBo currencyUserBo;

	@Autowired
	private INiuCoinBo niuCoinBo;

	@Autowired
	private IBindSilverBo bindSilverBo;

	@Autowired
	private IReplaceRechargeBo replaceRechargeBo;
	
	/**
	 * BaseSo is a concrete class rather than an interface, so the injected bean must be that class
	 * or a subclass of it.
	 */
	@Autowired
	private BaseSo baseSo;
	
	@Autowired
	private ICurrencyDiscountBo currencyDiscountBo;

	@Autowired
	private IActivityBo activityBo;
	
	/**
	 * Package-private class: obtain it through IFacade, normally FacadeFactory.INSTANCE, not
	 * by direct construction.
	 */
	@Autowired
	private IBalanceGuildBo balanceGuildBo;
	
	/**
	 * @return the bizInfoBo
	 */
	@Override
	public IBizInfoBo getBizInfoBo() {
		return bizInfoBo;
	}

	/**
	 * @param bizInfoBo
	 *            the bizInfoBo to set
	 */
	public void setBizInfoBo(IBizInfoBo bizInfoBo) {
		this.bizInfoBo = bizInfoBo;
	}

	/**
	 * @return the currencyUserBo
	 */
	@Override
	public ICurrencyUserBo getCurrencyUserBo() {
		return currencyUserBo;
	}

	/**
	 * @param currencyUserBo
	 *            the currencyUserBo to set
	 */
	public void setCurrencyUserBo(ICurrencyUserBo currencyUserBo) {
		this.currencyUserBo = currencyUserBo;
	}

	@Override
	public INiuCoinBo getNiuCoinBo() {
		return niuCoinBo;
	}

	/**
	 * Setters do not check for null, so passing null clears the reference and later getter calls
	 * return null.
	 */
	public void setNiuCoinBo(INiuCoinBo niuCoinBo) {
		this.niuCoinBo = niuCoinBo;
	}

	@Override
	public IBindSilverBo getBindSilverBo() {
		return bindSilverBo;
	}

	public void setBindSilverBo(IBindSilverBo bindSilverBo) {
		this.bindSilverBo = bindSilverBo;
	}

	@Override
	public IReplaceRechargeBo getReplaceRechargeBo() {
		return replaceRechargeBo;
	}

	public void setReplaceRechargeBo(IReplaceRechargeBo replaceRechargeBo) {
		this.replaceRechargeBo = replaceRechargeBo;
	}

	@Override
	public BaseSo getBaseSo() {
		return baseSo;
	}

	public void setBaseSo(BaseSo baseSo) {
		this.baseSo = baseSo;
	}

	@Override
	public ICurrencyDiscountBo getCurrencyDiscountBo() {
		return currencyDiscountBo;
	}

	public void setCurrencyDiscountBo(ICurrencyDiscountBo currencyDiscountBo) {
		this.currencyDiscountBo = currencyDiscountBo;
	}

	@Override
	public IActivityBo getActivityBo() {
		return activityBo;
	}

	public void setActivityBo(IActivityBo activityBo) {
		this.activityBo = activityBo;
	}

	@Override
	public IBalanceGuildBo getBalanceGuildBo() {
		return balanceGuildBo;
	}
	
	public void setBalanceGuildBo(IBalanceGuildBo balanceGuildBo) {
		this.balanceGuildBo = balanceGuildBo;
	}
	
}
