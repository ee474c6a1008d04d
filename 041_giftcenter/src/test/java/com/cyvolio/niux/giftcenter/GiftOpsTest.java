/*
 * Asks the Druid statistics command for its data-source report with no user and expects ResultCode
 * 1 and a pool entry that mentions niux_giftcenter.
 */
package com.cyvolio.niux.giftcenter;

import static com.cyvolio.niux.giftcenter.GiftCenterServer.*;
import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;

/**
 * /druid/druidMap.do: the Druid pool statistics of the pools the server bound at start.
 */
public class GiftOpsTest {

	@Test
	public void druidMap() throws Exception {
		JSONObject stat = get(null, "/druid/druidMap.do?uri=datasource.json");
		assertEquals(1, stat.getInt("ResultCode"));
		assertTrue(stat.getJSONArray("Content").toString().contains("niux_giftcenter"));
	}
}
