/*
 * Holds one row of the agentforum table: a company's type, id, names, bank account, tax details,
 * addresses, contact person and number, input and edit stamps, and five spare text columns. All
 * members are plain getters and setters with no checks, so codes such as companyType and the
 * agentId prefix are not enforced here. Callers read and write the row field by field, and no
 * field is derived from another.
 */
package com.cyvolio.niux.data.vipgame.vo.business;

import com.syriza.common.dao.annotation.Table;

/**
 * 代理商论坛绑定表
 */
@Table(tableName="agentforum",pkFieldName="seqId",pkFieldAssign=false)
public class AgentForum {

	private Long seqId;
	
	/**
	 * companyType is a boxed Integer, so an unset value reads back as null, which is neither of
	 * the listed codes.
	 */
	private Integer companyType;//公司类型  1 平台，2代理商
	
	private String agentId;//开发商编号 AND-xxx,PLA-xxxx
	
	private String simpleName;//英文简称
	
	private String compareName;//公司
	
	private String bankName;//开户行名称
	
	private String bankAccount;//开户行账户
	
	/**
	 * The field is a Java Boolean, so code here sees true, false or null rather than the 0 and 1
	 * in its comment.
	 */
	private Boolean isTaxer;//是否为一般纳税人 0--不是 1--是
	
	private String faxType;//发票类型
	
	private String faxerNumber;//纳税人识别号
	
	private String bankAccountUsername;//银行开户人名称
	
	private String registerAddress;//注册地址
	
	private String communicationAddress;//通信地址
	
	private String interfaceMan;//对接人
	
	private String contactNumber;//联系电话
	
	private String inputBy;//录入人
	
	private String inputTime;//录入时间
	
	private String editBy;//编辑人
	
	private String editTime;//编辑时间
	
	/**
	 * ext1 to ext5 are spare strings with the same plain accessors. Nothing in this class gives
	 * them a meaning, so any use has to be agreed between the code that writes them and the code
	 * that reads them.
	 */
	private String ext1;//预留字段1

	private String ext2;//预留字段2
	
	private String ext3;//预留字段3
	
	private String ext4;//预留字段4
	
	private String ext5;//预留字段5

	

	public Integer getCompanyType() {
		return companyType;
	}

	public void setCompanyType(Integer companyType) {
		this.companyType = companyType;
	}

	public String getSimpleName() {
		return simpleName;
	}

	public void setSimpleName(String simpleName) {
		this.simpleName = simpleName;
	}

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	/**
	 * seqId is the key field named in the table annotation. It is null on a newly built object
	 * until it is set or filled in.
	 */
	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getCompareName() {
		return compareName;
	}

	public void setCompareName(String compareName) {
		this.compareName = compareName;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	/**
	 * Like the other boxed getters, this result throws NullPointerException when used directly in
	 * an if while the field is null.
	 */
	public Boolean getIsTaxer() {
		return isTaxer;
	}

	public void setIsTaxer(Boolean isTaxer) {
		this.isTaxer = isTaxer;
	}

	public String getFaxType() {
		return faxType;
	}

	public void setFaxType(String faxType) {
		this.faxType = faxType;
	}

	public String getFaxerNumber() {
		return faxerNumber;
	}

	public void setFaxerNumber(String faxerNumber) {
		this.faxerNumber = faxerNumber;
	}

	public String getBankAccountUsername() {
		return bankAccountUsername;
	}

	public void setBankAccountUsername(String bankAccountUsername) {
		this.bankAccountUsername = bankAccountUsername;
	}

	public String getRegisterAddress() {
		return registerAddress;
	}

	public void setRegisterAddress(String registerAddress) {
		this.registerAddress = registerAddress;
	}

	public String getCommunicationAddress() {
		return communicationAddress;
	}

	public void setCommunicationAddress(String communicationAddress) {
		this.communicationAddress = communicationAddress;
	}

	public String getInterfaceMan() {
		return interfaceMan;
	}

	public void setInterfaceMan(String interfaceMan) {
		this.interfaceMan = interfaceMan;
	}

	public String getContactNumber() {
		return contactNumber;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public String getInputBy() {
		return inputBy;
	}

	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}

	public String getInputTime() {
		return inputTime;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}

	public String getEditBy() {
		return editBy;
	}

	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public String getExt4() {
		return ext4;
	}

	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}

	public String getExt5() {
		return ext5;
	}

	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}

	
	
}
