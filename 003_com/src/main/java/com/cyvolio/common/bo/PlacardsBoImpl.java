/*
 * Business rules for placard records, with all storage handled by the injected DAO. Inserts and
 * updates first query for rows that share the record's serial id and serial number, using query
 * type 1, and reject a clash with an XLRuntimeException. Updates accept a match only when it is
 * the record being saved. Soft delete changes only the deleted flag and saves through
 * updatePlacards, so the same clash check runs. Hard delete fetches the record through the common
 * facade, removes its image file and the "b_" prefixed companion under the upload folder, then
 * deletes the row.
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
public class PlacardsBoImpl implements IPlacardsBo{
	
	private static Logger logger = Logger.getLogger(PlacardsBoImpl.class);
	/**
	 * Every read and write in this class goes through this DAO, injected by Spring.
	 */
	@Autowired
	private IPlacardsDao placardsDaoImpl;

	public Placards getPlacardsById(long seqid){
		return placardsDaoImpl.getPlacardsById(seqid);
	}
	
	public Placards insertPlacards(Placards data){
		// The probe copies only the serial id and serial number and sets query type 1, so the
		// clash lookup filters on just those values rather than on the whole record.
		Placards searchobj = new Placards();
		searchobj.setSerialid(data.getSerialid());
		searchobj.setSerialnum(data.getSerialnum());
		searchobj.setQueryserialnumtype(1);
		
		// The uniqueness check runs only when a serial id is given; a record without one is
		// inserted without any lookup.
		if(StringTools.isNotEmpty(data.getSerialid())){
			Sheet<Placards> sheet = placardsDaoImpl.queryPlacards(searchobj, null);
			// Any matching row blocks the insert, because the new record has no row of its own
			// yet; the message says the same serial order already exists.
			if (sheet.getRowcount()>0){
				throw new XLRuntimeException("已经存在相同的连载顺序");
			}
		}
		return placardsDaoImpl.insertPlacards(data);
	}
	
	public void updatePlacards(Placards data){
		
		
		Placards searchobj = new Placards();
		searchobj.setSerialid(data.getSerialid());
		searchobj.setSerialnum(data.getSerialnum());
		searchobj.setQueryserialnumtype(1);
		
		// The same probe is built as in insertPlacards, but a match is allowed when it is this
		// record itself.
		if(StringTools.isNotEmpty(data.getSerialid())){
			Sheet<Placards> sheet = placardsDaoImpl.queryPlacards(searchobj, null);
			if (sheet.getRowcount()>0){
				List<Placards> list = (List<Placards>) sheet.getDatas();
				for (Placards p : list) {
					// Rows are compared by seqid. For example, updating seqid 5 passes if the
					// query returns only seqid 5, and throws if it returns seqids 5 and 8.
					if (p.getSeqid()!=data.getSeqid()) {
						throw new XLRuntimeException("已经存在相同的连载顺序");
					}
				}
			}
		}
		placardsDaoImpl.updatePlacards(data);
	}
	/**
	 * 删除 B_OP_PLACARDS 记录
	 * @param seqid
	 * @param type 为D 为删除 ；为R 为恢复
	 */
	@Override
	public void deleteSoft(long seqid, String type) {
	    // The stored record is loaded so that only its deleted flag changes and its other fields
	    // are written back as stored.
	    Placards data = getPlacardsById(seqid);
	    // "R" sets the flag to 0 and "D" sets it to 1; any other value leaves the flag as it was,
	    // and the record is still saved.
	    if(type.equals("R")){
		data.setDeleted((short)0);
	    }else if(type.equals("D")){
		data.setDeleted((short)1);
	    }
	    // Saving through updatePlacards means a restore or soft delete can also fail the
	    // serial-order clash check.
	    updatePlacards(data);
	}
	
	public void deletePlacardsById(long seqid){
		// If the facade finds no record, the file step is skipped, but the row delete below still
		// runs.
		Placards data = IFacadeCommon.INSTANCE.getPlacardsById(seqid);
		if(data!=null&&StringTools.isNotEmpty(data.getPicurl())){
			deleteFile(data);
		}
		placardsDaoImpl.deletePlacardsById(seqid);
	}
	/**
	 * 删除文件。
	 */
	private void deleteFile(Placards data){
		String filename = data.getPicurl();
		// The folder is the configured root path, then upload, the record's flatno, placards and
		// images, each joined with the platform separator.
		String path = ApplicationConfigUtil.getRootFilePath() + "upload" + File.separator + data.getFlatno() + File.separator
				+ "placards"+ File.separator + "images"+ File.separator;
		logger.debug("path="+path);
		if(filename==null||filename.equals("")){
			return;
		}
		File file = new File(path+filename);
		// Each image has a companion with a "b_" prefix, for example pic.jpg and b_pic.jpg, and
		// both are removed together.
		File file2 = new File(path+"b_"+filename);
		// The companion is deleted only when the main file exists, and the results of the delete
		// calls are not checked.
		if(!file.exists())
		{
			logger.debug("文件不存在,删除失败!");
		}else{
			file.delete();
			file2.delete();
			logger.debug("删除成功!");
		}
		
	}
	
	public void deletePlacards(Placards data){
		placardsDaoImpl.deletePlacards(data);
	}
	
	/**
	 * 查询语句
	 */
	public Sheet<Placards> queryPlacards(Placards data, PagedFliper fliper) {
		return placardsDaoImpl.queryPlacards(data, fliper);
	}
	/**
	 * 求连载图片的最大顺序值
	 * @param serialid 连载编号
	 * @return 最大顺序值
	 */
	public int getMaxserialnum(String serialid){
	    return placardsDaoImpl.getMaxserialnum(serialid);
	}
}
