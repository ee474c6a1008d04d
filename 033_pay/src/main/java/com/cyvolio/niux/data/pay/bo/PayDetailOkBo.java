package com.cyvolio.niux.data.pay.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.pay.vo.PayDetailOK;

import java.util.List;

/**
 * Access to successful payment records plus per-period sums and order counts, with test and
 * non-test orders counted apart.
 */
public interface PayDetailOkBo {

	/**
	 * 获得记录数
	 * @param payDetailOK
	 * @return
	 */
	public int count(PayDetailOK payDetailOK);
	
	/**
	 * 更新一条记录
	 * @param payDetailOK
	 */
	public void update(PayDetailOK payDetailOK);
	
	/**
	 * 插入一条记录
	 * @param payDetailOK
	 */
	public void insert(PayDetailOK payDetailOK);
	/**
	 * 删除一条记录
	 * @param ID
	 */
	public void delete( Long ID) ;
	
	/**
	 * 查询一段时间的总额及订单数（测试与非测试分开）
	 * @param payDetailOK
	 * @return
	 */
	public double queryDaySumAllAmt(PayDetailOK payDetailOK);
	
	/**
	 * Order count for the period from non-test orders, per the split described above.
	 */
	public int queryDayIncomeOrderNums(PayDetailOK payDetailOK);
	
	/**
	 * Order count for the period from test orders only.
	 */
	public int queryDayTestOrderNums(PayDetailOK payDetailOK);
	
	/**
	 * Amount total for the period from non-test orders.
	 */
	public double queryDaySumIncomeAmt(PayDetailOK payDetailOK);
	
	/**
	 * Amount total for the period from test orders.
	 */
	public double queryDaySumTestAmt(PayDetailOK payDetailOK);
	/**
	 * 查询支付成功订单中代金券的消费总额
	 * @param payDetailOK
	 * @return
	 */
	public double queryDayVouchersMoney(PayDetailOK payDetailOK);
	
	/**
	 * 查询支付成功表中支付方式为赠送的充值总额
	 * @param payDetailOK
	 * @return
	 */
	public double queryDaySumGiftAmt(PayDetailOK payDetailOK);
	/**
	 * 查询支付成功订单
	 * @param payDetailOK
	 * @return
	 */
	public List<PayDetailOK> findPayDetailOk(PayDetailOK payDetailOK, Page page);
	/**
	 * 通过本类的sql执行更新
	 * @param sql
	 * @param parameterValues
	 */
	public void execute(String sql,List<Object> parameterValues);
	
	/**
	 * Runs the given SQL with no parameters, so any value must already be part of the string.
	 */
	public List executeQuery(Class<?> clazz,String sqlstr);
	
}
