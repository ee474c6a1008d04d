/*
 * Declares the bound-silver business operations (recharge, consume, present, deduct and refund),
 * each returning the record it handled, plus queries where a find method returning a list is
 * paired with a count method taking the same argument type. Present, deduct and refund share one
 * shape. A method takes the whole record, a check-pass method takes its Long id and an auditor
 * name, and a delete method takes the id and the name of the deleting user. Recharge instead has a
 * success callback keyed by the transaction number string.
 */
package com.cyvolio.niux.data.currency.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.currency.vo.BindSilverDeduct;
import com.cyvolio.niux.data.currency.vo.BindSilverPresent;
import com.cyvolio.niux.data.currency.vo.BindSilverTransConsume;
import com.cyvolio.niux.data.currency.vo.BindSilverTransRecharge;
import com.cyvolio.niux.data.currency.vo.TransRefund;
import com.cyvolio.niux.data.currency.vo.args.BindSilverDeductArg;
import com.cyvolio.niux.data.currency.vo.args.BindSilverPresentArg;
import com.cyvolio.niux.data.currency.vo.args.BindSilverTransRechargeArg;
import com.cyvolio.niux.data.currency.vo.args.TransRefundArg;
import com.cyvolio.niux.data.currency.vo.dto.CurrencyTransDTO;
import com.cyvolio.niux.data.currency.vo.dto.TransRefundCheck;

import java.util.List;

/**
 * 绑定银币业务逻辑类
 * 
 */
public interface IBindSilverBo {

	/**
	 * 绑定银币充值
	 * 
	 * @param btsr
	 * @return
	 */
	public BindSilverTransRecharge doRecharge(BindSilverTransRecharge btsr);

	/**
	 * 绑定银币充值成功回调 
	 * 
	 * @param transNo
	 * @return
	 */
	public BindSilverTransRecharge doRechargeSuccess(String transNo);
	
	/**
	 * 绑定银币充值，扣除用户的牛币
	 * 
	 * @param btsr
	 * @return
	 */
	public BindSilverTransRecharge doRechargeByNiuCoin(BindSilverTransRecharge btsr);

	/**
	 * 绑定银币兑换，先扣除该代理商下该用户的绑定银币， 如果不足且可超额兑换，则可超额兑换，否则不能兑换
	 * 
	 * @param btc
	 * @return
	 */
	public BindSilverTransConsume doConsume(BindSilverTransConsume btc);

	/**
	 * 代币不足情况下，扣除用户的绑定币，提供给nb 绑定比扣除部分不够用
	 * 
	 * @param btc
	 * @return
	 */
	public BindSilverTransConsume doConsumeAndNiuCoinConsume(BindSilverTransConsume btc);

	/**
	 * 根据条件
	 * 
	 * @param arg
	 * @return
	 */
	public List<BindSilverTransRecharge> findBindSilverTransRecharge(BindSilverTransRechargeArg arg);

	/**
	 * 充值总数
	 * 
	 * @param arg
	 * @return
	 */
	public int countBindSilverTransRecharge(BindSilverTransRechargeArg arg);

	/**
	 * 根据条件
	 * 
	 * @param userId
	 * @param transNo
	 * @return
	 */
	public BindSilverTransConsume getBindSilverTransConsume(String userId, String transNo);

	/**
	 * 根据transNo查询BindSilverTransRecharge
	 * 
	 * @param transNo
	 * @return
	 */
	public BindSilverTransRecharge getBindSilverTransRecharge(String transNo);

	/**
	 * 绑定银币赠送
	 * 
	 * @param btp
	 * @return
	 */
	public BindSilverPresent doPresent(BindSilverPresent btp);

	/**
	 * 绑定银币赠送后审批通过
	 * 
	 * @param id
	 * @param auditor
	 *            审核员
	 * @return
	 */
	public BindSilverPresent doPresentCheckPass(Long id, String auditor);

	/**
	 * Takes the same Long id as doPresentCheckPass, plus the name of the user removing the record,
	 * and returns the present record.
	 */
	public BindSilverPresent deletePresent(Long id, String delUser);

	/**
	 * @param arg
	 * @return
	 */
	public List<BindSilverPresent> findBindSilverPresent(BindSilverPresentArg arg);

	/**
	 * Takes the same argument type as findBindSilverPresent, so a list and its count can come from
	 * one filter object.
	 */
	public int countBindSilverPresent(BindSilverPresentArg arg);

	/**
	 * Takes the whole deduct record; doDeductCheckPass and deleteDeduct address a deduct by its
	 * Long id instead.
	 */
	public BindSilverDeduct doDeduct(BindSilverDeduct btd);

	public BindSilverDeduct doDeductCheckPass(Long id, String auditor);

	public BindSilverDeduct deleteDeduct(Long id, String delUser);

	public List<BindSilverDeduct> findBindSilverDeduct(BindSilverDeductArg arg);

	public int countBindSilverDeduct(BindSilverDeductArg arg);

	/**
	 * The int index and the Page narrow the query; countBindSilverTransDTO takes the same index
	 * and DTO but no Page.
	 */
	public List<CurrencyTransDTO> getBindSilverTransDTO(int index, CurrencyTransDTO dto, Page page);

	public int countBindSilverTransDTO(int index, CurrencyTransDTO dto);

	/**
	 * Refunds follow the present and deduct shape: approval by id and auditor, deletion by id and
	 * user.
	 */
	public TransRefund doRefundByBYToNB(TransRefund tr);

	public TransRefund doRefundCheckPassByBYToNB(Long id, String auditor);

	public TransRefund deleteTransRefund(Long id, String delUser);

	/**
	 * 退款前检查，用户，游戏，区服
	 * @param renew
	 * @return
	 */
	public TransRefundCheck checkTransRefund(TransRefund renew);

	public List<TransRefund> findTransRefund(TransRefundArg refundArg);

	public int countTransRefund(TransRefundArg refundArg);
	
}
