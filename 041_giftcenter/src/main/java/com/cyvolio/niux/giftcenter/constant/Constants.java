/*
 * Declares an interface with no members, so it defines no constants.
 */
package com.cyvolio.niux.giftcenter.constant;

public interface Constants {

}
