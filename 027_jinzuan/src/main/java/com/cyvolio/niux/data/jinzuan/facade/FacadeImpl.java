/*
 * Holds the six business objects behind IFacade and hands each one out through its getter. The
 * class is package-private, so code in other packages can refer to it only as IFacade. Each setter
 * replaces the field it names, and later getter calls return the replacement.
 */
package com.cyvolio.niux.data.jinzuan.facade;

import com.cyvolio.niux.data.jinzuan.bo.BaseSo;
import com.cyvolio.niux.data.jinzuan.bo.CodeCodeBo;
import com.cyvolio.niux.data.jinzuan.bo.GrowHistoryBo;
import com.cyvolio.niux.data.jinzuan.bo.MemberShipBo;
import com.cyvolio.niux.data.jinzuan.bo.PayOrderBo;
import com.cyvolio.niux.data.jinzuan.bo.PrivilegeReceiveInfoBo;

import org.springframework.beans.factory.annotation.Autowired;

class FacadeImpl implements IFacade
{
	@Autowired
	private BaseSo baseSo;
	/**
	 * Unlike baseSo, this field and the four after it carry no injection annotation. Each stays
	 * null until its setter is called, so its getter returns null until then.
	 */
	private GrowHistoryBo growHistoryBo;
	private PrivilegeReceiveInfoBo privilegeReceiveInfoBo;
	private PayOrderBo payOrderBo;
	private CodeCodeBo codeCodeBo;
	private MemberShipBo memberShipBo;

	public MemberShipBo getMemberShipBo() {
		return memberShipBo;
	}

	public void setMemberShipBo(MemberShipBo memberShipBo) {
		this.memberShipBo = memberShipBo;
	}

	public CodeCodeBo getCodeCodeBo() {
		return codeCodeBo;
	}

	public void setCodeCodeBo(CodeCodeBo codeCodeBo) {
		this.codeCodeBo = codeCodeBo;
	}

	public PayOrderBo getPayOrderBo() {
		return payOrderBo;
	}

	public void setPayOrderBo(PayOrderBo payOrderBo) {
		this.payOrderBo = payOrderBo;
	}

	public PrivilegeReceiveInfoBo getPrivilegeReceiveInfoBo()
	{
		return privilegeReceiveInfoBo;
	}

	public void setPrivilegeReceiveInfoBo(PrivilegeReceiveInfoBo privilegeReceiveInfoBo)
	{
		this.privilegeReceiveInfoBo = privilegeReceiveInfoBo;
	}

	public GrowHistoryBo getGrowHistoryBo() {
		return growHistoryBo;
	}

	public void setGrowHistoryBo(GrowHistoryBo growHistoryBo) {
		this.growHistoryBo = growHistoryBo;
	}

	public BaseSo getBaseSo() {
		return baseSo;
	}

	/**
	 * Overwrites whatever value was injected into baseSo; this lets the object be wired by hand.
	 */
	public void setBaseSo(BaseSo baseSo) {
		this.baseSo = baseSo;
	}


}
