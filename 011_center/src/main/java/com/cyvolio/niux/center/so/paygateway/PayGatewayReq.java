/*
 * Carries every field of one pay gateway request. Strings default to empty, and version and
 * pageCharset have preset values, so an unset field is signed as name= rather than left out.
 * PayUtil.sign reads every field except clientIp and signMsg, and the caller stores its result
 * with setSignMsg.
 */
package com.cyvolio.niux.center.so.paygateway;

/**
 * 支付网关的支付请求：网关的参数(signMsg 为其余参数的签名，见 PayUtil.sign)
 */
public class PayGatewayReq {
	/**
	 * Preset, but signed like any other field, so changing it changes the signature.
	 */
	private String version = "v2.0";
	private String pageCharset = "UTF-8";
	private String bgUrl = "";
	private String fgUrl = "";
	private String bizNo = "";
	private String orderId = "";
	/**
	 * A primitive long that defaults to 0 and is signed as its decimal digits.
	 */
	private long orderAmt;
	private String orderTime = "";
	private String payType = "";
	private String xunleiId = "";
	private String xlnumId = "";
	private String peerId = "";
	private String productName = "";
	private String productDesc = "";
	private String bankNo = "";
	private String other1 = "";
	private String other2 = "";
	private String other3 = "";
	private String payerName = "";
	private String payerContact = "";
	/**
	 * Not among the signed fields, so it can be set or changed after signing.
	 */
	private String clientIp = "";
	private String ext1 = "";
	private String ext2 = "";
	/**
	 * Holds the signature of the other fields, clientIp excluded; it is never part of its own
	 * signed content.
	 */
	private String signMsg = "";

	public String getVersion() {
		return version;
	}

	/**
	 * Replaces the preset value; a null set here is signed as an empty value by PayUtil.
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	public String getPageCharset() {
		return pageCharset;
	}

	public void setPageCharset(String pageCharset) {
		this.pageCharset = pageCharset;
	}

	public String getBgUrl() {
		return bgUrl;
	}

	public void setBgUrl(String bgUrl) {
		this.bgUrl = bgUrl;
	}

	public String getFgUrl() {
		return fgUrl;
	}

	public void setFgUrl(String fgUrl) {
		this.fgUrl = fgUrl;
	}

	public String getBizNo() {
		return bizNo;
	}

	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public long getOrderAmt() {
		return orderAmt;
	}

	/**
	 * Changing any signed field after signing leaves signMsg stale until the signature is computed
	 * again.
	 */
	public void setOrderAmt(long orderAmt) {
		this.orderAmt = orderAmt;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getXunleiId() {
		return xunleiId;
	}

	public void setXunleiId(String xunleiId) {
		this.xunleiId = xunleiId;
	}

	public String getXlnumId() {
		return xlnumId;
	}

	public void setXlnumId(String xlnumId) {
		this.xlnumId = xlnumId;
	}

	public String getPeerId() {
		return peerId;
	}

	public void setPeerId(String peerId) {
		this.peerId = peerId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public String getBankNo() {
		return bankNo;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}

	public String getOther1() {
		return other1;
	}

	public void setOther1(String other1) {
		this.other1 = other1;
	}

	public String getOther2() {
		return other2;
	}

	public void setOther2(String other2) {
		this.other2 = other2;
	}

	public String getOther3() {
		return other3;
	}

	public void setOther3(String other3) {
		this.other3 = other3;
	}

	public String getPayerName() {
		return payerName;
	}

	public void setPayerName(String payerName) {
		this.payerName = payerName;
	}

	public String getPayerContact() {
		return payerContact;
	}

	public void setPayerContact(String payerContact) {
		this.payerContact = payerContact;
	}

	public String getClientIp() {
		return clientIp;
	}

	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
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

	public String getSignMsg() {
		return signMsg;
	}

	/**
	 * Set this last, once all signed fields hold their final values, because the stored signature
	 * is not recomputed on later changes.
	 */
	public void setSignMsg(String signMsg) {
		this.signMsg = signMsg;
	}
}
