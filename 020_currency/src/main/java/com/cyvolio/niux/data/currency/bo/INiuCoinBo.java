package com.cyvolio.niux.data.currency.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.currency.vo.NiuCoinDeduct;
import com.cyvolio.niux.data.currency.vo.NiuCoinPresent;
import com.cyvolio.niux.data.currency.vo.NiuCoinTransConsume;
import com.cyvolio.niux.data.currency.vo.NiuCoinTransRecharge;
import com.cyvolio.niux.data.currency.vo.args.NiuCoinDeductArg;
import com.cyvolio.niux.data.currency.vo.args.NiuCoinFinanceBTBArg;
import com.cyvolio.niux.data.currency.vo.args.NiuCoinPresentArg;
import com.cyvolio.niux.data.currency.vo.args.NiuCoinTransRechargeArg;
import com.cyvolio.niux.data.currency.vo.dto.CurrencyTransDTO;

import java.util.List;

/**
 * 牛币业务逻辑类
 *
 */
public interface INiuCoinBo {

	
	/** 牛币充值
	 * @param transRecharge
	 * @return
	 */
	public NiuCoinTransRecharge doRecharge(NiuCoinTransRecharge transRecharge);
	
	/** 成功回调
	 * @param transNo
	 * @return
	 */
	public NiuCoinTransRecharge doRechargeSuccess(String transNo);
	
	/**
	 * Recharges niu coin as the receiving side of a bind-silver (BY) to niu coin (NB) refund.
	 */
	public NiuCoinTransRecharge doRechargeByBYRefundNB(NiuCoinTransRecharge transRecharge);
	
	/**
	 * Callback handling for a recharge record.
	 */
	public NiuCoinTransRecharge doCallBack(NiuCoinTransRecharge transRecharge);
	
	/**
	 * Activity notice tied to a recharge record.
	 */
	public NiuCoinTransRecharge doActivityNotice(NiuCoinTransRecharge param);
	
	/** 牛币消费，现在扣牛币
	 * @param transConsume
	 * 交易过程中需要扣除用户余额
	 * @return
	 */
	public NiuCoinTransConsume doConsume(NiuCoinTransConsume transConsume);
	
	
	/**查询消费记录
	 * @param userId
	 * @param transNO
	 * @return
	 */
	public NiuCoinTransConsume getNiuCoinTransConsume(String userId,  String transNO);
	
	/**查询充值记录
	 * @param transNO
	 * @return
	 */
	public NiuCoinTransRecharge getNiuCoinTransRecharge(String transNO);
	
	/**分页查询充值记录
	 * @param arg
	 * @return
	 */
	public List<NiuCoinTransRecharge> findNiuCoinTransRecharge(NiuCoinTransRechargeArg arg);
	
	/**查询充值记录的总条数
	 * @param arg
	 * @return
	 */
	public int countNiuCoinTransRecharge(NiuCoinTransRechargeArg arg);
	
	/** 牛币赠送
	 * @param nnp
	 * @return
	 */
	public NiuCoinPresent doPresent(NiuCoinPresent nnp);
	/** 初审通过
	 * @param id
	 * @param auditor
	 * @return
	 */
	public NiuCoinPresent doPresentCheckPass(Long id, String auditor); 
	
	/**删除赠送记录
	 * @param id
	 * @param delUser
	 * @return
	 */
	public NiuCoinPresent deletePresent(Long id, String delUser);
	 
	
	
	/**分页查询牛币赠送
	 * @param npArg
	 * @return
	 */
	public List<NiuCoinPresent> findNiuCoinPresent(NiuCoinPresentArg npArg);
	
	/**查询牛币赠送记录的总条数
	 * @param npArg
	 * @return
	 */
	public int countNiuCoinPresent(NiuCoinPresentArg npArg);
	
	/**牛币扣除
	 * @param nnd
	 * @return
	 */
	public NiuCoinDeduct doDeduct(NiuCoinDeduct nnd);
	
	/**初审扣除
	 * @param id
	 * @param auditor
	 * @return
	 */
	public NiuCoinDeduct doDeductCheckPass(Long id, String auditor);
	
	/**删除扣除
	 * @param id
	 * @param delUser
	 * @return
	 */
	public NiuCoinDeduct deleteDeduct(Long id, String delUser);
	
	/**查找扣除
	 * @param npArg
	 * @return
	 */
	public List<NiuCoinDeduct> findNiuCoinDeduct(NiuCoinDeductArg npArg);
	
	/**计算扣除记录的条数
	 * @param npArg
	 * @return
	 */
	public int countNiuCoinDeduct(NiuCoinDeductArg npArg);
	
	/**
	 * 查询交易详情
	 * 
	 * @param transType
	 * @param dto
	 * @param page
	 * @return
	 */
	public List<CurrencyTransDTO> getNiucoinTransDTO(int transType, CurrencyTransDTO dto, Page page);

	/**
	 * 计算交易详情条数
	 * 
	 * @param transType
	 * @param dto
	 * @return
	 */
	public int countNiucoinTransDTO(int transType, CurrencyTransDTO dto);
	
	/**
	 * Finance business-to-business niu coin credit, recorded as a recharge.
	 */
	public NiuCoinTransRecharge doFinanceBTB(NiuCoinFinanceBTBArg arg);
}
