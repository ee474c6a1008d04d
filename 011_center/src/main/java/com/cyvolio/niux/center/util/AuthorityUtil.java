/*
 * Validates an incoming request against a stored authorization record and returns a ResultCode
 * value at the first failed check. It looks up the record by authId, checks its validity flag,
 * checks an optional client IP allow-list, then recomputes the signature from the parameters with
 * the stored key.
 */
package com.cyvolio.niux.center.util;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.center.enums.ResultCode;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.authority.AuthInfo;
import com.cyvolio.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

/**
 * <p>
 * 描述： <br>
 * 验证工具
 * </p>
 * 
 * 
 */
public class AuthorityUtil {
	private static Logger logger = Log.getLogger(AuthorityUtil.class);

	/**
	 * authorized method
	 * 验证请求的合规性
	 * @param authId 分配的唯一标识
	 * @param sign 请求携带的签名
	 * @param remoteIp 客户端IP
	 * @param param 参与签名的请求参数
	 * @return ResultCode 中的结果码
	 */
	public static int Authority(String authId, String sign, String remoteIp,Map param) {
		if (StringUtil.isEmpty(authId) || StringUtil.isEmpty(sign)) {
            return ResultCode.INVALIDPARAM;
        }

		AuthInfo authInfo = new AuthInfo();
        authInfo.setAuthId(authId);
        // Only the first matching record is used if the lookup returns several.
        List list = FacadeFactory.INSTANCE.getAuthInfoBo().find(authInfo, new Page());

        if (list == null||list.size()==0) {
            return ResultCode.AUTHINFONOTFOUND;
        }
        AuthInfo auth = (AuthInfo) list.get(0);
		// 判断有效性
		if (!auth.getIsValid()){
            return ResultCode.AUTHINVALID;
        }
		// 判断IP，为空时不限制
		String authId_DB_IP = auth.getAuthIp() == null ? null : auth.getAuthIp().trim();
		if (authId_DB_IP != null && authId_DB_IP.length() != 0) {
			List<String> iplist = Arrays.asList(authId_DB_IP.split("\\|"));
            if (!iplist.contains(remoteIp)) {
                return ResultCode.IPINVALID;
            }
		}
		// 判断签名
		String authId_DB_KEY=auth.getAuthKey().trim();
		String mysign = SignUtil.sign(param, authId_DB_KEY);
		logger.info("mysign===========>"+mysign);
		// Both signatures are trimmed, so surrounding whitespace does not cause a mismatch.
		if (!sign.trim().equals(mysign.trim())) {
            return ResultCode.INVALIDSIGN;
        }
        return ResultCode.SUCCESS;
	}
	
	

}
