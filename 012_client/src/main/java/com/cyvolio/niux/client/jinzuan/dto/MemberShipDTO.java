/*
 * Holds a user's membership state as plain bean properties: growth totals, level, status flags,
 * and the related time and expiry values, which are kept as unparsed strings. It also carries a
 * list of per-privilege receive records. Every field is a wrapper type or a reference, so anything
 * not set stays null. The only behaviour is accessors and a toString that prints all fields.
 */
package com.cyvolio.niux.client.jinzuan.dto;

import java.util.List;

/**
 * 会籍状态
 * 
 */
public class MemberShipDTO {

	private Long seqId;
	private Long userId;
	/**
	 * These three growth figures are Long wrappers, so callers must check for null before doing
	 * arithmetic.
	 */
	private Long growthValue;
	private Long levelGrowthValue;
	private Long nextLevelGrowthValue;
	private Integer levelNum;
	private Integer memberStatus;
	/**
	 * Stored as an Integer rather than a boolean. It is reachable through two accessor pairs that
	 * share this one field.
	 */
	private Integer isAnnualMember;
	/**
	 * All time and date values in this class are plain strings; no format is checked or parsed
	 * here.
	 */
	private String registerTime;
	private String lastFeeTime;
	private String annualMemberExpireDate;
	private String memberExpireDate;
	private Integer experienceStatus;
	private String experienceDate;
	private String lastExperienceTime;
	private Integer duobaoStatus;
	private String lastDuobaoTime;
	private String duobaoExpireDate;
	/**
	 * Holds the user's privilege receive records. The reference is stored and returned as is, so
	 * changes made through it show up here.
	 */
	private List<PrivilegeReceiveInfoDTO> prilist;
	
	
	
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public Long getGrowthValue() {
		return growthValue;
	}
	public void setGrowthValue(Long growthValue) {
		this.growthValue = growthValue;
	}
	public Long getLevelGrowthValue() {
		return levelGrowthValue;
	}
	public void setLevelGrowthValue(Long levelGrowthValue) {
		this.levelGrowthValue = levelGrowthValue;
	}
	public Long getNextLevelGrowthValue() {
		return nextLevelGrowthValue;
	}
	public void setNextLevelGrowthValue(Long nextLevelGrowthValue) {
		this.nextLevelGrowthValue = nextLevelGrowthValue;
	}
	/**
	 * Bean property "isAnnualMember"; it reads the same field as getAnnualMember.
	 */
	public Integer getIsAnnualMember() {
		return isAnnualMember;
	}
	public void setIsAnnualMember(Integer isAnnualMember) {
		this.isAnnualMember = isAnnualMember;
	}
	public Integer getLevelNum() {
		return levelNum;
	}
	public void setLevelNum(Integer levelNum) {
		this.levelNum = levelNum;
	}
	public Integer getMemberStatus() {
		return memberStatus;
	}
	public void setMemberStatus(Integer memberStatus) {
		this.memberStatus = memberStatus;
	}
	/**
	 * Exposes the field as the bean property "annualMember", so a mapper may see two properties
	 * for one value. Setting either one changes both.
	 */
	public Integer getAnnualMember() {
		return isAnnualMember;
	}
	/**
	 * Assigns without "this." because the parameter name differs from the field.
	 */
	public void setAnnualMember(Integer annualMember) {
		isAnnualMember = annualMember;
	}
	public String getRegisterTime() {
		return registerTime;
	}
	public void setRegisterTime(String registerTime) {
		this.registerTime = registerTime;
	}
	public String getLastFeeTime() {
		return lastFeeTime;
	}
	public void setLastFeeTime(String lastFeeTime) {
		this.lastFeeTime = lastFeeTime;
	}
	public String getAnnualMemberExpireDate() {
		return annualMemberExpireDate;
	}
	public void setAnnualMemberExpireDate(String annualMemberExpireDate) {
		this.annualMemberExpireDate = annualMemberExpireDate;
	}
	public String getMemberExpireDate() {
		return memberExpireDate;
	}
	public void setMemberExpireDate(String memberExpireDate) {
		this.memberExpireDate = memberExpireDate;
	}
	public List<PrivilegeReceiveInfoDTO> getPrilist() {
		return prilist;
	}
	public void setPrilist(List<PrivilegeReceiveInfoDTO> prilist) {
		this.prilist = prilist;
	}
	public Integer getExperienceStatus() {
		return experienceStatus;
	}
	public void setExperienceStatus(Integer experienceStatus) {
		this.experienceStatus = experienceStatus;
	}
	public String getExperienceDate() {
		return experienceDate;
	}
	public void setExperienceDate(String experienceDate) {
		this.experienceDate = experienceDate;
	}
	public String getLastExperienceTime() {
		return lastExperienceTime;
	}
	public void setLastExperienceTime(String lastExperienceTime) {
		this.lastExperienceTime = lastExperienceTime;
	}
	
	/**
	 * The three duobao fields follow the same status, last-time and expiry pattern as the
	 * experience fields above.
	 */
	public Integer getDuobaoStatus() {
		return duobaoStatus;
	}
	public void setDuobaoStatus(Integer duobaoStatus) {
		this.duobaoStatus = duobaoStatus;
	}
	public String getLastDuobaoTime() {
		return lastDuobaoTime;
	}
	public void setLastDuobaoTime(String lastDuobaoTime) {
		this.lastDuobaoTime = lastDuobaoTime;
	}
	public String getDuobaoExpireDate() {
		return duobaoExpireDate;
	}
	public void setDuobaoExpireDate(String duobaoExpireDate) {
		this.duobaoExpireDate = duobaoExpireDate;
	}
	@Override
	public String toString() {
		// The list is printed with its own toString. PrivilegeReceiveInfoDTO defines none, so each
		// element shows Object's default class-and-hash form.
		return "MemberShipDTO [seqId=" + seqId + ", userId=" + userId + ", growthValue=" + growthValue + ", levelGrowthValue=" + levelGrowthValue + ", nextLevelGrowthValue=" + nextLevelGrowthValue + ", levelNum=" + levelNum + ", memberStatus=" + memberStatus + ", isAnnualMember=" + isAnnualMember + ", registerTime=" + registerTime + ", lastFeeTime=" + lastFeeTime + ", annualMemberExpireDate=" + annualMemberExpireDate + ", memberExpireDate=" + memberExpireDate + ", experienceStatus=" + experienceStatus + ", experienceDate=" + experienceDate + ", lastExperienceTime=" + lastExperienceTime + ", duobaoStatus=" + duobaoStatus + ", lastDuobaoTime=" + lastDuobaoTime + ", duobaoExpireDate=" + duobaoExpireDate + ", prilist=" + prilist + "]";
	}
	
	
	
}
