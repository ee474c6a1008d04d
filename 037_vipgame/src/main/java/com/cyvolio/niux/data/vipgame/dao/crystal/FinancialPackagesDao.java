package com.cyvolio.niux.data.vipgame.dao.crystal;

//金融产品 -- 相关操作
public interface FinancialPackagesDao {

}
