/*
 * Handles the /checkenoughconsume.do request by loading the user's bonus record and checking that
 * it can cover the requested amount. checkEnough signals each failed check with a
 * BonusRuntimeException carrying its own code, and the handler turns that into a
 * BonusConsumeCmd.Ret. Any other exception becomes code 99, and success becomes code 00. The Ret
 * is always wrapped with outer code 0, so callers must read the outcome from the inner code.
 */
package com.cyvolio.niux.bonuscenter.cmd;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.data.bonus.exception.BonusRuntimeException;
import com.cyvolio.niux.data.bonus.facade.FacadeFactory;
import com.cyvolio.niux.data.bonus.vo.UserBonus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public  class BonusCheckEnoughConsumeCmd extends DefaultCmd{

	private static Logger logger = LoggerFactory.getLogger(BonusCheckEnoughConsumeCmd.class.getName());

	/**
	 * 检测积分是否足够支付
	 * @param httpRequest
	 * @param httpResponse
	 * @return
	 */
	@CmdMapper("/checkenoughconsume.do")
	public Object checkEnoughConsume(XLHttpRequest httpRequest, XLHttpResponse httpResponse) {
		//参数获取
		String userId = httpRequest.getParameter("userId");
		// If this is null, the unboxing in checkEnough throws NullPointerException, which falls
		// through to the code 99 branch.
		Integer bonusNum = httpRequest.getParameterInteger("bonusNum");
		
		BonusConsumeCmd.Ret rtn = null;
		try{
			//直接找到带检出的积分
			UserBonus userBonus = FacadeFactory.INSTANCE.getUserBonusBo().find(userId);
			checkEnough(userBonus, bonusNum);
			rtn = new BonusConsumeCmd.Ret("00","能支付");
		}catch(BonusRuntimeException e){
			rtn  = new BonusConsumeCmd.Ret(e.getErrrorCode(),e.getMessage());
		}catch(Exception e){
			logger.error(userId+"查询积分是否能够支付出现异常"+e);
			rtn = new BonusConsumeCmd.Ret("99","未知错误");
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, rtn);
	}

	
	/**
	 * 检测积分是否足够
	 * @param userBonus
	 * @param bonusNum
	 */
	private void checkEnough(UserBonus userBonus,Integer bonusNum){
		// The checks run in order, so a missing record reports 1020 before the frozen (1022) or
		// balance (1021) checks are reached.
		if(userBonus == null){
			throw new BonusRuntimeException("1020","积分不存在");
		}
		
		// Any positive status counts as frozen; zero or below passes.
		if(userBonus.getBonusStatus()>0){
			throw new BonusRuntimeException("1022","用户["+userBonus.getUserId()+"]积分被冻结");
		}
		
		// An equal balance passes: a balance of 100 against a request of 100 gives 0, which is not
		// below zero.
		if((userBonus.getBonusNum()-bonusNum)<0){
			throw new BonusRuntimeException("1021","用户["+userBonus.getUserId()+"]积分不够");
		}
	}
}
