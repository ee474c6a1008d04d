/*
 * Plain bean holding a login number, a password, a sequence id and an in-use flag, used by the
 * round trip in testPrimarytype. The fields use wrapper types, so any field that is not set stays
 * null. testPrimarytype saves an instance with only the login and in-use values set.
 */
package com.cyvolio.common.test;

public class users {
    
    private String userlogno;
    
    private String userpassword;
    
    private Long seqid;
    
    private Short inuse;

    public String getUserlogno() {
        return userlogno;
    }

    public void setUserlogno(String userlogno) {
        this.userlogno = userlogno;
    }

    public String getUserpassword() {
        return userpassword;
    }

    public void setUserpassword(String userpassword) {
        this.userpassword = userpassword;
    }

    public Long getSeqid() {
        return seqid;
    }

    public void setSeqid(Long seqid) {
        this.seqid = seqid;
    }

    public Short getInuse() {
        return inuse;
    }

    public void setInuse(Short inuse) {
        this.inuse = inuse;
    }
    
}
