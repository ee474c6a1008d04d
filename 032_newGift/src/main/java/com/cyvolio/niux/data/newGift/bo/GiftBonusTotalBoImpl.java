/*
 * Empty implementation, since the interface declares no methods.
 */
package com.cyvolio.niux.data.newGift.bo;

public class GiftBonusTotalBoImpl implements GiftBonusTotalBo {
}
