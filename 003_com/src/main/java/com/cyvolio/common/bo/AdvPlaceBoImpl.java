/*
 * Business rules for ad placements. Insert and update refuse a placement whose name or number
 * already exists on the same platform (flatno), and delete refuses while any ad still uses the
 * placement. The duplicate and usage checks go through IFacadeCommon.INSTANCE, while the writes go
 * straight to the DAO. A broken rule is raised as an XLRuntimeException with a Chinese message.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IAdvPlaceDao;
import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.AdvPlace;
import com.cyvolio.common.vo.Advs;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AdvPlaceBoImpl implements IAdvPlaceBo {

	@Autowired
	private IAdvPlaceDao advPlaceDaoImpl;

	public AdvPlace getAdvPlaceById(long seqid) {
		return advPlaceDaoImpl.getAdvPlaceById(seqid);
	}

	/**
	 * Runs two separate lookups, one on flatno plus placename and one on flatno plus placeid. When
	 * both match, the name clash is reported first. Example: if flatno 2 already has placeid "A1",
	 * inserting name "new" with id "A1" fails with the number message.
	 */
	public AdvPlace insertAdvPlace(AdvPlace data) {
		AdvPlace quydata = new AdvPlace();
		quydata.setFlatno(data.getFlatno());
		quydata.setPlacename(data.getPlacename());
		AdvPlace advPlace = IFacadeCommon.INSTANCE.findAAdvPlace(quydata);

		AdvPlace quydata2 = new AdvPlace();
		quydata2.setFlatno(data.getFlatno());
		quydata2.setPlaceid(data.getPlaceid());
		AdvPlace advPlace2 = IFacadeCommon.INSTANCE.findAAdvPlace(quydata2);

		if (advPlace != null) {
			throw new XLRuntimeException("该广告位名称已经存在");
		} else if (advPlace2 != null) {
			throw new XLRuntimeException("该广告位编号已经存在");
		} else {
			return advPlaceDaoImpl.insertAdvPlace(data);
		}
	}

	public void updateAdvPlace(AdvPlace data) {
		AdvPlace quydata = new AdvPlace();
		quydata.setFlatno(data.getFlatno());
		quydata.setPlacename(data.getPlacename());
		AdvPlace advPlace = IFacadeCommon.INSTANCE.findAAdvPlace(quydata);

		AdvPlace quydata2 = new AdvPlace();
		quydata2.setFlatno(data.getFlatno());
		quydata2.setPlaceid(data.getPlaceid());
		AdvPlace advPlace2 = IFacadeCommon.INSTANCE.findAAdvPlace(quydata2);

		// A match counts as a clash only if it is another row. Comparing seqid lets a record keep
		// its own name and number when it is saved unchanged.
		if (advPlace != null && advPlace.getSeqid() != data.getSeqid()) {
			throw new XLRuntimeException("该广告位名称已经存在");
		} else if (advPlace2 != null && advPlace2.getSeqid() != data.getSeqid()) {
			throw new XLRuntimeException("该广告位编号已经存在");
		} else {
			advPlaceDaoImpl.updateAdvPlace(data);
		}
	}

	public void deleteAdvPlaceById(long seqid) {
		// Loads the row first to learn its flatno and placeid. The ads query passes a null fliper,
		// and only its rowcount is read.
		AdvPlace data = this.getAdvPlaceById(seqid);
		Advs quydata = new Advs();
		quydata.setFlatno(data.getFlatno());
		quydata.setPlaceid(data.getPlaceid());
		Sheet<Advs> sheet = IFacadeCommon.INSTANCE.queryAdvs(quydata, null);
		if (sheet.getRowcount() > 0) {
			throw new XLRuntimeException("该平台广告位下广告不为空");
		} else {
			advPlaceDaoImpl.deleteAdvPlaceById(seqid);
		}
	}

	/**
	 * Same guard as deleteAdvPlaceById, but it uses the flatno and placeid of the given object
	 * without reloading it.
	 */
	public void deleteAdvPlace(AdvPlace data) {
		Advs quydata = new Advs();
		quydata.setFlatno(data.getFlatno());
		quydata.setPlaceid(data.getPlaceid());
		Sheet<Advs> sheet = IFacadeCommon.INSTANCE.queryAdvs(quydata, null);
		if (sheet.getRowcount() > 0) {
			throw new XLRuntimeException("该平台广告位下广告不为空");
		} else {
			advPlaceDaoImpl.deleteAdvPlace(data);
		}
	}

	public Sheet<AdvPlace> queryAdvPlace(AdvPlace data, PagedFliper fliper) {
		return advPlaceDaoImpl.queryAdvPlace(data, fliper);
	}

	public AdvPlace findAAdvPlace(AdvPlace data) {
		return advPlaceDaoImpl.findAAdvPlace(data);
	}

}
