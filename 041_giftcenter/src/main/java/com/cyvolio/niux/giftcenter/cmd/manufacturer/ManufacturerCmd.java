/*
 * Handles manufacturer registration for the logged-in user. apply stores a pending manufacturer
 * record plus an application record, login reports where the caller stands, and AlterApply edits
 * an existing record. apply and AlterApply both build a PackageManufacturer from request
 * parameters through getManufacturer, then validate it with check. Manufacturer status 0 is
 * treated as pending, 1 as accepted and -1 as rejected. Any exception in a handler is logged and
 * answered with code 4.
 */
package com.cyvolio.niux.giftcenter.cmd.manufacturer;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.httptool.login.DefaultCmd;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.netty.httpserver.component.XLHttpResponse.ContentType;
import com.cyvolio.niux.data.giftcenter.facade.FacadeFactory;
import com.cyvolio.niux.data.giftcenter.vo.PackageManufacturer;
import com.cyvolio.niux.data.giftcenter.vo.PackageManufacturerApply;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ManufacturerCmd extends DefaultCmd {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(ManufacturerCmd.class);
	
	
	/**
	 * Looks up the manufacturer bound to the caller's user id first. Only when none exists does it
	 * read the application keyed by the same id, answering -3 when there is none, -6 for status 0,
	 * -1 with the stored fail reason for status -1, and -1 for status 1, which is an approved
	 * application with no manufacturer record.
	 */
	@CmdMapper("/manufacturerlogin.do")
	public Object login(XLHttpRequest request, XLHttpResponse response){
		response.setInnerContentType(ContentType.plain);
		try {
			MainParam mainParam = getMainParam(request, response, true);
			long account = mainParam.getUserid();
			
			PackageManufacturer manufacturer = new PackageManufacturer();
			// userid is stored as a string, so the numeric account is converted by concatenation:
			// 1024 becomes "1024".
			manufacturer.setUserid(account+"");
			manufacturer = FacadeFactory.INSTANCE.getBaseSo().findObject(manufacturer);
			
			if(manufacturer == null){
				PackageManufacturerApply apply = new PackageManufacturerApply();
				apply.setApplyid(account+"");
				apply = FacadeFactory.INSTANCE.getBaseSo().findObject(apply);
				if(apply == null){
					return JsonObjectUtil.getRtnAndDataJsonObject(-3, "请申请");
				}else if(apply.getStatus()==0){
					return JsonObjectUtil.getRtnAndDataJsonObject(-6, "等待审批，请稍等");
				}else if(apply.getStatus() == -1){
					return JsonObjectUtil.getRtnAndDataJsonObject(-1, "申请失败："+apply.getFailreason());
				}else if(apply.getStatus()==1){
					return JsonObjectUtil.getRtnAndDataJsonObject(-1, "内部错误，请联系管理员");
				}
			}
			// A manufacturer record exists from here. Status 0 gives code 0, -1 looks up the
			// reason, 1 returns the record itself with code 1, and any other value gives -5.
			Integer status = manufacturer.getStatus();
			if(status == 0){
				return JsonObjectUtil.getRtnAndDataJsonObject(0, "申请中");
			}else if(status == -1){
				// Filters on manufacturerid and status -1 and sorts by applydate descending, so
				// element 0 holds the newest fail reason. No such application yields -4.
				PackageManufacturerApply apply = new PackageManufacturerApply();
				apply.setManufacturerid(manufacturer.getSeqid());
				apply.setStatus(-1);
				Page page = new Page();
				page.addOrder("applydate", OrderType.DESC);
				List<PackageManufacturerApply> applies = FacadeFactory.INSTANCE.getBaseSo().findObjects(apply, page);
				if(applies!=null&&applies.size()!=0){
					apply = applies.get(0);
					return JsonObjectUtil.getRtnAndDataJsonObject(-1, "申请失败:"+apply.getFailreason());
				}else{
					return JsonObjectUtil.getRtnAndDataJsonObject(-4, "没有申请记录");
				}
			}
			else if(status == 1){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, manufacturer);
			}else{
				return JsonObjectUtil.getRtnAndDataJsonObject(-5, "资料过期");
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.error("manufacturerlogin.do登录异常："+e.getMessage());
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
	}
	
	/**
	 * Stops at the first failing field and returns that field's -2 JSON message. The literal "0"
	 * means every field passed, so callers test equals("0") and otherwise return the string
	 * unchanged.
	 */
	private String check(PackageManufacturer manufacturer){
		String contacts = manufacturer.getContacts();
		String phone = manufacturer.getPhone();
		String cardid = manufacturer.getCardid();
		String qq = manufacturer.getQq();
		String email = manufacturer.getEmail();
		int platformtype = manufacturer.getPlatformtype();
		String platform = manufacturer.getPlatform();
		String platformurl = manufacturer.getPlatformurl();
		if(StringUtils.isEmpty(contacts)){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "联系人不能为空");
		}
		// Needs 11 digits, 1 then 3, 5 or 8: "13800001111" passes, while "12800001111" fails on
		// its second digit.
		if(StringUtils.isEmpty(phone)||!phone.matches("^[1][358][0-9]{9}$")){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "联系电话不正确");
		}
		// Accepts 18 characters: six digits not starting with 0, a four-digit year not starting
		// with 0, month up to 12, day up to 31, three digits, then a digit or X.
		if(StringUtils.isEmpty(cardid)||!cardid.matches("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$")){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "身份证号码不正确");
		}
		// String.matches tests the whole string, so the unanchored pattern still means 6 to 13
		// digits with no leading zero: "123456" passes, "012345" fails.
		if(StringUtils.isEmpty(qq)||!qq.matches("[1-9]\\d{5,12}")){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "QQ号码不正确");
		}
		if(StringUtils.isEmpty(email)||!email.matches("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$")){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "EMAIL不正确");
		}
		if(platformtype <=0){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "平台类型不正确");
		}
		if(StringUtils.isEmpty(platform)||platform.length()>5){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "平台名称不能为空且不能超过5个字");
		}
		if(StringUtils.isEmpty(platformurl)||!platformurl.startsWith("http://")){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "平台官网URL");
		}
		return "0";
	}
	
	/**
	 * Writes a field only when its parameter is non-empty (platformtype only when positive), so
	 * AlterApply keeps stored values for fields the request omits. Passing null starts from a new
	 * record. Read errors are rethrown as XLRuntimeException, which the caller's catch turns into
	 * code 4.
	 */
	private PackageManufacturer getManufacturer(XLHttpRequest request,PackageManufacturer manufacturer){
		if (manufacturer == null)
			manufacturer = new PackageManufacturer();
		try {
			
			String contacts = request.getParameter("contacts","");
			if(StringUtils.isNotEmpty(contacts)){
				manufacturer.setContacts(contacts);
			}
			String phone = request.getParameter("phone", "");
			if(StringUtils.isNotEmpty(phone)){
				manufacturer.setPhone(phone);
			}
			String cardid = request.getParameter("cardid", "");
			if(StringUtils.isNotEmpty(cardid)){
				manufacturer.setCardid(cardid);
			}
			String qq = request.getParameter("qq", "");
			if(StringUtils.isNotEmpty(qq)){
				manufacturer.setQq(qq);
			}
			String email = request.getParameter("email", "");
			if(StringUtils.isNotEmpty(email)){
				manufacturer.setEmail(email);
			}
			// A missing platformtype defaults to 0 and is skipped, and check then rejects the
			// record unless a positive value was already stored.
			int platformtype = request.getParameterInteger("platformtype", 0);
			if(platformtype > 0){
				manufacturer.setPlatformtype(platformtype);
			}
			String platform = request.getParameter("platform", "");
			if(StringUtils.isNotEmpty(platform)){
				manufacturer.setPlatform(platform);
			}
			String platformurl = request.getParameter("platformurl", "");
			if(StringUtils.isNotEmpty(platformurl)){
				manufacturer.setPlatformurl(platformurl);
			}
			
			return manufacturer;
		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.info("参数传递有误", e.getMessage());
			throw new XLRuntimeException("参数传递有误");
		}
	}
	
	/**
	 * Validates first, so malformed input gets -2 without any lookup. The caller is rejected only
	 * if a status 1 manufacturer is already bound to their user id; pending or rejected records
	 * are not matched by this query. Otherwise the manufacturer is saved as pending and linked to
	 * a new status 0 application.
	 */
	@CmdMapper("/manufacturer/apply.do")
	public Object apply(XLHttpRequest request, XLHttpResponse response){
		try {
			MainParam mainParam = getMainParam(request, response, true);
			String account = mainParam.getUserid()+"";
			PackageManufacturer insert = getManufacturer(request, null);
			String check = check(insert);
			if(!check.equals("0")){
				return check;
			}
			
			PackageManufacturer manufacturer = new PackageManufacturer();
			manufacturer.setStatus(1);
			manufacturer.setUserid(account);
	
			manufacturer = FacadeFactory.INSTANCE.getBaseSo().findObject(manufacturer);

			if(manufacturer != null){
				return JsonObjectUtil.getRtnAndDataJsonObject(-1, "该帐号已经绑定厂商："+manufacturer.getPlatform());
			}
			
			insert.setStatus(0);
			insert.setEdittime(DateFormatUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
			insert.setEditby(account);
			FacadeFactory.INSTANCE.getBaseSo().addObject(insert);
			//重新查询刚保存的记录以取得seqid
			manufacturer = FacadeFactory.INSTANCE.getBaseSo().findObject(insert);
	
			// applyid carries the same user id, which is how login finds this application when no
			// manufacturer matches the user.
			PackageManufacturerApply apply = new PackageManufacturerApply();
			apply.setStatus(0);
			apply.setApplyid(account);
			apply.setManufacturerid(manufacturer.getSeqid());
			apply.setApplydate(DateFormatUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
			FacadeFactory.INSTANCE.getBaseSo().addObject(apply);
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "保存成功");
		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.error("apply.do异常："+e.getMessage());
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
		
	}
	
	/**
	 * Loads the record by seqid, overlays non-empty parameters, requires the stored userid to
	 * equal the caller's, optionally reassigns the owner, revalidates, then updates by id. Code 1
	 * is returned only after updateObjectById completes.
	 */
	@CmdMapper("/manufacturer/alterApply.do")
	public Object AlterApply(XLHttpRequest request, XLHttpResponse response){
		try {
			long seqid = request.getParameterLong("seqid");
			if(seqid <=0){
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数传递有误");
			}
			MainParam mainParam = getMainParam(request, response, true);
			String account = mainParam.getUserid()+"";
			PackageManufacturer manufacturer = new PackageManufacturer();
			manufacturer.setSeqid(seqid);
			manufacturer = FacadeFactory.INSTANCE.getBaseSo().findById(manufacturer.getClass(),manufacturer.getSeqid());
			
			// getManufacturer never reads a userid parameter, so the ownership test below still
			// compares the stored owner.
			manufacturer = getManufacturer(request, manufacturer);
			if(!account.equals(manufacturer.getUserid())){
				return JsonObjectUtil.getRtnAndDataJsonObject(-5, "请核对您的权限");
			}
			
			String userId = request.getParameter("userId", "");
			
			// The pattern also matches the empty string, so an absent userId passes here and
			// leaves the owner unchanged, while "12a" gets -2.
			if(!userId.matches("^[0-9]*$")){
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数错误");
			}
			
			// A non-empty userId moves the record to that account. After the move, the original
			// caller no longer passes the ownership test for it.
			if(StringUtils.isNotEmpty(userId)){
				manufacturer.setUserid(userId);
				LOGGER.info("change manufacturer accout , oldAccout:"+account+",newAccout:"+userId);
			}
			
			String check = check(manufacturer);
			if(!check.equals("0")){
				return check;
			}
			
			FacadeFactory.INSTANCE.getBaseSo().updateObjectById(manufacturer);
		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.error("AlterApply.do异常："+e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
		}
		
		return JsonObjectUtil.getRtnAndDataJsonObject(1, "保存成功");
		
	}

}
