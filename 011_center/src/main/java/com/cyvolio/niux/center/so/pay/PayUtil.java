/*
 * Builds the pay gateway's signature. Request fields go into a map, getSignatureContent joins them
 * in name order, and sign appends the key and hashes the result with Md5Encrypt. urlEncode is the
 * matching helper for putting values into URLs.
 */
package com.cyvolio.niux.center.so.pay;

import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.niux.center.so.paygateway.PayGatewayReq;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付网关与游戏支付接口的签名：参数按名字排序拼成 k1=v1&amp;k2=v2(null 拼为空串)，签名为 md5(拼接串 + 密钥)，
 * 与支付平台的规则相同(见 pay 服务的 SignUtil)
 */
public class PayUtil {

	public static String getSignatureContent(Map<String, String> params) {
		List<String> keys = new ArrayList<String>(params.keySet());
		// Sorting makes the string independent of map order: {b=2, a=1, c=null} always yields
		// a=1&b=2&c=.
		Collections.sort(keys);
		StringBuilder sb = new StringBuilder();
		for (String key : keys) {
			String value = params.get(key);
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(key).append('=').append(value == null ? "" : value);
		}
		return sb.toString();
	}

	public static String sign(String content, String key) {
		return Md5Encrypt.md5(content + key);
	}

	/**
	 * 网关请求的签名(signMsg、clientIp 以外的参数)
	 */
	public static String sign(PayGatewayReq req, String key) {
		// Every field is always included, even when empty, so a blank field still adds name= to
		// the content. A field added to PayGatewayReq is signed only once it is also put here.
		Map<String, String> param = new HashMap<String, String>();
		param.put("version", req.getVersion());
		param.put("pageCharset", req.getPageCharset());
		param.put("bgUrl", req.getBgUrl());
		param.put("fgUrl", req.getFgUrl());
		param.put("bizNo", req.getBizNo());
		param.put("orderId", req.getOrderId());
		// orderAmt is a long, so it enters as plain digits; for example, 1500 gives orderAmt=1500.
		param.put("orderAmt", String.valueOf(req.getOrderAmt()));
		param.put("orderTime", req.getOrderTime());
		param.put("payType", req.getPayType());
		param.put("xunleiId", req.getXunleiId());
		param.put("xlnumId", req.getXlnumId());
		param.put("peerId", req.getPeerId());
		param.put("productName", req.getProductName());
		param.put("productDesc", req.getProductDesc());
		param.put("bankNo", req.getBankNo());
		param.put("other1", req.getOther1());
		param.put("other2", req.getOther2());
		param.put("other3", req.getOther3());
		param.put("payerName", req.getPayerName());
		param.put("payerContact", req.getPayerContact());
		param.put("ext1", req.getExt1());
		param.put("ext2", req.getExt2());
		return sign(getSignatureContent(param), key);
	}

	/**
	 * URL 编码，null 为空串
	 */
	public static String urlEncode(String value, String charset) {
		try {
			return value == null ? "" : URLEncoder.encode(value, charset);
		} catch (UnsupportedEncodingException e) {
			// An unknown charset name is turned into an unchecked exception.
			throw new IllegalArgumentException(e);
		}
	}
}
