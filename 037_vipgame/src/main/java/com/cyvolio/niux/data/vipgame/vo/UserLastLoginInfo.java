/*
 * Holds a uid with its first and last login Dates as a Serializable value with no table
 * annotation. The getters return the stored Date objects themselves, so changing a returned Date
 * changes this object.
 */
package com.cyvolio.niux.data.vipgame.vo;

import java.io.Serializable;
import java.util.Date;

public class UserLastLoginInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String uid;
	private Date lasttime;
	private Date firsttime;
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public Date getLasttime() {
		return lasttime;
	}
	public void setLasttime(Date lasttime) {
		this.lasttime = lasttime;
	}
	public Date getFirsttime() {
		return firsttime;
	}
	public void setFirsttime(Date firsttime) {
		this.firsttime = firsttime;
	}
	/**
	 * Joins uid, firsttime and lasttime with bars, putting first before last even though the
	 * fields are declared the other way round. A null prints as null, for example u1|null|null.
	 */
	@Override
	public String toString() {
		return uid+"|"+firsttime+"|"+lasttime;
	}

}
