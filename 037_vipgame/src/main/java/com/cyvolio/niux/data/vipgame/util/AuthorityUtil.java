/*
 * Checks a signed request against a stored auth record and returns a map built by ResultUtils
 * holding an AuthorityCode value and a message. The checks run in a fixed order: both arguments
 * present, record found, record valid, caller IP allowed, signature matching. The first check that
 * fails returns at once. Records are read from CacheManager and, on a miss, loaded through the
 * AuthInfo business object and then cached for timeOut.
 */
package com.cyvolio.niux.data.vipgame.util;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.cache.CacheManager;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.authority.AuthInfo;
import com.cyvolio.niux.easyutils.commonutils.ResultUtils;
import com.cyvolio.niux.client.util.SignUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class AuthorityUtil {
	
	private static String  msg;

	/**
	 * 12*60 = 720, passed as the expiry argument of CacheManager.put.
	 */
	private final static int timeOut=12*60;

	public static Map<String, Object> Authority(String authId, String sign,
			String remoteIp, Map param){

		Map<String, Object> resultMap = null;

		if(StringUtils.isEmpty(authId) || StringUtils.isEmpty(sign)){
			msg = "参数不能为空";
			resultMap = ResultUtils.generateMap(AuthorityCode.INVALIDPARAM,msg);
			return resultMap;
		}

		AuthInfo auth = getAuthByAuthId(authId);

		if(auth == null){
			msg = "auth信息不存在";
			resultMap = ResultUtils.generateMap(AuthorityCode.AUTHINVALID,msg);
			return resultMap;
		}
		
		if(!auth.getIsValid()){
			msg = "权限失效";
			resultMap = ResultUtils.generateMap(AuthorityCode.AUTHINVALID,msg);
			return resultMap;
		}
		
		String authIp = auth.getAuthIp() == null ? null : auth.getAuthIp().trim();
		if(authIp!=null && authIp.length()!=0){
			// authIp holds entries separated by '|', as in "a|b". remoteIp must equal one entry
			// exactly, and a null or blank list skips the IP check entirely.
			List<String> iplist = Arrays.asList(authIp.split("\\|"));
			if(!iplist.contains(remoteIp)){
				msg = "ip没有权限";
				resultMap = ResultUtils.generateMap(AuthorityCode.IPINVALID,msg);
				return resultMap;
			}
		}
		
		String privateKey = auth.getAuthKey().trim();
		//验证签名
		String mysign = SignUtil.sign(param, privateKey);
		// SignUtil.sign derives the expected signature from param and the record's trimmed key,
		// and both sides are trimmed before the exact comparison.
		if(!sign.trim().equals(mysign.trim())){
			msg = "验证不通过";
			resultMap = ResultUtils.generateMap(AuthorityCode.INVALIDSIGN,msg);
			return resultMap;
		}

		msg = "验证通过";
		resultMap = ResultUtils.generateMap(AuthorityCode.SUCCESS,msg);
		return resultMap;
	}
	
	
	private static AuthInfo getAuthByAuthId(String authId){
		AuthInfo authInfo = null;
		// The key joins the class's toString, such as "class com...AuthorityUtil", with the id.
		String cacheKey = AuthorityUtil.class+"authId_"+authId;
		CacheManager cacheManager = CacheManager.GetInstance();
		Object object = cacheManager.get(cacheKey);
		if(object == null){
			AuthInfo query = new AuthInfo();
			query.setAuthId(authId);
			List<AuthInfo> authInfoList = FacadeFactory.INSTANCE.getAuthInfoBo().find(query, new Page());
			// A missing record is never cached, so each lookup of an unknown id queries the data
			// layer again. Only the first match is kept.
			if(authInfoList == null || authInfoList.size() == 0){
				return null;
			}else{
				authInfo = authInfoList.get(0);
			}
			cacheManager.put(cacheKey, authInfo,timeOut);
		}else
			authInfo = (AuthInfo)object;
		return authInfo;
	}
	
}
