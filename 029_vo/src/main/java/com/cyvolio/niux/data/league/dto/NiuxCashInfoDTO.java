package com.cyvolio.niux.data.league.dto;

/**
 * 礼金信息（NiuxCashBo.getNiuxCashInfo 的结果）；本产品中没有读取它的调用方。
 */
public class NiuxCashInfoDTO {
}
