/*
 * Supplies the start and end time strings that BonusChargeUtil checks the current time against.
 */
package com.cyvolio.niux.data.vipgame.vo.bonus;

public interface ITimeLimitVo {

	String getStartTime();

	String getValdateTime();

}
