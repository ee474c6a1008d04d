package com.cyvolio.niux.currency.api.dto;

/**
 * 牛币消费记录，NYTransConsumeDTO 的一半
 */
public class NiuCoinTransConsumeDTO {

}
