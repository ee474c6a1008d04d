/*
 * Declares one accessor per currency business object, so callers obtain a business object through
 * a single facade rather than wiring each one themselves; FacadeImpl answers each call with its
 * injected field.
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

/**
 * Every method is a no-argument getter, so an implementation decides how the returned objects are
 * created and shared.
 */
public interface IFacade {
	/**
	 * key-value形式的配置
	 * */
	public IBizInfoBo getBizInfoBo();

	/**
	 * 虚拟币User表
	 * */
	public ICurrencyUserBo getCurrencyUserBo();

	/**
	 * 永盛币用于对现金账户(用户积分)，代币账户(用户绑定银两)进行操作
	 * */
	public INiuCoinBo getNiuCoinBo();

	/**
	 * 用户的绑定银两账户管理
	 * */
	public IBindSilverBo getBindSilverBo();

	/**
	 * 人民币充值映射到永盛币后，如何使用相应的永盛币，需要记录其映射关系，这样的方便于查账目问题
	 * */
	public IReplaceRechargeBo getReplaceRechargeBo();

	/**
	 * base的so
	 * */
	public BaseSo getBaseSo();

	/**
	 * 优惠记录表
	 * */
	public ICurrencyDiscountBo getCurrencyDiscountBo();

	/**
	 * 活动记录表
	 * */
	public IActivityBo getActivityBo();

	/**
	 * 帮会经济
	 */
	public IBalanceGuildBo getBalanceGuildBo();
}
