/*
 * Empty marker interface extended by the history and totals business interfaces.
 */
package com.cyvolio.niux.data.usergame.bo;

public interface BaseBo { }
