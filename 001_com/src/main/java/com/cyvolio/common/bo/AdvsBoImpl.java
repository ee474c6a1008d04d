/*
 * Ad business layer over the injected DAO. Inserts get a fresh advid from the facade, and updates
 * merge the edited fields into the stored row. Deleting by id also removes the ad's uploaded image
 * from disk.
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

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 广告信息业务实现类
 *
 */
@Component
public class AdvsBoImpl implements IAdvsBo {
	private static Logger logger =Logger.getLogger(AdvsBoImpl.class);
	@Autowired
	private IAdvsDao advsDaoImpl;

    public Advs getAdvsById(long seqid){
        return advsDaoImpl.getAdvsById(seqid);
    }
    /**
     * Any advid the caller set is overwritten before the insert.
     */
    public Advs insertAdvs(Advs data){
       	data.setAdvid(IFacadeCommon.INSTANCE.newAdvid());
        return advsDaoImpl.insertAdvs(data);
    }
    /**
     * Copies only the listed fields onto the stored row, so all other fields keep their stored
     * values; when no row has this seqid, nothing is written.
     */
    public void updateAdvs(Advs data){
    	Advs olddata=IFacadeCommon.INSTANCE.getAdvsById(data.getSeqid());
    	if(olddata!=null){
			olddata.setEditby(data.getEditby());
			olddata.setEdittime(data.getEdittime());
			olddata.setFlatno(data.getFlatno());
			olddata.setPlaceid(data.getPlaceid());
			olddata.setAdvtitle(data.getAdvtitle());
			olddata.setAdvurl(data.getAdvurl());
			olddata.setExpiretime(data.getExpiretime());
			// An empty picurl means no new picture was given, so the old file name stays.
			if(StringTools.isNotEmpty(data.getPicurl())){
				olddata.setPicurl(data.getPicurl());
			}			
			olddata.setDisplayorder(data.getDisplayorder());
			olddata.setInuse(data.getInuse());
			olddata.setRemark(data.getRemark());
			advsDaoImpl.updateAdvs(olddata);
		}
    }
    public void deleteAdvsById(long seqid){
    	Advs data=IFacadeCommon.INSTANCE.getAdvsById(seqid);
    	if(data!=null)
    	{
    		// The file is removed before the row; the DAO delete runs even when no row was found.
    		if(StringTools.isNotEmpty(data.getPicurl())){
    			deleteFile(data);
    		}
    	}
        advsDaoImpl.deleteAdvsById(seqid);
    }
    
    /**
     * 物理删除文件
     * @param data
     */
    private  void deleteFile(Advs data)
    {
    	String filename=data.getPicurl();
    	// The image path is the root path + upload/<flatno>/advs/images/ with platform separators,
    	// and picurl is the file name inside it.
    	String path=ApplicationConfigUtil.getRootFilePath()+"upload"+File.separator+data.getFlatno()
        	 +File.separator+"advs"+File.separator+"images"+File.separator;
    	logger.debug("path="+path);
        if(filename==null||filename.equals("")){
			return;
		}
		File file=new File(path+filename);
		// A missing file is only logged at debug level; the boolean from File.delete is ignored,
		// so a failed delete goes unreported.
		if(!file.exists()){		
			logger.debug("文件"+filename+"不存在.");
		}
		else{
			file.delete();
		}
    }
    public void deleteAdvs(Advs data){
        advsDaoImpl.deleteAdvs(data);
    }
    public Sheet<Advs> queryAdvs(Advs data,PagedFliper fliper){
        return advsDaoImpl.queryAdvs(data, fliper);
    }
    
    public String newAdvid(){
    	return advsDaoImpl.newAdvid();
    }
}
