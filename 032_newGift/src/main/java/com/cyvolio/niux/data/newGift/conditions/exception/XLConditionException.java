/*
 * Checked exception built from a message only; callers must catch or declare it.
 */
package com.cyvolio.niux.data.newGift.conditions.exception;

/***
 * 
 * 
 * 类名称：XLConditionException.java 
 *
 * 功能摘要：指标的异常类
 *
 */

public class XLConditionException extends Exception {
	public XLConditionException(String msg){
		super(msg);
	}
}
