/*
 * Formats download counts for display, switching to the 万 (ten-thousand) unit for large values.
 */
package com.cyvolio.niux.easyutils.commonutils;

import java.text.DecimalFormat;

import org.apache.commons.lang.StringUtils;

public class NumParseUtil {

	/**
	 * 对下载量做转化，超过10000时以“万”为单位显示
	 */
	public static  String getDownloadNumStr(String downloadNumStr){
		if(StringUtils.isNotEmpty(downloadNumStr)){
			int downloadNum = Integer.parseInt(downloadNumStr);
			// The test is strictly greater, so "10000" is returned unchanged, while "123456"
			// becomes 12.3456 and is formatted as "12.35万". Null or empty input is returned as is,
			// and non-numeric text throws NumberFormatException.
			if(downloadNum>10000){
				DecimalFormat df = new DecimalFormat("###.00");
				downloadNumStr = df.format(downloadNum/10000.0) +"万";
			}
		}
		return downloadNumStr;
	}
}
