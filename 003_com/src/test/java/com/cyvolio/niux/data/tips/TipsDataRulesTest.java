/*
 * Checks the tips data layer against a live database. A scene configuration row goes through the
 * facade's BaseSo: add, find, update, count and delete. Pop-tip styles inserted with plain SQL
 * must then appear in AppMessageCenterUtil's map and list. Each run tags its rows with TAG, and
 * clean() deletes them after every test so that reruns do not collide. A second test checks that
 * reading styles leaves no extra server sessions behind.
 */
package com.cyvolio.niux.data.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvolio.niux.data.tips.bo.BaseSo;
import com.cyvolio.niux.data.tips.facade.FacadeFactory;
import com.cyvolio.niux.data.tips.util.AppMessageCenterUtil;
import com.cyvolio.niux.data.tips.vo.PoptipsStyle;
import com.cyvolio.niux.data.tips.vo.SceneConf;
import com.cyvolio.testsupport.TestPools;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 弹窗提示配置：场景配置经门面的 BaseSo 存取（列名由 @Column 映射）；弹窗样式由 AppMessageCenterUtil
 * 按 tips.properties 直连读取。先把连接池绑定到 java:comp/env/jdbc/tips，再经 FacadeFactory.INSTANCE 调用。
 */
public class TipsDataRulesTest {

	/**
	 * The current milliseconds modulo 1000000 make the tag differ between runs; for example,
	 * 1700000123456 gives "T034123456". The tag serves both as task_conf_tag and as the style
	 * title.
	 */
	private static final String TAG = "T034" + System.currentTimeMillis() % 1000000;
	private static JdbcTemplate db;

	@BeforeClass
	public static void bindPool() throws Exception {
		// db works on the same database the facade writes to, so raw queries can check the
		// facade's effects directly.
		db = new JdbcTemplate(TestPools.bind("tips"));
	}

	@After
	public void clean() {
		db.update("delete from scene_conf where task_conf_tag=?", TAG);
		db.update("delete from poptips_style_list where title=?", TAG);
	}

	@Test
	public void sceneConfigIsStoredUnderItsColumnsAndStylesAreReadDirectly() {
		BaseSo baseSo = FacadeFactory.INSTANCE.getBaseSo();
		SceneConf scene = new SceneConf();
		scene.setTaskConfTag(TAG);
		scene.setRestrictCondTag("r1,r2");
		baseSo.addObject(scene);
		// Reads the raw column rather than the entity, which proves that restrictCondTag is stored
		// in restrict_cond_tag.
		assertEquals("r1,r2", db.queryForObject("select restrict_cond_tag from scene_conf where task_conf_tag=?", String.class, TAG));

		SceneConf query = new SceneConf();
		query.setTaskConfTag(TAG);
		// The example object carries only the tag. The row found here carries the generated unitag
		// that the id-based calls below use.
		SceneConf found = baseSo.findObject(query);
		found.setFixedRtnTag("f1");
		baseSo.updateObjectById(found);
		assertEquals("f1", baseSo.findById(SceneConf.class, found.getUnitag()).getFixedRtnTag());
		assertEquals(1, baseSo.countObject(query));
		baseSo.deleteById(SceneConf.class, found.getUnitag());
		// After deleteById, the same example lookup is expected to return null, not throw.
		assertNull(baseSo.findObject(query));

		// Style rows are written past the facade, so the utility must read the table itself. seqId
		// is generated by the database and fetched back by title.
		db.update("insert into poptips_style_list(imgurl, title, type, xarurl) values(?,?,?,?)", "i.png", TAG, "2", "x.xar");
		long id = db.queryForLong("select seqId from poptips_style_list where title=?", TAG);
		// The map is keyed by seqId as a long, so the looked-up id must be a long.
		PoptipsStyle style = AppMessageCenterUtil.getPoptipsStyleMap().get(id);
		assertEquals("x.xar", style.getXarurl());
		assertEquals("2", style.getType());
		// The sizes match only if every style row appears once in the list and no two rows share a
		// seqId.
		assertEquals(AppMessageCenterUtil.getPoptipsStyleMap().size(), AppMessageCenterUtil.getPoptipsStyleList().size());
	}

	@Test
	public void styleReadsLeaveNoConnectionOpen() throws Exception {
		int before = openConnections();
		AppMessageCenterUtil.getPoptipsStyleList();
		AppMessageCenterUtil.getPoptipsStyleMap();
		for (int i = 0; i < 20 && openConnections() > before; i++) {
			Thread.sleep(100); // 断开由服务端异步完成
		}
		int after = openConnections();
		assertTrue(before + " -> " + after, after <= before);
	}

	private static int openConnections() {
		// Counts server sessions on the niux_tips schema. The count includes db's own connections,
		// which is why the test compares against a baseline rather than zero.
		return db.queryForInt("select count(*) from information_schema.processlist where db='niux_tips'");
	}
}
