/*
 * Single-method contract mapping a long role number to an Integer, whose wrapper type lets
 * implementations return null.
 */
package com.cyvolio.niux.data.vipgame.vo.niutip;

public interface NiuConditions {

    public Integer getValue(long roleNiuxNo);

}
