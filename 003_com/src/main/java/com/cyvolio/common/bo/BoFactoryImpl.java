/*
 * Gathers the common layer's business-object services into one Spring bean. The container injects
 * each interface-typed field by type, and each getter hands back that injected instance, so
 * callers reach any BO through the IBoFactory methods instead of wiring each one themselves. The
 * bean holds nothing beyond these references and does no work of its own; all behaviour lives in
 * the implementations it returns.
 */
package com.cyvolio.common.bo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BoFactoryImpl extends BaseBo implements IBoFactory {

	@Autowired
	private IUtilBo utilBo;

	/**
	 * Returns the injected reference as it stands; there is no lookup or copy per call.
	 */
	public IUtilBo getUtilBo() {
		return this.utilBo;
	}

	@Autowired
	private IFunctionsBo functionsBo;

	public IFunctionsBo getFunctionsBo() {
		return this.functionsBo;
	}

	@Autowired
	private IFunctionlogsBo functionlogsBo;

	public IFunctionlogsBo getFunctionlogsBo() {
		return this.functionlogsBo;
	}

	@Autowired
	private ILibClassDBo libClassDBo;

	public ILibClassDBo getLibClassDBo() {
		return this.libClassDBo;
	}

	@Autowired
	private ILibClassMBo libClassMBo;

	public ILibClassMBo getLibClassMBo() {
		return this.libClassMBo;
	}

	@Autowired
	private ILibConfigBo libConfigBo;

	public ILibConfigBo getLibConfigBo() {
		return this.libConfigBo;
	}

	@Autowired
	private IMenusBo menusBo;

	public IMenusBo getMenusBo() {
		return this.menusBo;
	}

	@Autowired
	private IRoleRightsBo roleRightsBo;

	public IRoleRightsBo getRoleRightsBo() {
		return this.roleRightsBo;
	}

	@Autowired
	private IRolesBo rolesBo;

	public IRolesBo getRolesBo() {
		return this.rolesBo;
	}

	@Autowired
	private IUsersBo usersBo;

	public IUsersBo getUsersBo() {
		return this.usersBo;
	}

	@Autowired
	private IUserToRoleBo userToRoleBo;

	public IUserToRoleBo getUserToRoleBo() {
		return this.userToRoleBo;
	}

	@Autowired
	private IPlusOperationBo plusOperationBo;

	public IPlusOperationBo getPlusOperationBo() {
		return this.plusOperationBo;
	}

	/**
	 * From here on the injected fields are public. Callers that hold this class rather than
	 * IBoFactory can read or reassign them directly, bypassing the getters; through the interface
	 * only the getters are visible.
	 */
	@Autowired
	public  IDatatablebizBo datatablebizBo;
	public IDatatablebizBo getDatatablebizBo(){
		return this.datatablebizBo;
	}
	@Autowired
	public  IDatatabledetailBo datatabledetailBo;
	public IDatatabledetailBo getDatatabledetailBo(){
		return this.datatabledetailBo;
	}
	@Autowired
	public  IUsertobiznoBo usertobiznoBo;
	public IUsertobiznoBo getUsertobiznoBo(){
		return this.usertobiznoBo;
	}
	@Autowired
	public  IUsertofunctionBo usertofunctionBo;
	public IUsertofunctionBo getUsertofunctionBo(){
		return this.usertofunctionBo;
	}
	@Autowired
	public  IDatatablesBo datatablesBo;
	public IDatatablesBo getDatatablesBo(){
		return this.datatablesBo;
	}
	@Autowired
	public  IAdvPlaceBo advPlaceBo;
	public IAdvPlaceBo getAdvPlaceBo(){
		return this.advPlaceBo;
	}
	@Autowired
	public  IAdvsBo advsBo;
	public IAdvsBo getAdvsBo(){
		return this.advsBo;
	}
	@Autowired
	public  IUsertomailclassBo usertomailclassBo;
	public IUsertomailclassBo getUsertomailclassBo(){
		return this.usertomailclassBo;
	}
	@Autowired
	public  IPlacardsBo placardsBo;
	public IPlacardsBo getPlacardsBo(){
		return this.placardsBo;
	}
	@Autowired
	public  IPlacardclassBo placardclassBo;
	public IPlacardclassBo getPlacardclassBo(){
		return this.placardclassBo;
	}
	@Autowired
	public  IMailclassBo mailclassBo;
	public IMailclassBo getMailclassBo(){
		return this.mailclassBo;
	}
	@Autowired
	public  IMailinfoBo mailinfoBo;
	public IMailinfoBo getMailinfoBo(){
		return this.mailinfoBo;
	}
	@Autowired
	public  IMailsendtempBo mailsendtempBo;
	public IMailsendtempBo getMailsendtempBo(){
		return this.mailsendtempBo;
	}
	@Autowired
	public  IUseronlineBo useronlineBo;
	public IUseronlineBo getUseronlineBo(){
		return this.useronlineBo;
	}
}
