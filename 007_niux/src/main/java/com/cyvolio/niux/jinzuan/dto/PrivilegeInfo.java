/*
 * Holds one privilege's type code, short name and description as a plain mutable bean of getter
 * and setter pairs. It has no logic or validation, so any field may be null.
 */
package com.cyvolio.niux.jinzuan.dto;

public class PrivilegeInfo {

    /**
     * 特权类型
     */
    private Integer privilegeType;
    
    /**
     * 特权名称
     */
    private String simpleName;
    
    /**
     * 特权类型描述
     */
    private String privilegeDesc;
    
    
    public Integer getPrivilegeType() {
        return privilegeType;
    }
    public void setPrivilegeType(Integer privilegeType) {
        this.privilegeType = privilegeType;
    }
    public String getSimpleName() {
        return simpleName;
    }
    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }
    public String getPrivilegeDesc() {
        return privilegeDesc;
    }
    public void setPrivilegeDesc(String privilegeDesc) {
        this.privilegeDesc = privilegeDesc;
    }
}
