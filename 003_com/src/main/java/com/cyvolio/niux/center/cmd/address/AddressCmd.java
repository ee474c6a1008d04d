/*
 * Serves three delivery-address endpoints for the logged-in user, whose id comes from the
 * MainParam returned by getMainParamSafe. upsertDeliveryAddr checks and logs the request
 * parameters, then picks the stored record to change: it looks up by seqid, then by addressid,
 * drops a match owned by another user, and falls back to the user's newest record before inserting
 * or updating. getDeliveryAddr returns every record of the user, and getDeliveryAddrId returns one
 * positive addressId; both read records newest first by recordTime. The static sdf_time formatter
 * is shared by all requests, so each use of it is locked on the formatter itself.
 */
package com.cyvolio.niux.center.cmd.address;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.enums.ResultCode;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.address.DeliveryAddress;
import com.cyvolio.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class AddressCmd extends DefaultCmd {
	
	private static Logger logger = Log.getLogger(AddressCmd.class);
	/**
	 * SimpleDateFormat keeps mutable state, and this single instance is shared across request
	 * threads, which is why each format call below holds its monitor.
	 */
	private static DateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	@CmdMapper("/address/upsertDeliveryAddr.do")
    public Object upsertDeliveryAddr(XLHttpRequest request,XLHttpResponse response) {
		setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);
		String userId = String.valueOf(mainParam.getUserid());

		String seqid = request.getParameter("seqid");
		String addressId = request.getParameter("addressid");
		String userRealName = request.getParameter("userrealname");
		String province = request.getParameter("province");
		String city = request.getParameter("city");
		String district = request.getParameter("district");
		String detailAddress = request.getParameter("detailaddress");
		String postCode = request.getParameter("postcode");
		String telAreaCode = request.getParameter("telareacode");
		String telePhone = request.getParameter("telephone");
		String extensionSet = request.getParameter("extensionset");
		String mobilePhone = request.getParameter("mobilephone");
		String defaultUseStr = request.getParameter("defaultuse");
		
		String userName = UserUtility.getUserNameByUserId(userId);
		// Builds one log line from the parameters that are present; absent (null) ones are left
		// out rather than logged as empty.
		String info = "Current URL: /address/upsertDeliveryAddr.do?";
		if(seqid != null){
			info += "seqid="+ seqid;
		}
		if(addressId != null){
			info += "addressid="+ addressId;
		}
		if(userRealName != null){
			info += "userrealname="+ userRealName;
		}
		if(province != null){
			info += "&province="+ province;
		}
		if(city != null){
			info += "&city="+ city;
		}
		if(district != null){
			info += "&district="+ district;
		}
		if(detailAddress != null){
			info += "&detailaddress="+ detailAddress;
		}
		if(postCode != null){
			info += "&postcode="+ postCode;
		}
		if(telAreaCode != null){
			info += "&telareacode="+ telAreaCode;
		}
		if(telePhone != null){
			info += "&telephone="+ telePhone;
		}
		if(extensionSet != null){
			info += "&extensionset="+ extensionSet;
		}
		if(mobilePhone != null){
			info += "&mobilephone="+ mobilePhone;
		}
		if(defaultUseStr != null){
			info += "&defaultuse="+ defaultUseStr;
		}
		logger.info(info);
		
		StringBuilder sb = new StringBuilder();
		// addressid is the only required parameter: null or empty returns INVALIDPARAM with its
		// message text before any lookup or write.
		if(StringUtils.isEmpty(addressId)){
			sb.append(ResultCode.resultContent.get(ResultCode.INVALIDPARAM) + ": addressId不能为空");
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.INVALIDPARAM, sb.toString());
		}
		
		int defaultUse = 0; //0普通地址；1默认地址
		// Any positive number maps to 1, so "1" and "3" both mark the default address, while "0"
		// or "-1" keep 0; this parse is outside the try, so a non-numeric value throws out of the
		// method instead of returning an error code.
		if(StringUtils.isNotEmpty(defaultUseStr)){
			if(Integer.parseInt(defaultUseStr)>0){
				defaultUse = 1;
			}
		}
		//addressId和seqid都要判断，以addressId的查询结果作为修改条件。
		try{
			DeliveryAddress address = null;
			// The seqid lookup runs first, but addressId is already known to be non-empty, so the
			// next branch always runs and replaces this result, even with null.
			if(StringUtils.isNotEmpty(seqid)){
				DeliveryAddress query = new DeliveryAddress();
				query.setSeqid(Long.parseLong(seqid));
				address = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			}
			if(StringUtils.isNotEmpty(addressId)){
				address = getAddressByAddressId(addressId);
			}
			// getAddressByAddressId filters on addressId alone, so a record owned by a different
			// user is discarded here and the request falls through to the caller's own records.
			if(address != null && !userId.equals(address.getUserId())){
				address = null;
			}
			if(address == null){
				// Fallback: edit the user's most recently recorded address, so a user with
				// existing records updates one of them instead of gaining another when the
				// addressId match fails.
				address = getAddressByUserId(userId);
			}
			boolean addFlag = false;
			// Only a user with no usable record at all gets a new DeliveryAddress inserted.
			if(address == null){
				addFlag = true;
				address = new DeliveryAddress();
			}
			
			// Every listed field is overwritten from the request, so a parameter the client omits
			// is set to null on the object.
			address.setUserId(userId);
			// A non-numeric addressid throws NumberFormatException here, or earlier inside
			// getAddressByAddressId, and the catch turns it into MODIFYDELIVERYADDRESSERROR.
			address.setAddressId(Integer.parseInt(addressId));
			address.setUserName(userName);
			address.setUserRealName(userRealName);
			address.setProvince(province);
			address.setCity(city);
			address.setDistrict(district);
			address.setDetailAddress(detailAddress);
			address.setPostCode(postCode);
			address.setTelephone(telePhone);
			address.setMobilePhone(mobilePhone);
			address.setDefaultUse(defaultUse);
			// New records get recordTime, which the newest-first queries sort on; updates only
			// stamp editTime, so an updated record keeps its place in those orderings.
			if(addFlag){
				synchronized (sdf_time) {
					address.setRecordTime(sdf_time.format(new Date()));
				}
				FacadeFactory.INSTANCE.getBaseSo().addObject(address);
			}else{
				synchronized (sdf_time) {
					address.setEditTime(sdf_time.format(new Date()));
				}
				FacadeFactory.INSTANCE.getBaseSo().updateObjectById(address);
			}
			
		}catch(Exception e){
			// Any failure in lookup, parsing or persistence is logged with its stack trace and
			// reported as MODIFYDELIVERYADDRESSERROR.
			logger.error("Update DeliveryAddress Error!", e);
			sb.append(ResultCode.resultContent.get(ResultCode.MODIFYDELIVERYADDRESSERROR));
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.MODIFYDELIVERYADDRESSERROR, sb.toString());
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SUCCESS, "成功");
    }
	
	/**
	 * Returns all of the caller's addresses as maps, newest recordTime first; a user with none
	 * gets NOUSERDELIVERYDATA instead of an empty list.
	 */
	@CmdMapper("/address/getDeliveryAddr.do")
	public Object getDeliveryAddr(XLHttpRequest request,XLHttpResponse response) {
		setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);
		String userId = String.valueOf(mainParam.getUserid());
		
		StringBuilder sb = new StringBuilder();
		
		DeliveryAddress query = new DeliveryAddress();
		query.setUserId(userId);
		Page page = new Page();
		page.addOrder("recordTime", OrderType.DESC);
		
		List<DeliveryAddress> addressList = FacadeFactory.INSTANCE.getBaseSo().findObjects(query, page);
		if(CollectionUtils.isEmpty(addressList)){
			logger.error("getDeliveryAddress: User don't has any delivery address data!");
			sb.append(ResultCode.resultContent.get(ResultCode.NOUSERDELIVERYDATA));
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.NOUSERDELIVERYDATA, sb.toString());
		}
		List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
		for(DeliveryAddress address : addressList){
			resultList.add(address.toMap());
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SUCCESS, resultList);
	}
	
	/**
	 * Finds the newest record (by recordTime) with the given addressId whatever its owner; it
	 * returns null for an empty id or no match and throws NumberFormatException for a non-numeric
	 * id.
	 */
	private DeliveryAddress getAddressByAddressId(String addressId){
		if(StringUtils.isEmpty(addressId)){
			return null;
		}
		int addrId = Integer.parseInt(addressId);
		DeliveryAddress query = new DeliveryAddress();
		query.setAddressId(addrId);
		Page page = new Page();
		page.addOrder("recordTime", OrderType.DESC);
		List<DeliveryAddress> addressList = FacadeFactory.INSTANCE.getBaseSo().findObjects(query, page);
		if(CollectionUtils.isEmpty(addressList)){
			return null;
		}
		return addressList.get(0);
	}
	
	/**
	 * Returns the user's most recently recorded address, or null when the id is empty or the user
	 * has no records.
	 */
	private DeliveryAddress getAddressByUserId(String userId){
		if(StringUtils.isEmpty(userId)){
			return null;
		}
		DeliveryAddress query = new DeliveryAddress();
		query.setUserId(userId);
		Page page = new Page();
		page.addOrder("recordTime", OrderType.DESC);
		List<DeliveryAddress> addressList = FacadeFactory.INSTANCE.getBaseSo().findObjects(query, page);
		if(CollectionUtils.isEmpty(addressList)){
			return null;
		}
		return addressList.get(0);
	}
	
	/**
	 * Reports a single addressid for the user: the first positive one in newest-first order, so
	 * records with addressIds 0, 5, 7 in that order yield 5.
	 */
	@CmdMapper("/address/getDeliveryAddrId.do")
	public Object getDeliveryAddrId(XLHttpRequest request,XLHttpResponse response) {
		setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);
		String userId = String.valueOf(mainParam.getUserid());
		
		StringBuilder sb = new StringBuilder();
		
		DeliveryAddress query = new DeliveryAddress();
		query.setUserId(userId);
		Page page = new Page();
		page.addOrder("recordTime", OrderType.DESC);
		
		List<DeliveryAddress> addressList = FacadeFactory.INSTANCE.getBaseSo().findObjects(query, page);
		if(CollectionUtils.isEmpty(addressList)){
			logger.error("getDeliveryAddress: User don't has any delivery address data!");
			sb.append(ResultCode.resultContent.get(ResultCode.NOUSERDELIVERYDATA));
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.NOUSERDELIVERYDATA, sb.toString());
		}
		//取出一个有addressId的返回。
		int addrId = 0;
		for(DeliveryAddress addr : addressList){
			if(addr.getAddressId() > 0){
				addrId = addr.getAddressId();
				break;
			}
		}
		// Zero or negative ids count as absent, so a user whose records carry no positive id gets
		// NOUSERDELIVERYDATA, the same as a user with no records.
		if(addrId<=0){
			logger.error("getDeliveryAddress: User don't has any delivery address data with addressId!");
			sb.append(ResultCode.resultContent.get(ResultCode.NOUSERDELIVERYDATA));
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.NOUSERDELIVERYDATA, sb.toString());
		}
		// The result data is a one-entry map keyed addressid.
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("addressid", addrId);
		return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SUCCESS, result);
	}
}
