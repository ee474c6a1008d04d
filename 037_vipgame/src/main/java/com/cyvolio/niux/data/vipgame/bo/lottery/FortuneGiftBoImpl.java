package com.cyvolio.niux.data.vipgame.bo.lottery;

/**
 * FortuneGiftBo declares no methods; the facade's @Autowired field needs a bean of its type.
 */
public class FortuneGiftBoImpl implements FortuneGiftBo {
}
