/*
 * Maps a customer product id to a product id in jinzuan_code_customer_product. The string key
 * customerProductId has pkFieldAssign=true, unlike the seqId-keyed records.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 商户商品
 */
@Table(tableName="jinzuan_code_customer_product", pkFieldName="customerProductId", pkFieldAssign=true)
public class CodeCustomerProduct {
	/**
	 * 商户商品编号
	 */
	private String customerProductId;
	/**
	 * 商品编号
	 */
	private String productId;

	public String getCustomerProductId() {
		return customerProductId;
	}

	public void setCustomerProductId(String customerProductId) {
		this.customerProductId = customerProductId;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

}
