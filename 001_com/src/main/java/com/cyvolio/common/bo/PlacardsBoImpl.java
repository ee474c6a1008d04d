/*
 * Guards placard writes against a serial order that is already in use, and removes image files on
 * delete, passing storage and queries to the injected DAO. When a serial id is set, inserts and
 * updates query for the same serial id and serial number with query type 1. Inserts reject any
 * hit, and updates reject hits from other records. Soft delete sets the deleted flag and goes
 * through the same update check. The hard delete by id removes the image files before the row.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IPlacardsDao;
import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.ApplicationConfigUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Placards;

import java.io.File;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PlacardsBoImpl implements IPlacardsBo {

	private static Logger logger = Logger.getLogger(PlacardsBoImpl.class);

	@Autowired
	private IPlacardsDao placardsDaoImpl;

	public Placards getPlacardsById(long seqid) {
		return this.placardsDaoImpl.getPlacardsById(seqid);
	}

	public Placards insertPlacards(Placards data) {
		Placards searchobj = new Placards();
		searchobj.setSerialid(data.getSerialid());
		searchobj.setSerialnum(data.getSerialnum());
		searchobj.setQueryserialnumtype(1);
		// With an empty serial id no uniqueness query runs at all.
		if (StringTools.isNotEmpty(data.getSerialid())) {
			Sheet<Placards> sheet = this.placardsDaoImpl.queryPlacards(
					searchobj, null);

			if (sheet.getRowcount() > 0) {
				throw new XLRuntimeException("已经存在相同的连载顺序");
			}
		}
		return this.placardsDaoImpl.insertPlacards(data);
	}

	public void updatePlacards(Placards data) {
		Placards searchobj = new Placards();
		searchobj.setSerialid(data.getSerialid());
		searchobj.setSerialnum(data.getSerialnum());
		searchobj.setQueryserialnumtype(1);
		if (StringTools.isNotEmpty(data.getSerialid())) {
			Sheet<Placards> sheet = this.placardsDaoImpl.queryPlacards(
					searchobj, null);
			if (sheet.getRowcount() > 0) {
				List<Placards> list = (List<Placards>) sheet.getDatas();
				for (Placards p : list) {
					// Rows with this record's own seqid are skipped, so saving an unchanged serial
					// order again passes.
					if (p.getSeqid() != data.getSeqid()) {
						throw new XLRuntimeException("已经存在相同的连载顺序");
					}
				}
			}
		}
		this.placardsDaoImpl.updatePlacards(data);
	}

	public void deleteSoft(long seqid, String type) {
		Placards data = this.getPlacardsById(seqid);
		// "R" sets deleted to 0 and "D" sets it to 1. Any other type leaves the flag as it is and
		// still rewrites the record.
		if (type.equals("R")) {
			data.setDeleted((short) 0);
		} else if (type.equals("D")) {
			data.setDeleted((short) 1);
		}
		this.updatePlacards(data);
	}

	public void deletePlacardsById(long seqid) {
		Placards data = IFacadeCommon.INSTANCE.getPlacardsById(seqid);
		if (data != null && StringTools.isNotEmpty(data.getPicurl())) {
			deleteFile(data);
		}
		this.placardsDaoImpl.deletePlacardsById(seqid);
	}

	private void deleteFile(Placards data) {
		String filename = data.getPicurl();
		// The directory is built from the root, upload, the flat number, placards and images. For
		// flat number F1 and picture x.jpg, the files are .../upload/F1/placards/images/x.jpg and
		// b_x.jpg in the same folder.
		String path = ApplicationConfigUtil.getRootFilePath() + "upload"
				+ File.separator + data.getFlatno() + File.separator
				+ "placards" + File.separator + "images" + File.separator;
		logger.debug("path=" + path);
		if (filename != null && !filename.equals("")) {
			File file = new File(path + filename);

			String bl = "b_";
			File file2 = new File(path + bl + filename);

			// The b_-prefixed copy is deleted only when the main file exists, and the delete
			// results are not checked.
			if (!file.exists()) {
				logger.debug("文件不存在,删除失败!");
			} else {
				file.delete();
				file2.delete();
				logger.debug("删除成功!");
			}
		}
	}

	/**
	 * Removes the record only through the DAO. Unlike the by-id delete, this touches no image
	 * files.
	 */
	public void deletePlacards(Placards data) {
		this.placardsDaoImpl.deletePlacards(data);
	}

	public Sheet<Placards> queryPlacards(Placards data, PagedFliper fliper) {
		return this.placardsDaoImpl.queryPlacards(data, fliper);
	}

	public int getMaxserialnum(String serialid) {
		return this.placardsDaoImpl.getMaxserialnum(serialid);
	}

}
