/*
 * Gives read access to the six business objects. Callers depend on this type rather than on the
 * package-private implementation.
 */
package com.cyvolio.niux.data.jinzuan.facade;

import com.cyvolio.niux.data.jinzuan.bo.BaseSo;
import com.cyvolio.niux.data.jinzuan.bo.CodeCodeBo;
import com.cyvolio.niux.data.jinzuan.bo.GrowHistoryBo;
import com.cyvolio.niux.data.jinzuan.bo.MemberShipBo;
import com.cyvolio.niux.data.jinzuan.bo.PayOrderBo;
import com.cyvolio.niux.data.jinzuan.bo.PrivilegeReceiveInfoBo;

public interface IFacade
{	
	/**
	 * BaseSo runs generic queries. BonusCache calls findObjects on it with an example object and a
	 * Page.
	 */
	public BaseSo getBaseSo();
	public GrowHistoryBo getGrowHistoryBo();	
	public PrivilegeReceiveInfoBo getPrivilegeReceiveInfoBo();
	public PayOrderBo getPayOrderBo();
	public CodeCodeBo getCodeCodeBo();
	public MemberShipBo getMemberShipBo();
}
