/*
 * Runs one gateway channel through its whole lifecycle, using only the BaseSo from the facade. The
 * channel is added, found and counted by a filter object, and updated by id. Single columns are
 * read back through the raw SQL helpers. Finally it is deleted by id, and the test confirms the
 * same filter then finds nothing.
 */
package com.cyvolio.niux.data.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyvolio.niux.data.gateway.bo.BaseSo;
import com.cyvolio.niux.data.gateway.facade.FacadeFactory;
import com.cyvolio.niux.data.gateway.vo.GwChannel;
import com.cyvolio.testsupport.TestPools;

import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 支付网关数据层：门面只给出 BaseSo，网关渠道经它增、查、改、删。
 * 先把连接池绑定到 java:comp/env/jdbc/gateway，再经 FacadeFactory.INSTANCE 调用。
 */
public class GatewayDataRulesTest {

	/**
	 * A per-run channelid, the only key clean() uses.
	 */
	private static final String CHANNEL = "T024" + System.currentTimeMillis() % 1000000;
	private static JdbcTemplate db;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("gateway"));
	}

	@After
	public void clean() {
		db.update("delete from gwchannel where channelid=?", CHANNEL);
	}

	@Test
	public void channelIsStoredFoundUpdatedAndDeleted() {
		BaseSo baseSo = FacadeFactory.INSTANCE.getBaseSo();
		GwChannel channel = new GwChannel();
		channel.setChannelid(CHANNEL);
		channel.setChannelname("网银");
		channel.setClassz("bank");
		baseSo.addObject(channel);

		GwChannel query = new GwChannel();
		query.setChannelid(CHANNEL);
		GwChannel found = baseSo.findObject(query);
		assertEquals("网银", found.getChannelname());
		assertEquals(1, baseSo.countObject(query));

		found.setRemark("改");
		// found carries the seqid loaded from the database; the query object only ever had a
		// channelid.
		baseSo.updateObjectById(found);
		assertEquals("改", baseSo.findById(GwChannel.class, found.getSeqid()).getRemark());
		// The raw helpers take their parameters as an array or as a list, and findForMap returns
		// the row keyed by column name.
		assertEquals("bank", baseSo.executeQueryForObject("select classz from gwchannel where seqid=?",
				new Object[] { found.getSeqid() }, String.class));
		assertEquals("网银", baseSo.findForMap("select channelname from gwchannel where channelid=?",
				Arrays.<Object>asList(CHANNEL)).get("channelname"));

		baseSo.deleteById(GwChannel.class, found.getSeqid());
		// findObject is expected to return null once no row matches.
		assertNull(baseSo.findObject(query));
	}
}
