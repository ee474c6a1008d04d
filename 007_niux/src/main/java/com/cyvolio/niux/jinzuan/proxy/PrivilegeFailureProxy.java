/*
 * Records one failed privilege grant. The single shared instance builds a PrivilegeFailureUser row
 * from the given user, privilege type, day and error details, and stores it through the shared
 * base service.
 */
package com.cyvolio.niux.jinzuan.proxy;

import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.PrivilegeFailureUser;

public class PrivilegeFailureProxy {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static PrivilegeFailureProxy instance =new PrivilegeFailureProxy();
    private PrivilegeFailureProxy(){
        
    }
    
    
    public static PrivilegeFailureProxy getInstance(){
        return instance;
    }
    
    public void  addFailure(Long uid,int privilegeType,String daytime,int errorRtn,String errorMsg){
        PrivilegeFailureUser pfu = new PrivilegeFailureUser();
        pfu.setUserId(uid);
        
        pfu.setPrivilegeType(privilegeType);
        pfu.setDaytime(daytime);
        // Every row written here starts with status false.
        pfu.setStatus(false);
        pfu.setErrorRtn(errorRtn);
        pfu.setErrorMsg(errorMsg);
        FacadeFactory.INSTANCE.getBaseSo().addObject(pfu);
    }
    
    



}
