/*
 * Declares a single paged search over TestIncome records filtered by an example object.
 */
package com.cyvolio.niux.data.vipgame.bo.businesss;

import com.cyvolio.niux.data.vipgame.vo.business.TestIncome;

import java.util.List;

public interface TestIncomeBo {

    public List<TestIncome> find(TestIncome testIncome, int pageNo,int pageSize);
}
