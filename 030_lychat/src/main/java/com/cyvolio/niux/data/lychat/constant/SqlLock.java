/*
 * An enum whose only constant is UPDATE.
 */
package com.cyvolio.niux.data.lychat.constant;

public enum SqlLock {
	UPDATE;
	

}
