/*
 * Contract for resolving an activity handler from an actNo.
 */
package com.cyvolio.niux.pay.activity;

public interface IActivityFactory {

	public IActivityBiz getIActivityBiz(String actNo);
}
