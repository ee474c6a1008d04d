/*
 * Declares no methods, so any implementer takes on no obligations from it.
 */
package com.cyvolio.niux.data.vipgame.bo.gift;

public interface GiftFlowBo {
}
