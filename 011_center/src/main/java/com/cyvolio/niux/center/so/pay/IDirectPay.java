/*
 * Single-method contract that turns a PayRequest into a PayResponse.
 */
package com.cyvolio.niux.center.so.pay;

public interface IDirectPay {
	PayResponse pay(PayRequest payRequest) ;
}
