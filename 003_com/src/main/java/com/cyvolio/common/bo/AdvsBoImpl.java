/*
 * Business layer for ads. Insert assigns a new advid, and update copies the editable fields onto
 * the stored row. Delete also removes the ad's uploaded picture under the configured root. File
 * removal only goes ahead when canonical-path checks place the file inside the platform's upload
 * folder.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IAdvsDao;
import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.ApplicationConfigUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.Advs;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AdvsBoImpl implements IAdvsBo {

	private static Logger logger = Logger.getLogger(AdvsBoImpl.class);
	@Autowired
	private IAdvsDao advsDaoImpl;

	public Advs getAdvsById(long seqid) {
		return advsDaoImpl.getAdvsById(seqid);
	}

	public Advs insertAdvs(Advs data) {
		// Any advid already on the incoming object is replaced by one from newAdvid.
		data.setAdvid(IFacadeCommon.INSTANCE.newAdvid());
		return advsDaoImpl.insertAdvs(data);
	}

	@Override
	public void updateAdvs(Advs data) {
		// Reads the current row and edits it, so fields not copied here, such as advid, keep their
		// stored values. If no row has that seqid, nothing is written.
		Advs olddata = IFacadeCommon.INSTANCE.getAdvsById(data.getSeqid());
		if (olddata != null) {
			olddata.setEditby(data.getEditby());
			olddata.setEdittime(data.getEdittime());
			olddata.setFlatno(data.getFlatno());
			olddata.setPlaceid(data.getPlaceid());
			olddata.setAdvtitle(data.getAdvtitle());
			olddata.setAdvurl(data.getAdvurl());
			olddata.setExpiretime(data.getExpiretime());
			//只有当修改图片的时候才更新图片地址
			if(StringTools.isNotEmpty(data.getPicurl()))
			{
				olddata.setPicurl(data.getPicurl());
			}
			olddata.setDisplayorder(data.getDisplayorder());
			olddata.setInuse(data.getInuse());
			olddata.setRemark(data.getRemark());
			advsDaoImpl.updateAdvs(olddata);
		}
	}

	@Override
	public void deleteAdvsById(long seqid) {
		// The picture is removed before the row. A missing row or an empty picurl skips file
		// removal, but delete by seqid is still called.
		Advs data = IFacadeCommon.INSTANCE.getAdvsById(seqid);
		if(null != data && StringTools.isNotEmpty(data.getPicurl()))
			deleteFile(data);	//删除文件
		advsDaoImpl.deleteAdvsById(seqid);
	}
	
	/**
	 * 删除文件
	 * @param data
	 */
	private void deleteFile(Advs data) {
		String filename = data.getPicurl();
		String root = ApplicationConfigUtil.getRootFilePath();
		// No separator is added after root. Example: root "/data/" and flatno 3 give
		// "/data/upload/3/advs/images/".
		String path = root 
				+ "upload" + File.separator + data.getFlatno() + File.separator
				+ "advs" + File.separator +"images" + File.separator;		
		logger.debug("path="+path);
        if (filename == null || filename.equals("")) {
            return;
        }
        File uploadDir = new File(root + "upload");
        File dir = new File(path);
        File file = new File(path + filename);
        try {
        	// Both checks are needed: the folder must lie under root/upload and the file under
        	// that folder, so a picurl like "../../x" that resolves elsewhere is skipped. A path
        	// that cannot be made canonical also skips deletion.
        	if (!isInside(uploadDir, dir) || !isInside(dir, file)) {
        		logger.debug("文件"+filename+"不在上传目录内.");
        		return;
        	}
        } catch (IOException e) {
        	logger.debug("文件"+filename+"路径无法解析.", e);
        	return;
        }
        if (!file.exists()) {
        	logger.debug("文件"+filename+"不存在.");
            return;
        }
        // The result of delete is not checked; deleteAdvsById goes on to remove the row either
        // way.
        file.delete();
	}

	/**
	 * Adding a separator stops a sibling such as "/data/upload2" from matching the base
	 * "/data/upload". The base folder itself does not count as inside, because its canonical path
	 * lacks the trailing separator.
	 */
	private static boolean isInside(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		if (!basePath.endsWith(File.separator)) {
			basePath = basePath + File.separator;
		}
		return target.getCanonicalPath().startsWith(basePath);
	}
	public void deleteAdvs(Advs data) {
		advsDaoImpl.deleteAdvs(data);
	}

	public Sheet<Advs> queryAdvs(Advs data, PagedFliper fliper) {
		return advsDaoImpl.queryAdvs(data, fliper);
	}

	public String newAdvid() {
		return advsDaoImpl.newAdvid();
	}

}
