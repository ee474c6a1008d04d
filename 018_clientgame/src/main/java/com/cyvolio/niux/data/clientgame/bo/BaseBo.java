/*
 * Empty subclass giving this module's business objects a local base type.
 */
package com.cyvolio.niux.data.clientgame.bo;

public class BaseBo extends com.cyvolio.common.bo.BaseBo {
}
