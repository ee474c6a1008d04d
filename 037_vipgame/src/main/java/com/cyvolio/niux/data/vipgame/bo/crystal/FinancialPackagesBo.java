package com.cyvolio.niux.data.vipgame.bo.crystal;

//金融产品 -- 相关操作
public interface FinancialPackagesBo {

}
