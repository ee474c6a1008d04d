package com.cyvolio.niux.data.jinzuan.proxy;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.Privilege;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Eager singleton holding the values of all valid privileges, keyed by "privilegeType_level_isAnnual".
 */
public class PrivilegeCache
{
	/**
	 * Static; read and replaced only under the instance lock, so readers never see null or a
	 * partly filled map.
	 */
	private static Map<String, Long> privilegeMap = null;

	/**
	 * Built at class load, so the first use runs a database query through FacadeFactory.
	 */
	private static final PrivilegeCache instance = new PrivilegeCache();

	private PrivilegeCache()
	{
		init();
	}
	/**
	 * Loads only when the map is null; updatePrivilegeMap clears it to force a reload.
	 */
	private void init(){
		if (privilegeMap == null) {
			privilegeMap = new TreeMap<String, Long>();
			Privilege privilege = new Privilege();
			// Filters on validity alone, so the key starts with the type: privileges of two types at
			// the same level and annual flag keep their own values.
			privilege.setIsvalid(true);
			Page page = new Page();
			page.addOrder("levelNum", OrderType.ESC);
			List<Privilege> plist = FacadeFactory.INSTANCE.getBaseSo().findObjects(
					privilege, page);
			for (Privilege p : plist)
				privilegeMap.put(p.getPrivilegeType() + "_" + p.getLevelNum() + "_" + p.getIsAnnual(), p.getValue());
			System.out.println("privilegeMap:" + privilegeMap);
		}
	}
	/**
	 * Clears and reloads; references held from getPrivilegeMap keep the old map.
	 */
	public synchronized void updatePrivilegeMap(){
		privilegeMap = null;
		init();
	}

	public static PrivilegeCache getInstance() {
		return instance;
	}

	/**
	 * Returns the live map, not a copy.
	 */
	public synchronized Map<String, Long> getPrivilegeMap() {
		return privilegeMap;
	}

}
