/*
 * Implements IPayDetailBo by passing the query straight to an injected IPaydetailDao.
 */
package com.cyvolio.niux.data.clientgame.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.clientgame.dao.IPaydetailDao;
import com.cyvolio.niux.data.clientgame.vo.PayDetail;

public class PayDetailBoImpl extends BaseBo implements IPayDetailBo {
    private IPaydetailDao paydetailDao;

    public IPaydetailDao getPaydetailDao() {
        return paydetailDao;
    }

    public void setPaydetailDao(IPaydetailDao paydetailDao) {
        this.paydetailDao = paydetailDao;
    }

    /**
     * Reads the DAO through its getter, so setPaydetailDao must have run first or this throws
     * NullPointerException.
     */
    public Sheet<PayDetail> queryPayDetail(PayDetail payDetail, PagedFliper fliper) {
        return getPaydetailDao().query(payDetail, fliper);
    }
}
