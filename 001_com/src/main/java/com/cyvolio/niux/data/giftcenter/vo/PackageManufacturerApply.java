/*
 * Maps one row of the package_manufacturer_apply table as a mutable bean holding an application's
 * identifiers, dates, failure reason and status. The @Table annotation names seqid as the primary
 * key; accessors store and return fields as given with no checks.
 */
package com.cyvolio.niux.data.giftcenter.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * <p>Title: PackageManufacturerApply.java</p>
 */
@Table(tableName = "package_manufacturer_apply", pkFieldName = "seqid", pkFieldAssign = false)
public class PackageManufacturerApply {

	private Long seqid;
	private Long manufacturerid;
	private String applyid;
	private String approveid;
	private String password;
	/**
	 * Apply and approve dates are strings with no parsing here, so nothing in this class stops an
	 * approve date earlier than the apply date.
	 */
	private String applydate;
	private String approvedate;
	private String failreason;
	private Integer status;
	
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getApplyid() {
		return applyid;
	}
	public void setApplyid(String applyid) {
		this.applyid = applyid;
	}
	public String getApplydate() {
		return applydate;
	}
	public void setApplydate(String applydate) {
		this.applydate = applydate;
	}
	public String getApprovedate() {
		return approvedate;
	}
	public void setApprovedate(String approvedate) {
		this.approvedate = approvedate;
	}
	public String getFailreason() {
		return failreason;
	}
	public void setFailreason(String failreason) {
		this.failreason = failreason;
	}
	public Long getManufacturerid() {
		return manufacturerid;
	}
	public void setManufacturerid(Long manufacturerid) {
		this.manufacturerid = manufacturerid;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	/**
	 * status is a boxed Integer with no codes defined in this class, so its meaning and the null
	 * case belong to the callers.
	 */
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getApproveid() {
		return approveid;
	}
	public void setApproveid(String approveid) {
		this.approveid = approveid;
	}
	
	
}
