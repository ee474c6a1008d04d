/*
 * Contract for the activation-code lifecycle: batch generation from a CodeBat, lookup by code
 * string, redemption into a pay order, and freeze or release by type.
 */
package com.cyvolio.niux.data.jinzuan.bo;

import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.vo.CodeBat;
import com.cyvolio.niux.data.jinzuan.vo.CodeCode;

public interface CodeCodeBo {

	void addBatCode(CodeBat bat)throws Exception;
	public CodeCode queryCodeCode(String acode);
	public void use(String acode,String orderid,String account,long userid,String ip, String bizNo) throws XLRuntimeException,Exception;
	public void freeze(String acode,int type)throws XLRuntimeException,Exception;
}
