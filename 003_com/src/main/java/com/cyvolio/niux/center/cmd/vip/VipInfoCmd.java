/*
 * Returns a user's VIP level and the matching customer grade's recent value as a number, for
 * callers whose IP is in a configured comma-separated allow list. The list is split once when the
 * class loads; each request then loads the UserVip record, finds the CustomerGrade row for that
 * level and parses its percent text. Every failure, including any exception, comes back through
 * error with return code 1.
 */
package com.cyvolio.niux.center.cmd.vip;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.client.util.StringUtil;
import com.cyvolio.niux.data.vip.bo.UserVipBo;
import com.cyvolio.niux.data.vip.facade.FacadeFactory;
import com.cyvolio.niux.data.vip.vo.UserVip;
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
 * vip等级查询接口
 */


@Service
public class VipInfoCmd extends DefaultCmd{
	
	
	/**
	 * Static field initialisers run in textual order before the static block, so ipLists is
	 * already loaded when the block splits it.
	 */
	private static List<String> ipList =new ArrayList<String>();
	private static String ipLists = EnvPropertyUtil.loadProperty("VipClient", "ipLists");
	
	static{
		ipList=StringUtil.getListFromString(ipLists, ",");
	}
	
	@CmdMapper("/vip/getVipInfo.do")
	public Object getVipInfo(XLHttpRequest request,XLHttpResponse response){
		setInnerContentType(request, response);

		try {
			String ip=request.getRemoteIP();
			// The caller's remote IP must match a list entry exactly as a string.
			if(!ipList.contains(ip))return error("ip error");
			String uid=request.getParameter("uid");
			if(StringUtil.isEmpty(uid))return error("缺少参数");
			UserVipBo userVipBo =  FacadeFactory.INSTANCE.getUserVipBo();
			// A non-numeric uid makes parseLong throw, which the catch turns into an error reply.
			UserVip userVip = userVipBo.find(Long.parseLong(uid));
			if(userVip==null)return error("uid:"+uid+"  not exist");
			
			int vipNum = userVip.getVipLervelNum();
			
			CustomerGradeBo customerGradeBo = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getCustomerGradeBo();
			
			
			List<Object> params=new ArrayList<Object>();
			params.add(vipNum);
			List<CustomerGrade> list = customerGradeBo.findBySql(CustomerGrade.class, "select * from customergrade where vipGrade = ?",params);
			
			// Only the first matching grade row is used.
			if(list.size()==0)return error("vipNum:"+vipNum+"  error");
			
			String recent = list.get(0).getRecent();
			
			// A percent parse divides by 100, so recent text such as 12.50% becomes 0.125; text
			// without the percent sign makes parse throw.
			NumberFormat format = NumberFormat.getPercentInstance();
			format.setMinimumFractionDigits(2);
			
			float num = format.parse(recent).floatValue();
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("uid", uid);
			map.put("vip", vipNum);
			map.put("recent", num);
			
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		} catch (Exception e) {
			// The exception message is passed back to the caller in the error text.
			return error("接口异常:"+e.getMessage());
		}
		
	}
	private String error(String errmsg) {
		return JsonObjectUtil.getRtnAndDataJsonObject(1, errmsg, null);
	}
}
