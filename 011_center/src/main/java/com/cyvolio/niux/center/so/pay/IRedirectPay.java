/*
 * Marker interface with no methods, implemented by AbstractRedirectPay.
 */
package com.cyvolio.niux.center.so.pay;

public interface IRedirectPay {
}
