/*
 * Holds the activity settings read from /activityConfig.xml, keyed by actno, in one map that
 * loadConfig replaces whole. Until loadConfig has run the map is empty, so getActivity answers
 * null for every number.
 */
package com.cyvolio.niux.pay.activity;

import com.cyvolio.niux.pay.vo.Activity;
import com.cyvolio.util.Log;

import java.io.InputStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;

/**
 * 活动通知配置，读自 classpath 的 /activityConfig.xml：
 * &lt;activities&gt;&lt;activity actno="" actName="" callbackURL="" key=""/&gt;...&lt;/activities&gt;
 */
public class ActivityConfig {

	private static final Logger logger = Log.getLogger(ActivityConfig.class);

	private static final ActivityConfig instance = new ActivityConfig();

	/**
	 * volatile so a reloaded map is seen by all threads; readers never see a half-filled map,
	 * because each new map is filled apart first.
	 */
	private volatile Map<String, Activity> activities = new LinkedHashMap<String, Activity>();

	private ActivityConfig() {
	}

	public static ActivityConfig getInstance() {
		return instance;
	}

	/**
	 * 重新读取配置文件，读取成功后整体替换
	 */
	@SuppressWarnings("unchecked")
	public void loadConfig() throws Exception {
		InputStream in = ActivityConfig.class.getResourceAsStream("/activityConfig.xml");
		Document doc;
		try {
			// A read or parse failure throws before the swap, so the previous map stays in use.
			doc = new SAXReader().read(in);
		} finally {
			if (in != null) {
				in.close();
			}
		}
		Map<String, Activity> map = new LinkedHashMap<String, Activity>();
		for (Element e : (List<Element>) doc.getRootElement().elements("activity")) {
			Activity act = new Activity();
			act.setActno(e.attributeValue("actno"));
			act.setActName(e.attributeValue("actName"));
			act.setCallbackURL(e.attributeValue("callbackURL"));
			act.setKey(e.attributeValue("key"));
			// A repeated actno replaces the earlier activity but keeps its first place in the
			// order.
			map.put(act.getActno(), act);
		}
		activities = map;
		logger.info("activityConfig loaded: " + map.keySet());
	}

	/**
	 * 活动号对应的配置，没有时为null
	 */
	public Activity getActivity(String actNo) {
		return actNo == null ? null : activities.get(actNo);
	}

	public Collection<Activity> getActivities() {
		// The view belongs to the map current at the time of the call; a later reload does not
		// change it.
		return activities.values();
	}
}
