/*
 * Empty base class that both business implementations here extend.
 */
package com.cyvolio.niux.data.usergame.bo;

public class BaseBoImpl implements BaseBo {

}
