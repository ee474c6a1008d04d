/*
 * Extends the VIP query with a signature and time check, and adds the user's paid total and the
 * amount still needed for the next level. A request must come from an allowed IP, carry uid, sign
 * and time, have a time within 15 minutes of now in seconds, and a sign equal to SignUtil.sign
 * over uid followed by time with the fixed key. VIP level minimums are loaded into a static map on
 * the first call and reused afterwards.
 */
package com.cyvolio.niux.center.cmd.vip;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.SignUtil;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.data.vip.bo.UserVipBo;
import com.cyvolio.niux.data.vip.facade.FacadeFactory;
import com.cyvolio.niux.data.vip.vo.UserVip;
import com.cyvolio.niux.data.vip.vo.VipLevel;
import com.cyvolio.niux.data.vipgame.bo.CustomerGradeBo;
import com.cyvolio.niux.data.vipgame.vo.CustomerGrade;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * vip信息查询接口
 * @param uid,time,sign
 * @return json串或错误信息
 */


@Service
public class VipInfoNewCmd extends DefaultCmd{
	
	
	/**
	 * Declared before ipList, so it is loaded before the static block splits it.
	 */
	private static String ipLists = EnvPropertyUtil.loadProperty("VipClient", "ipLists");
	private static List<String> ipList =new ArrayList<String>();
	static{
		ipList=StringUtil.getListFromString(ipLists, ",");
	}
	
	/**
	 * Signing key; callers must sign uid followed by time with this same value.
	 */
	private static final String pass ="SIGN_KEY_PLACEHOLDER";
	@CmdMapper("/vip/getVipInfoNew.do")
	public Object getVipInfo(XLHttpRequest request,XLHttpResponse response){
		// Runs before the IP check, so level data is loaded even for refused requests.
		initVipLevels();
		try {
			String ip=request.getRemoteIP();
			if(!ipList.contains(ip)){
				return error("ip error");
			}
			
			String uid=request.getParameter("uid");
			String sign=request.getParameter("sign");
			String time=request.getParameter("time");
			if(StringUtil.isEmpty(uid,sign,time))return error("缺少参数");
			long timeL = Long.parseLong(time);
			//失效15分钟
			if(Math.abs((System.currentTimeMillis()/1000-timeL))>15*60){
				return error("失效的请求");
			}
			String s = SignUtil.sign(uid+time, pass);
			if(!s.equals(sign)){
				return error("签名不正确");
			}
			
			UserVipBo userVipBo =  FacadeFactory.INSTANCE.getUserVipBo();
			UserVip userVip = userVipBo.find(Long.parseLong(uid));
			if(userVip==null)return error("uid:"+uid+"  not exist");
			
			int vipNum = userVip.getVipLervelNum();
			// intValue drops any fractional part of the paid amount.
			int money = userVip.getPayMoney().intValue();
			CustomerGradeBo customerGradeBo = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getCustomerGradeBo();
			
			
			List<Object> params=new ArrayList<Object>();
			params.add(vipNum);
			List<CustomerGrade> list = customerGradeBo.findBySql(CustomerGrade.class, "select * from customergrade where vipGrade = ?",params);
			
			if(list.size()==0)return error("vipNum:"+vipNum+"  error");
			
			String recent = list.get(0).getRecent();
			
			NumberFormat format = NumberFormat.getPercentInstance();
			format.setMinimumFractionDigits(2);
			
			float num = format.parse(recent).floatValue();
			
			// Stays 0 when the user's level is not below the number of loaded levels; otherwise it
			// is the next level's minimum minus the paid total, e.g. minimum 1000 and paid 600
			// give 400.
			Integer nextLevelMoney = 0;
			if(vipNum<vipLevels.size()){
				int levelMoney = vipLevels.get(vipNum+1).getMinMoney();
				nextLevelMoney  = levelMoney -money;
			}
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("uid", uid);
			map.put("vip", vipNum);
			map.put("recent", num);
			map.put("money", money);
			map.put("nextLevelMoney", nextLevelMoney);
			
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		} catch (Exception e) {
			return error("接口异常:"+e.getMessage());
		}
		
	}

	
	/**
	 * Maps level number to VipLevel; filled once and not refreshed while the class stays loaded.
	 */
	private static Map<Integer,VipLevel> vipLevels;
	/**
	 * Loads every VipLevel on the first call, when the map is still null; later calls return at
	 * once.
	 */
	private void initVipLevels() {
		if(vipLevels==null){
	        List<VipLevel> list = FacadeFactory.INSTANCE.getVipLevelBo().find(new VipLevel());
	        vipLevels = new HashMap<Integer,VipLevel>();
	        for(VipLevel vl:list){
	        	vipLevels.put(vl.getLevelNum(), vl);
	        }
		}
		
	}
	/**
	 * All errors share return code 1 with the message and no data.
	 */
	private String error(String errmsg) {
		return JsonObjectUtil.getRtnAndDataJsonObject(1, errmsg, null);
	}
}
