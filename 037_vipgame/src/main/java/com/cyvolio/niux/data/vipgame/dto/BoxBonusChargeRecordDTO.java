/*
 * Declares an empty class with no members.
 */
package com.cyvolio.niux.data.vipgame.dto;

public class BoxBonusChargeRecordDTO {
}
