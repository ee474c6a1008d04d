package com.cyvolio.niux.currency.api.dto;

/**
 * 绑银消费记录，NYTransConsumeDTO 的一半
 */
public class BindSilverTransConsumeDTO {

}
