package com.cyvolio.niux.data.game.bo;

/*******************************************************************************
 * The Bo object interface.
 *
 *
 */
public interface BaseBo {

}
