package com.cyvolio.niux.data.vipgame.vo.mobile;

import com.syriza.common.dao.annotation.Table;

/**
 * The primary key is seqId and pkFieldAssign is false, the same mapping as MobileGameSearchGame.
 */
@Table(tableName = "mobilegamesearchtext", pkFieldName = "seqId", pkFieldAssign = false)
public class MobileGameSearchText{
	private Long seqId;
	/**搜索热词*/
	private String searchText;
	/**录入者*/
	private String inputBy;
	/**录入时间*/
	private String inputTime;
	/**编辑者*/
	private String editBy;
	/**编辑时间*/
	private String editTime;
	
	/**
	 * @return the seqId
	 */
	public Long getSeqId() {
		// The key that MobileGameSearchGame.textId holds for this keyword.
		return seqId;
	}
	/**
	 * @param seqId the seqId to set
	 */
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	/**
	 * @return the searchText
	 */
	public String getSearchText() {
		return searchText;
	}
	/**
	 * @param searchText the searchText to set
	 */
	public void setSearchText(String searchText) {
		// Stored as given, with no trimming or length check in this class.
		this.searchText = searchText;
	}
	/**
	 * @return the inputBy
	 */
	public String getInputBy() {
		return inputBy;
	}
	/**
	 * @param inputBy the inputBy to set
	 */
	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}
	/**
	 * @return the inputTime
	 */
	public String getInputTime() {
		return inputTime;
	}
	/**
	 * @param inputTime the inputTime to set
	 */
	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}
	/**
	 * @return the editBy
	 */
	public String getEditBy() {
		return editBy;
	}
	/**
	 * @param editBy the editBy to set
	 */
	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}
	/**
	 * @return the editTime
	 */
	public String getEditTime() {
		return editTime;
	}
	/**
	 * @param editTime the editTime to set
	 */
	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
}
