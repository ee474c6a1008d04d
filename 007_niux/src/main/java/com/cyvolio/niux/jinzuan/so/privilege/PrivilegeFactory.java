/*
 * Single shared instance that loads a privilege handler by reflection, named as this package plus
 * the enum constant plus "Impl". It runs use(uid, ptype) and stores the handler for the
 * two-argument overload.
 */
package com.cyvolio.niux.jinzuan.so.privilege;

public class PrivilegeFactory {
private static final PrivilegeFactory factory = new PrivilegeFactory();
	
	private IPrivilege privilege;
	
	private PrivilegeFactory(){}
	
	public static PrivilegeFactory getInstance(){
		return factory;
	}
	
	
	public void use(Enum<PrivilegeEnum> renum,long uid,int ptype) throws Exception{
		@SuppressWarnings("rawtypes")
		Class classzz = Class.forName("com.cyvolio.niux.jinzuan.so.privilege."+renum+"Impl");
		IPrivilege created = (IPrivilege) classzz.newInstance();
		privilege = created;
	 	created.use(uid, ptype);
	}
	
	public void use(long uid,int ptype) throws Exception{
		privilege.use(uid, ptype);
	}
}
