/*
 * Calls two configured HTTP endpoints. One fetches group-name completions for a keyword, given as
 * JavaScript "new Array(...)" text, and turns them into a three-row string table using regular
 * expressions. The other asks whether a user has a generated signature card. Errors are logged and
 * give null or false.
 */
package com.cyvolio.proxy.http;

import com.cyvolio.proxy.HttpClientUtil;
import com.cyvolio.spring.Config;
import com.cyvolio.util.Log;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class MiscHttpProxy {
	private static final Logger log = Log.getLogger();
	
	@Config("misc.hasgencard.url")
	private String hasGenCardUrl = "http://sign.example/interface.php?action=has_gen&userid=";
	@Config("misc.groupcomplete.url")
	private String groupCompleteUrl = "http://groups.example/group_complete?ac=";
	/**
	 * resultPt takes the text inside each "new Array(" up to the first ')'. oneArrayPt then takes
	 * each double-quoted item within that text.
	 */
	private Pattern resultPt = Pattern.compile("new Array\\(([^\\)]+)");
	private Pattern oneArrayPt = Pattern.compile("\"([^\"]+)\",?");
	
	
	public String[][] searchGroup(String keyword) {
		try {
			// If encoding fails, the keyword is sent as given.
			keyword = URLEncoder.encode(keyword,"UTF-8");
		} catch (Exception e) {
			log.error("",e);
		}
		String[][] result = null;
		try {
			
			String uri = new StringBuilder(groupCompleteUrl).append(keyword).toString();
			String content = HttpClientUtil.httpGet(uri);
			
			if (!content.isEmpty()) {
				Matcher m = resultPt.matcher(content);
				int type = 0;
				int index = 0;
				List<String> list = null;
				boolean first = true;
				String array = null;
				Matcher g;
				// Each array found fills one row. The first array is collected into a list, and
				// its size fixes the width of all three rows. Later arrays are written straight
				// into result[1] and result[2]. For example, new Array("a","b") followed by new
				// Array("x","y") gives row 0 {a,b} and row 1 {x,y}, and row 2 stays nulls.
				while (m.find()) {
					array = m.group(1);
					if (first) {
						list = new ArrayList<String>();
					} else {
						index = 0;
					}
					
					g = oneArrayPt.matcher(array);
					while (g.find()) {
						if (first) {
							list.add(g.group(1));
						} else {
							result[type][index++] = g.group(1);
						}
					}
					// the first array fixes the width of all three rows
					if (first) {
						result = new String[3][list.size()];
						list.toArray(result[0]);
						first = false;
					}
					
					type++;
				}
			}
		} catch (Exception e) {
			// Any exception is logged, and whatever result holds so far is returned; that is null
			// if no array was read.
			log.error("",e);
		}
		return result;
		
	}
	
	public boolean hasGenCard(long userid) {
		String uri = new StringBuilder(this.hasGenCardUrl).append(userid).toString();
		try {
			String result = HttpClientUtil.httpGet(uri);
			// Any reply containing has_signature=1 counts as true; every other reply or exception
			// gives false.
			return result.contains("has_signature=1");
		} catch (Exception e) {
			log.error("",e);
		}
		return false;
	}
}
