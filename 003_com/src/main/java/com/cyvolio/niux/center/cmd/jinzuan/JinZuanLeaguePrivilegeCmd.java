/*
 * Serves three HTTP commands for a voucher privilege: how many vouchers the logged-in user has
 * received and has left, issuing one voucher, and listing the user's voucher history. Each command
 * gets the user id from getMainParamSafe and uses the same generate number from configuration, so
 * counts, issuing and history all refer to one voucher batch. The count and issue commands first
 * call isJinzuanUser on the member info. Issuing consumes one privilege use through
 * PrivilegeClient before asking NiuXCashClient for the voucher. If the voucher is not confirmed,
 * it gives the use back with an amount of -1.
 */
package com.cyvolio.niux.center.cmd.jinzuan;

import com.syriza.common.dao.vo.Page;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cache.GameCache;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.client.daijinquan.NiuXCashClient;
import com.cyvolio.niux.client.jinzuan.MemberInfoClient;
import com.cyvolio.niux.client.jinzuan.PrivilegeClient;
import com.cyvolio.niux.client.jinzuan.dto.MemberShipDTO;
import com.cyvolio.niux.data.jinzuan.enums.PrivilegeType;
import com.cyvolio.niux.data.league.facade.FacadeFactory;
import com.cyvolio.niux.data.league.vo.NiuxCash;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 手游主站-金钻用户领取代金券记录
 */
@Service
public class JinZuanLeaguePrivilegeCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(JinZuanLeaguePrivilegeCmd.class);
	
	/** 金钻手游代金券生成编号配置 */
	private static final String JZSYPRIVILEGE_GENERATENO = EnvPropertyUtil.loadProperty(
            "jinzuan", "jzsyPrivilegeGenerateNo");
	
	
	/**
	 * 手游主站支持：查询登录账号是否金钻用户，以及已领取和剩余可领取代金券张数 /jinzuan/getjzsycashprivilege.do
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/jinzuan/getjzsycashprivilege.do")
	public Object getJzsyCashPrivilege(XLHttpRequest request, XLHttpResponse response){
		logger.info("开始执行用户查询金钻成长任务值");
		setInnerContentType(request, response);
		
		MainParam mainParam = getMainParamSafe(request,response,true);
		Long userId = mainParam.getUserid();
		String generateNo = JZSYPRIVILEGE_GENERATENO;
        Map<String, Object> retMap = new HashMap<String, Object>();
		
		try{
			//查询会员状态
			MemberShipDTO memberShip = MemberInfoClient.getMemberInfo(userId.toString());
			// The check must come before getTotalCount, which dereferences memberShip without a
			// null check; a null or non-status-1 member returns rtn -2.
			if(!isJinzuanUser(memberShip)){
				logger.info("getjzsycashprivilege.do，不是金钻用户或者金钻已过期,userId:{}, memberStatus:{}", userId, memberShip == null ? "" : memberShip.getMemberStatus());
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "不是金钻用户或者金钻已过期");
			}
			
			//已领取张数
			int receivedCounts = this.getReceivedCount(userId.toString(), generateNo);
			//总的可领取张数
        	int totalCounts = this.getTotalCount(memberShip);
        	//剩余可领取张数
        	int leftCounts = totalCounts - receivedCounts;

			// Example: a level 3 non-annual member has a total of 8; with 3 received, leftCounts
			// is 5. The subtraction is not clamped at zero.
			retMap.put("receivedCounts", receivedCounts);
			retMap.put("leftCounts", leftCounts);
			
			return JsonObjectUtil.getRtnAndDataJsonObject(0, retMap);
		}catch(Exception e){
			logger.error("getJzsyCashPrivilege Error:",e);
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "获取失败");
		}
	}
	
	/**
	 * 手游主站支持：生成领取代金券，用户使用一次金钻特权，然后调代金券接口生成代金券 /jinzuan/generatejzsycash.do
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/jinzuan/generatejzsycash.do")
	public Object generateJzsyCash(XLHttpRequest request, XLHttpResponse response){
		logger.info("开始执行用户查询金钻成长任务值");
		setInnerContentType(request, response);
		
		MainParam mainParam = getMainParamSafe(request,response,true);
		Long userId = mainParam.getUserid();
		
		try{
			String gameId = request.getParameter("gameid", "");
			String actNo = request.getParameter("actNo", "jzsyprivilege");
			// gameid is required and an empty value returns rtn -4; actNo falls back to
			// "jzsyprivilege" when absent.
			if(StringUtils.isEmpty(gameId)){
				return JsonObjectUtil.getRtnAndDataJsonObject(-4, "参数错误");
			}
			String generateNo = JZSYPRIVILEGE_GENERATENO;
			
			//查询会员状态
			MemberShipDTO memberShip = MemberInfoClient.getMemberInfo(userId.toString());
			// This command only checks membership status; it does not compare the received count
			// against getTotalCount itself.
			if(!isJinzuanUser(memberShip)){
				logger.info("generatejzsycash.do，不是金钻用户或者金钻已过期,userId:{}, memberStatus:{}", userId, memberShip == null ? "" : memberShip.getMemberStatus());
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "不是金钻用户或者金钻已过期");
			}
			
			//调用金钻特权接口，使用特权
			try{
		        // Consumes one use (amount 1); a nonzero rtn is passed back to the client with the
		        // response's data text in the message.
		        String result = PrivilegeClient.usePrivilege(userId.toString(), PrivilegeType.ShouYouLeague, 1);
		        JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
		        int code = jsonObject.get("rtn").getAsInt();
		        if(code != 0){
		        	String msg = "使用特权失败："+jsonObject.get("data").toString();
		        	return JsonObjectUtil.getRtnAndDataJsonObject(code, msg);
		        }
			}catch(Exception e){
				// A failure here returns rtn 302 and skips the rollback below, because the voucher
				// step has not been reached.
				logger.error("usePrivilege调用失败，原因：" + e);
				return JsonObjectUtil.getRtnAndDataJsonObject(302, "usePrivilege调用失败"+e.getMessage());
			}
			
			//代金券领取
			boolean cashIssued = false;
			try{
				String resp = NiuXCashClient.generateCash(generateNo, userId.toString(),actNo,gameId);
				// If generateCash throws, or its response fails to parse, the flag is still false;
				// the finally block then runs before the exception reaches the outer catch, which
				// returns rtn -1.
				cashIssued = new JsonParser().parse(resp).getAsJsonObject().get("rtn").getAsInt() == 0;
				// The voucher service's raw response string is returned to the client unchanged,
				// both on success and on failure.
				return resp;
			}finally{
				//代金券未发放，回滚金钻特权
				if(!cashIssued){
					// Gives back the use consumed above by passing -1. If this call throws, the
					// outer catch turns the whole request into rtn -1.
					PrivilegeClient.usePrivilege(userId.toString(), PrivilegeType.ShouYouLeague, -1);
				}
			}
		}catch(Exception e){
			logger.error("generatejzsycash Error:",e);
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "网络异常");
		}
	}
	
	/**
	 * 手游主站支持：查询用户在金钻成长体系的已领取代金券历史记录 /jinzuan/getjzsycashrecord.do
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/jinzuan/getjzsycashrecord.do")
	public Object getJzsyCashRecord(XLHttpRequest request, XLHttpResponse response){
		logger.info("开始执行用户查询金钻成长任务值");
		setInnerContentType(request, response);
		
		MainParam mainParam = getMainParamSafe(request,response,true);
		Long userId = mainParam.getUserid();
		String generateNo = JZSYPRIVILEGE_GENERATENO;
		List<Map<String, Object>> retList = new ArrayList<Map<String, Object>>();
		
		try{
			// The query matches on generate number and receiving user only; no time field is set.
			NiuxCash query = new NiuxCash();
			query.setGenerateNo(generateNo);
			query.setReceiveUserId(userId.toString());
			List<NiuxCash> cashs = FacadeFactory.INSTANCE.getBaseSo().findObjects(query, new Page());
			for (NiuxCash niuxCash : cashs) {
				Map<String, Object> retMap = new HashMap<String, Object>();
				retMap.put("receiveTime", niuxCash.getReceiveTime());
				// The face value is sent as text with the "元" suffix appended.
				retMap.put("parValue", niuxCash.getParValue() + "元");
				
		        // The game name comes from the in-memory GameCache; an id the cache does not know
		        // yields an empty string.
		        Games game = GameCache.getInstance().getGameById(niuxCash.getLimitedgameid());
		        retMap.put("game", game == null ? "" : game.getGameName());
				
				retList.add(retMap);
			}
			
			return JsonObjectUtil.getRtnAndDataJsonObject(0, retList);
		}catch(Exception e){
			logger.error("getjzsycashrecord Error:",e);
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "网络异常");
		}
	}
	
	/**
	 * 
	 * @param memberShipDTO
	 * @return 总的可领取次数
	 */
	private int getTotalCount(MemberShipDTO memberShipDTO){
		// Levels 1–2 give 5, levels 3–4 give 8, levels 5–6 give 10, level 7 gives 15, and any
		// other level gives 0.
		int result = 0;
		
		int levelNum = memberShipDTO.getLevelNum();
		int isAnnualMember = memberShipDTO.getIsAnnualMember();

        if(levelNum == 1){
        	result = 5;
        }else if(levelNum == 2){
        	result = 5;
        }else if(levelNum == 3){
        	result = 8;
        }else if(levelNum == 4){
        	result = 8;
        }else if(levelNum == 5){
        	result = 10;
        }else if(levelNum == 6){
        	result = 10;
        }else if(levelNum == 7){
        	result = 15;
        }
        
        //年费会员追加
        if(isAnnualMember == 1){
        	result += 5;
        }

        return result;
	}
	
	private int getReceivedCount(String userId, String generateNo){
        //已领取
        NiuxCash query = new NiuxCash();
        query.setGenerateNo(generateNo);
        query.setReceiveUserId(userId.toString());
        
        // The count is taken from the NiuxCash business object by user id and generate number.
        int receivedCounts = FacadeFactory.INSTANCE.getNiuxCashBo().getCashReceivedTimesCurMonth(userId.toString(), generateNo);
        
        return receivedCounts;
	}
	
	/**
	 * 会员状态为1(金钻服务 getmemberinfo.do 的有效会员)时视为有效金钻用户
	 * @param memberShip
	 * @return
	 */
	private boolean isJinzuanUser(MemberShipDTO memberShip){
		// A null result from MemberInfoClient is treated as not a member.
		if(memberShip == null){
			return false;
		}
		int memberStatus = memberShip.getMemberStatus();
		// Only status 1 passes; every other status value is rejected.
		if(memberStatus != 1){
			return false;
		}
		
		return true;
	}
}
