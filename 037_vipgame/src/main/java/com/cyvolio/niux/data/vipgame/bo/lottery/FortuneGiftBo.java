/*
 * Declares no operations, so this type exposes only Object's methods.
 */
package com.cyvolio.niux.data.vipgame.bo.lottery;

public interface FortuneGiftBo {
}
