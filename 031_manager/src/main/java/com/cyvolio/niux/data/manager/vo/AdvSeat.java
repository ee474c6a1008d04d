/*
 * Mutable bean for one advertisement seat record, with plain getters and setters that store values
 * as given, null included. Limits such as the maximum title size and the rotation rate are only
 * held here, and nothing in this class applies them.
 */
package com.cyvolio.niux.data.manager.vo;

/**
 * 广告座位实体
 */
public class AdvSeat {
	private String seatNo; // 座位编号
	private String seatName; // 座位名称
	private String advType; // 广告类型
	/**
	 * Boxed Integer, so it may be null, and no range is checked, so zero or negative values are
	 * stored as given.
	 */
	private Integer advTitleMaxSize; // 广告标题最大长度
	private Integer loopTime; // 轮换频率
	/**
	 * The resolution is kept as free text rather than as width and height numbers, so its format
	 * is whatever the caller writes.
	 */
	private String bigPicResolution; // 大图分辨率
	/**
	 * A String rather than a boolean, so the allowed values are decided by callers, not by this
	 * class.
	 */
	private String uploadSmallPic; // 上传小图
	private String smallPicResolution; // 小图分辨率
	private String seatStatus; // 广告座位状态
	private String remark; // 说明
	private String updateTime;// 更新时间

	public String getSeatNo() {
		return seatNo;
	}

	public void setSeatNo(String seatNo) {
		this.seatNo = seatNo;
	}

	public String getSeatName() {
		return seatName;
	}

	public void setSeatName(String seatName) {
		this.seatName = seatName;
	}

	public String getAdvType() {
		return advType;
	}

	public void setAdvType(String advType) {
		this.advType = advType;
	}

	public String getBigPicResolution() {
		return bigPicResolution;
	}

	public void setBigPicResolution(String bigPicResolution) {
		this.bigPicResolution = bigPicResolution;
	}

	public String getUploadSmallPic() {
		return uploadSmallPic;
	}

	public void setUploadSmallPic(String uploadSmallPic) {
		this.uploadSmallPic = uploadSmallPic;
	}

	public String getSmallPicResolution() {
		return smallPicResolution;
	}

	public void setSmallPicResolution(String smallPicResolution) {
		this.smallPicResolution = smallPicResolution;
	}

	public String getSeatStatus() {
		return seatStatus;
	}

	public void setSeatStatus(String seatStatus) {
		this.seatStatus = seatStatus;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public Integer getAdvTitleMaxSize() {
		return advTitleMaxSize;
	}

	public void setAdvTitleMaxSize(Integer advTitleMaxSize) {
		this.advTitleMaxSize = advTitleMaxSize;
	}

	public Integer getLoopTime() {
		return loopTime;
	}

	public void setLoopTime(Integer loopTime) {
		this.loopTime = loopTime;
	}

}
