/*
 * Performs one manual recharge by seqId: loads the ManualRechargeRecord, requires check status
 * "PASS" and recharge status "WAIT", sends yuanbao through YuanBaoClient, then saves SUCCESS or
 * FAIL with the time. Since the status leaves "WAIT" after one run, a repeat call on the same
 * record is answered without sending again.
 */
package com.cyvolio.niux.center.cmd.pay;

import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.client.yuanbao.YuanBaoClient;
import com.cyvolio.niux.data.vip.facade.FacadeFactory;
import com.cyvolio.niux.data.vip.vo.ManualRechargeRecord;

import java.util.Date;

import org.springframework.stereotype.Service;

@Service
public class ManualRechargeCmd extends DefaultCmd{
	
	@CmdMapper("/pay/manualRecharge.do")
	public Object manualRecharge(XLHttpRequest request, XLHttpResponse reponse){
		
		long seqId = request.getParameterLong("seqId");
		
		ManualRechargeRecord record = (ManualRechargeRecord)FacadeFactory.INSTANCE.getBaseBo().findById(ManualRechargeRecord.class, seqId);
		
		if(!"PASS".equals(record.getCheckStatus())){
			
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "审核状态不是通过", null);
			
		}
		if(!"WAIT".equals(record.getRechargeStatus())){
			
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "已处理", null);
		
		}
		String userName = UserUtility.getUserNameByUserId(record.getUserId());
		String rechargeStatus = "SUCCESS";
		// Any exception from the send marks the record FAIL instead of failing the request; the
		// reply is 0 either way.
		try{
		// Passes the record's seqId with "_manual" appended, together with its game, server, role
		// and money, so each send carries an id derived from its record.
		YuanBaoClient.giveOutYuanBao(userName, record.getGameId(), record.getServerId(), record.getRoleId(), record.getSeqId()+"_manual", "manualrecharge", record.getMoney());
		}catch(Exception ex){
			rechargeStatus = "FAIL";
		}
		record.setRechargeStatus(rechargeStatus);
		// sdf_time is inherited from DefaultCmd.
		record.setRechargeTime(sdf_time.format(new Date()));
		
		FacadeFactory.INSTANCE.getBaseBo().updateObjectById(record);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, "已处理", null);
	}

}
