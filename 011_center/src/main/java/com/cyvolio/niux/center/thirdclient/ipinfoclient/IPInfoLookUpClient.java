/*
 * Looks up an IP's province over HTTP and returns it as an IpInfoDTO, or null when the lookup
 * fails.
 */
package com.cyvolio.niux.center.thirdclient.ipinfoclient;

import com.cyvolio.niux.center.dto.ipinfo.IpInfoDTO;
import com.cyvolio.niux.center.util.HttpClientUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import org.json.JSONObject;
import org.slf4j.Logger;

/**
 * IP 归属地查询：地址取自 niux.properties 的 ipinfourl(GET ?ip=，应答 {"province":"..."})
 */
public class IPInfoLookUpClient {
	private static final Logger logger = Log.getLogger(IPInfoLookUpClient.class);

	private static final String ipInfoUrl = EnvPropertyUtil.loadProperty("niux", "ipinfourl");

	/**
	 * @return 归属地，查不到时为 null
	 */
	public IpInfoDTO getIpInfo(String ip) {
		// No request is made for an empty IP or when the lookup URL is not configured.
		if (ip == null || ip.length() == 0 || ipInfoUrl == null || ipInfoUrl.length() == 0) {
			return null;
		}
		String resp = HttpClientUtil.get(ipInfoUrl + "?ip=" + ip);
		try {
			JSONObject json = new JSONObject(resp);
			IpInfoDTO dto = new IpInfoDTO();
			dto.setProvince(json.getString("province"));
			return dto;
		} catch (Exception e) {
			logger.warn("ip info of " + ip + " not found: " + resp);
			return null;
		}
	}
}
