package com.cyvolio.niux.data.league.bo;

/**
 * 推广员收益折算（promoterprofitrate）；本产品中只经 IFacade 暴露，尚无调用的方法。
 */
public interface PromoterProfitSo {
}
