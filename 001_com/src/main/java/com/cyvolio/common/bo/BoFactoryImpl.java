/*
 * Registry that Spring fills with one business bean per interface, handing them out through the
 * IBoFactory getters. Each getter returns its field as is, with no lookup or lazy creation; the
 * class also extends BaseBo.
 */
package com.cyvolio.common.bo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 业务类工厂实现类
 *
 */
@Component
public  class BoFactoryImpl extends BaseBo implements IBoFactory {
	@Autowired
	private IUtilBo utilBo;								//公用业务处理类接口
	@Autowired
	private IFunctionsBo functionsBo;					//系统功能业务
	@Autowired
	private IFunctionlogsBo functionlogsBo;				//系统功能日志业务
	@Autowired
	private ILibClassDBo libClassDBo;					//代码库明细业务
	@Autowired
	private ILibClassMBo libClassMBo;					//代码库主业务
	@Autowired
	private ILibConfigBo libConfigBo;					//配置参数业务
	@Autowired
	private IMenusBo menusBo;							//系统菜单
	@Autowired
	private IRoleRightsBo roleRightsBo;					//角色分配的权限
	@Autowired
	private IRolesBo rolesBo;							//角色
	@Autowired
	private IUsersBo usersBo;							//用户
	@Autowired
	private IUserToRoleBo userToRoleBo;					//用户与角色关系
	@Autowired
	private IPlusOperationBo plusOperationBo;			//扩展操作接口
	/**
	 * From here on the fields are public, so callers can also read or reassign them directly,
	 * bypassing the getters below.
	 */
	@Autowired
	public IDatatablebizBo datatablebizBo;
	@Autowired
	public IDatatabledetailBo datatabledetailBo;
	@Autowired
	public IUsertobiznoBo usertobiznoBo;
	@Autowired
	public IUsertofunctionBo usertofunctionBo;
	@Autowired
	public IDatatablesBo datatablesBo;
	@Autowired
	public IAdvPlaceBo advPlaceBo;
	@Autowired
	public IAdvsBo advsBo;
	@Autowired
	public IUsertomailclassBo usertomailclassBo;
	@Autowired
	public IPlacardsBo placardsBo;
	@Autowired
	public IPlacardclassBo placardclassBo;
	@Autowired
	public IMailclassBo mailclassBo;
	@Autowired
	public IMailinfoBo mailinfoBo;
	@Autowired
	public IMailsendtempBo mailsendtempBo;
	@Autowired
	public IUseronlineBo useronlineBo;
	
	@Override
	public IUtilBo	getUtilBo(){
		return utilBo;
	}
	
	@Override
	public IFunctionsBo getFunctionsBo(){
      return functionsBo;
	}
	
	
	@Override
	public IFunctionlogsBo getFunctionlogsBo(){
		return functionlogsBo;
	}
	
	@Override
	public ILibClassDBo getLibClassDBo(){
		return libClassDBo;
	}
	
	@Override
	public ILibClassMBo getLibClassMBo(){
		return libClassMBo;
	}
	
	@Override
	public ILibConfigBo getLibConfigBo(){
		return libConfigBo;
	}
	
	@Override
	public IMenusBo getMenusBo(){
		return menusBo;
	}
	
	@Override
	public IRoleRightsBo getRoleRightsBo(){
		return roleRightsBo;
	}
	
	@Override
	public IRolesBo getRolesBo(){
		return rolesBo;
	}
	
	@Override
	public IUsersBo getUsersBo(){
		return usersBo;
	}
	
	@Override
	public IUserToRoleBo getUserToRoleBo(){
		return userToRoleBo;
	}
	
	@Override
	public IPlusOperationBo getPlusOperationBo(){
		return plusOperationBo;
	}

	/**
	 * The getters from here read the public fields, so a reassignment made through a field also
	 * shows up in the getter.
	 */
	@Override
	public IDatatablebizBo getDatatablebizBo() {
		return datatablebizBo;
	}

	@Override
	public IDatatabledetailBo getDatatabledetailBo() {
		return datatabledetailBo;
	}

	@Override
	public IUsertobiznoBo getUsertobiznoBo() {
		return usertobiznoBo;		
	}

	@Override
	public IUsertofunctionBo getUsertofunctionBo() {
		return usertofunctionBo;
	}

	@Override
	public IDatatablesBo getDatatablesBo() {
		return datatablesBo;
	}

	/**
	 * AdvPlaceBoImpl and AdvsBoImpl in this package implement these two interfaces.
	 */
	@Override
	public IAdvPlaceBo getAdvPlaceBo() {
		return advPlaceBo;
	}

	@Override
	public IAdvsBo getAdvsBo() {
		return advsBo;
	}

	@Override
	public IUsertomailclassBo getUsertomailclassBo() {
		return usertomailclassBo;
	}

	@Override
	public IPlacardsBo getPlacardsBo() {
		return placardsBo;
	}

	@Override
	public IPlacardclassBo getPlacardclassBo() {
		return placardclassBo;
	}

	@Override
	public IMailclassBo getMailclassBo() {
		return mailclassBo;
	}

	@Override
	public IMailinfoBo getMailinfoBo() {
		return mailinfoBo;
	}

	@Override
	public IMailsendtempBo getMailsendtempBo() {
		return mailsendtempBo;
	}

	@Override
	public IUseronlineBo getUseronlineBo() {
		return useronlineBo;
	}
}
