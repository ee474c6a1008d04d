/*
 * Lock mode that DAO reads accept to lock the rows they return.
 */
package com.cyvolio.niux.data.coin.constant;

public enum SqlLock {
	
	UPDATE //独占模式x锁
}
