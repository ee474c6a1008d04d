/*
 * Plain bean with no Table annotation, unlike the other vip beans; the table is chosen from the
 * user id instead. Example: userId 1234 gives 1234 % 50 = 34, so the row lives in uservip_34, and
 * userId 50 gives 0, so it lives in uservip_0.
 */
package com.cyvolio.niux.data.vip.vo;

/**
 * 用户vip信息，按 userId%50 分表存于 uservip_0 至 uservip_49，由 UserVipBo 按表名读写
 */
public class UserVip {
	private Long userId;
	/**
	 * payMoney is a Double while VipLevel.minMoney is an Integer, so level checks compare values
	 * of the two types.
	 */
	private Double payMoney; // 累计支付金额
	private Integer vipLervelNum; // vip等级，由支付金额按 VipLevel 计算
	private String createTime;
	private String editTime;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Double getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(Double payMoney) {
		this.payMoney = payMoney;
	}

	public Integer getVipLervelNum() {
		return vipLervelNum;
	}

	public void setVipLervelNum(Integer vipLervelNum) {
		this.vipLervelNum = vipLervelNum;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
}
