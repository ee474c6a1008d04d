/*
 * Business rules for announcement categories, each with a class id and a name within a platform
 * number (flatno). Inserts check through IFacadeCommon.findAPlacardclass that neither the class id
 * nor the platform-and-name pair is already taken, while updates check only the name against other
 * records. Deletes use IFacadeCommon.queryPlacards to refuse a category that still has
 * announcements, and the other methods pass straight through to the DAO.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IPlacardclassDao;
import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Flatnofieldvalue;
import com.cyvolio.common.vo.Placardclass;
import com.cyvolio.common.vo.Placards;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PlacardclassBoImpl implements IPlacardclassBo {
	@Autowired
	private IPlacardclassDao placardclassDaoImpl;
	private static Logger logger = Logger.getLogger(PlacardclassBoImpl.class);

	public Placardclass getPlacardclassById(long seqid) {
		return placardclassDaoImpl.getPlacardclassById(seqid);
	}

	public Placardclass insertPlacardclass(Placardclass data) {
		Placardclass quydata2 = new Placardclass();
		quydata2.setClassid(data.getClassid());
		// The first probe carries only the class id, so any match on it rejects the insert; the
		// second carries platform number and name together.
		Placardclass placardClass2 = IFacadeCommon.INSTANCE.findAPlacardclass(quydata2);
		if (placardClass2 != null) {
			throw new XLRuntimeException("该类别编号已经存在");
		}
		Placardclass quydata = new Placardclass();
		quydata.setFlatno(data.getFlatno());
		quydata.setClassname(data.getClassname());
		Placardclass placardClass = IFacadeCommon.INSTANCE.findAPlacardclass(quydata);
		if (placardClass != null) {
			throw new XLRuntimeException("该平台类别名称已经存在");
		}
		return placardclassDaoImpl.insertPlacardclass(data);
	}

	public void updatePlacardclass(Placardclass data) {
		Placardclass quydata = new Placardclass();
		quydata.setFlatno(data.getFlatno());
		quydata.setClassname(data.getClassname());
		Placardclass placardClass = IFacadeCommon.INSTANCE.findAPlacardclass(quydata);
		// A record with the same platform and name blocks the update only when its seqid differs
		// from the one being saved, so keeping the current name passes; the class id is not
		// checked here.
		if (placardClass != null && placardClass.getSeqid() != data.getSeqid()) {
			throw new XLRuntimeException("该平台类别名称已经存在");
		}
		placardclassDaoImpl.updatePlacardclass(data);
	}

	public void deletePlacardclassById(long seqid) {
		Placards querydata = new Placards();
		// The stored record is loaded first because the announcement check needs its platform
		// number and class id, which the caller does not pass.
		Placardclass data = getPlacardclassById(seqid);
		querydata.setFlatno(data.getFlatno());
		querydata.setClassid(data.getClassid());
		Sheet<Placards> sheet = IFacadeCommon.INSTANCE.queryPlacards(querydata, null);
		if (sheet.getRowcount() > 0) {
			throw new XLRuntimeException("该平台类别下公告不为空");
		}
		placardclassDaoImpl.deletePlacardclassById(seqid);
	}

	public void deletePlacardclass(Placardclass data) {
		Placards querydata = new Placards();
		querydata.setFlatno(data.getFlatno());
		querydata.setClassid(data.getClassid());
		// queryPlacards runs with a null fliper, and any row with this platform and class id
		// blocks the delete; here both fields come from the argument as given, not from the stored
		// record.
		Sheet<Placards> sheet = IFacadeCommon.INSTANCE.queryPlacards(querydata, null);
		if (sheet.getRowcount() > 0) {
			throw new XLRuntimeException("该平台类别下公告不为空");
		}
		placardclassDaoImpl.deletePlacardclass(data);
	}

	public Sheet<Placardclass> queryPlacardclass(Placardclass data, PagedFliper fliper) {
		return placardclassDaoImpl.queryPlacardclass(data, fliper);
	}

	public List<Flatnofieldvalue> getFlatnoAndName(String flattable, String flatid, String flatname, String flatindex) {
		return placardclassDaoImpl.getFlatnoAndName(flattable, flatid, flatname, flatindex);
	}

	public List<Flatnofieldvalue> getFlatnoAndName(String flattable, String flatid, String flatname, String flatindex, String recnofield, String[] roleno) {
		return placardclassDaoImpl.getFlatnoAndName(flattable, flatid, flatname, flatindex, recnofield, roleno);
	}

	public String getNewClassId() {
		return placardclassDaoImpl.getNewClassId();
	}

	public Placardclass findAPlacardclass(Placardclass data) {
		return placardclassDaoImpl.findAPlacardclass(data);
	}
}
