/*
 * Mutable bean for one delivery address, with fifteen private fields and plain accessors plus
 * toMap, which copies every field into an ordered map keyed by the field names. The key is spelled
 * seqid, in lower case, in the annotation's pkFieldName, in the field and in its map key, unlike
 * the seqId of the other classes.
 */
package com.cyvolio.niux.data.vipgame.vo.address;

import com.syriza.common.dao.annotation.Table;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Row of the "deliveryaddress" table, keyed by seqid.
 */
@Table(tableName = "deliveryaddress", pkFieldName = "seqid", pkFieldAssign = false)
public class DeliveryAddress {

	private Long seqid;
	private String userId;
	private Integer addressId;
	private String userName;
	private String userRealName;
	private String province;
	private String city;
	private String district;
	private String detailAddress;
	private String postCode;
	private String telephone;
	private String mobilePhone;
	/**
	 * defaultUse is a boxed Integer that starts as null. setDefaultUse accepts any value and
	 * changes no other field.
	 */
	private Integer defaultUse;
	private String recordTime;
	private String editTime;

	/**
	 * Builds a new LinkedHashMap on every call and puts all fifteen fields into it under keys
	 * spelled like the fields, in declaration order, which LinkedHashMap keeps on iteration. Null
	 * fields are still put, so the map always has fifteen entries; for example, an instance with
	 * only city set gives fourteen null values. The map is detached from the object: later setter
	 * calls do not change it, and edits to the map do not reach the fields. A newly added field is
	 * left out of the map until a put for it is added here.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("seqid", seqid);
		map.put("userId", userId);
		map.put("addressId", addressId);
		map.put("userName", userName);
		map.put("userRealName", userRealName);
		map.put("province", province);
		map.put("city", city);
		map.put("district", district);
		map.put("detailAddress", detailAddress);
		map.put("postCode", postCode);
		map.put("telephone", telephone);
		map.put("mobilePhone", mobilePhone);
		map.put("defaultUse", defaultUse);
		map.put("recordTime", recordTime);
		map.put("editTime", editTime);
		return map;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getAddressId() {
		return addressId;
	}

	public void setAddressId(Integer addressId) {
		this.addressId = addressId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserRealName() {
		return userRealName;
	}

	public void setUserRealName(String userRealName) {
		this.userRealName = userRealName;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getDetailAddress() {
		return detailAddress;
	}

	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public Integer getDefaultUse() {
		return defaultUse;
	}

	public void setDefaultUse(Integer defaultUse) {
		this.defaultUse = defaultUse;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
}
