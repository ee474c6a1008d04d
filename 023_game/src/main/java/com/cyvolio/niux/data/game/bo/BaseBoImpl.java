package com.cyvolio.niux.data.game.bo;

/*******************************************************************************
 * The Bo implement object .
 *
 *
 */
public class BaseBoImpl implements BaseBo{

}
