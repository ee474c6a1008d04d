/*
 * Declares no methods, so implementers take on no obligations from it.
 */
package com.cyvolio.niux.data.vipgame.bo.games;

public interface MobileGamePicBo {
}
