/*
 * Validates and stores placard classes through the injected DAO, while duplicate and usage checks
 * go through the shared IFacadeCommon.INSTANCE facade. Inserts reject an existing class id, and
 * also a class name that already exists together with the same flat number. Updates reject the
 * name only when another record holds it. Both deletes refuse a class while placards with its flat
 * number and class id exist. Reads and the flat-number lookups pass straight to the DAO.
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
	private static Logger logger=Logger.getLogger(PlacardclassBoImpl.class);

	public Placardclass getPlacardclassById(long seqid) {
		return this.placardclassDaoImpl.getPlacardclassById(seqid);
	}

	public Placardclass insertPlacardclass(Placardclass data) {
		Placardclass quydata2 = new Placardclass();
		// The probe carries only the class id. Any match through the facade stops the insert
		// before the name check runs.
		quydata2.setClassid(data.getClassid());
		Placardclass placardClass2 = IFacadeCommon.INSTANCE
				.findAPlacardclass(quydata2);
		if (placardClass2 != null) {
			throw new XLRuntimeException("该类别编号已经存在");
		}
		
		Placardclass quydata = new Placardclass();
		// The name probe also carries the flat number, so the name is looked up together with it.
		quydata.setFlatno(data.getFlatno());
		quydata.setClassname(data.getClassname());
		Placardclass placardClass = IFacadeCommon.INSTANCE
				.findAPlacardclass(quydata);
		if (placardClass != null) {
			throw new XLRuntimeException("该平台类别名称已经存在");
		}
		
		
		return this.placardclassDaoImpl.insertPlacardclass(data);
	}

	public void updatePlacardclass(Placardclass data) {
		Placardclass quydata = new Placardclass();
		quydata.setFlatno(data.getFlatno());
		quydata.setClassname(data.getClassname());
		Placardclass placardClass = IFacadeCommon.INSTANCE
				.findAPlacardclass(quydata);
		// A match is allowed only when it is the record being updated, compared by seqid. The
		// class id is not checked again here.
		if (placardClass != null && placardClass.getSeqid() != data.getSeqid()) {
			throw new XLRuntimeException("该平台类别名称已经存在");
		}
		this.placardclassDaoImpl.updatePlacardclass(data);
	}

	public void deletePlacardclassById(long seqid) {
		Placards querydata = new Placards();
		// The class is loaded first because the placard query needs its flat number and class id.
		// The query is given a null pager.
		Placardclass data = this.getPlacardclassById(seqid);
		querydata.setFlatno(data.getFlatno());
		querydata.setClassid(data.getClassid());
		Sheet<Placards> sheet = IFacadeCommon.INSTANCE.queryPlacards(querydata,
				null);
		if (sheet.getRowcount() > 0) {
			throw new XLRuntimeException("该平台类别下公告不为空");
		}
		this.placardclassDaoImpl.deletePlacardclassById(seqid);
	}

	/**
	 * The same placard check as the by-id delete, but it takes the flat number and class id from
	 * the argument instead of loading the record.
	 */
	public void deletePlacardclass(Placardclass data) {
		Placards querydata = new Placards();
		querydata.setFlatno(data.getFlatno());
		querydata.setClassid(data.getClassid());
		Sheet<Placards> sheet = IFacadeCommon.INSTANCE.queryPlacards(querydata,
				null);
		if (sheet.getRowcount() > 0) {
			throw new XLRuntimeException("该平台类别下公告不为空");
		}
		this.placardclassDaoImpl.deletePlacardclass(data);
	}

	public Sheet<Placardclass> queryPlacardclass(Placardclass data,
			PagedFliper fliper) {
		return this.placardclassDaoImpl.queryPlacardclass(data, fliper);
	}

	public List<Flatnofieldvalue> getFlatnoAndName(String flattable,
			String flatid, String flatname, String flatindex) {
		return this.placardclassDaoImpl.getFlatnoAndName(flattable, flatid,
				flatname, flatindex);
	}
	
	/**
	 * The same lookup as the four-argument form, with a record-number field and role numbers also
	 * passed on to the DAO.
	 */
	public List<Flatnofieldvalue> getFlatnoAndName(String flattable,
			String flatid, String flatname, String flatindex,String recnofield,
			String[] roleno) {
		return this.placardclassDaoImpl.getFlatnoAndName(flattable, flatid,
				flatname, flatindex,recnofield,roleno);
		
	}

	public String getNewClassId() {
		return this.placardclassDaoImpl.getNewClassId();
	}

	public Placardclass findAPlacardclass(Placardclass data) {
		return this.placardclassDaoImpl.findAPlacardclass(data);
	}

}
