package com.cyvolio.niux.data.league.bo;

/**
 * 联盟日/周/月统计（r_league*）；本产品中只经 IFacade 暴露，尚无调用的方法。
 */
public interface LeagueStatSo {
}
