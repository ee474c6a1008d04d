/*
 * Declares one getter per business-object service so callers can reach every BO through a single
 * object; BoFactoryImpl implements it by returning Spring-injected instances.
 */
package com.cyvolio.common.bo;

public interface IBoFactory {

	public IUtilBo getUtilBo();

	public IFunctionsBo getFunctionsBo();

	public IFunctionlogsBo getFunctionlogsBo();

	public ILibClassDBo getLibClassDBo();

	public ILibClassMBo getLibClassMBo();

	public ILibConfigBo getLibConfigBo();

	public IMenusBo getMenusBo();

	public IRoleRightsBo getRoleRightsBo();

	public IRolesBo getRolesBo();

	public IUsersBo getUsersBo();

	public IUserToRoleBo getUserToRoleBo();

	public IPlusOperationBo getPlusOperationBo();

	/**
	 * Only getters are visible through this interface, even though BoFactoryImpl also exposes the
	 * backing fields of this and the following services as public.
	 */
	public IDatatablebizBo getDatatablebizBo();

	public IDatatabledetailBo getDatatabledetailBo();

	public IUsertobiznoBo getUsertobiznoBo();

	public IUsertofunctionBo getUsertofunctionBo();

	public IDatatablesBo getDatatablesBo();

	public IAdvPlaceBo getAdvPlaceBo();

	public IAdvsBo getAdvsBo();
	

	public IUsertomailclassBo getUsertomailclassBo();
	
	public IPlacardsBo getPlacardsBo();
	
	public IPlacardclassBo getPlacardclassBo();
	
	public IMailclassBo getMailclassBo();

	public IMailinfoBo getMailinfoBo();
	
	public IMailsendtempBo getMailsendtempBo();
	
	public IUseronlineBo getUseronlineBo();
	
}
