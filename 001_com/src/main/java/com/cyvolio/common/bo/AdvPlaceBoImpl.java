/*
 * Ad-place business layer that keeps each place's name and number unique within its flatno, and
 * refuses to delete a place that still has ads. Plain lookups, queries and writes go straight to
 * the injected DAO. The uniqueness and in-use checks go through the IFacadeCommon singleton before
 * the DAO write.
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

/**
 * 广告位业务实现类
 *
 */
@Component
public class AdvPlaceBoImpl implements IAdvPlaceBo {
	@Autowired
	private IAdvPlaceDao advPlaceDaoImpl;

    public AdvPlace getAdvPlaceById(long seqid){
        return advPlaceDaoImpl.getAdvPlaceById(seqid);
    }
    /**
     * Runs two probes, one by flatno plus placename and one by flatno plus placeid. The name probe
     * is checked first, so when both clash only the name error is thrown and nothing is inserted.
     */
    public AdvPlace insertAdvPlace(AdvPlace data){
    	AdvPlace quydata=new AdvPlace();
    	quydata.setFlatno(data.getFlatno());
    	quydata.setPlacename(data.getPlacename());
    	AdvPlace advPlace=IFacadeCommon.INSTANCE.findAAdvPlace(quydata);
    	
    	AdvPlace quydata2=new AdvPlace();
    	quydata2.setFlatno(data.getFlatno());
    	quydata2.setPlaceid(data.getPlaceid());
    	AdvPlace advPlace2=IFacadeCommon.INSTANCE.findAAdvPlace(quydata2);
    	
    	if(advPlace!=null){
    		throw new XLRuntimeException("该广告位名称已经存在");
    	}
    	else if(advPlace2!=null){
    		throw new XLRuntimeException("该广告位编号已经存在");
    	}
    	return advPlaceDaoImpl.insertAdvPlace(data);
    }
    public void updateAdvPlace(AdvPlace data){
    	AdvPlace quydata=new AdvPlace();
    	quydata.setFlatno(data.getFlatno());
    	quydata.setPlacename(data.getPlacename());
    	AdvPlace advPlace=IFacadeCommon.INSTANCE.findAAdvPlace(quydata);
    	
    	AdvPlace quydata2=new AdvPlace();
    	quydata2.setFlatno(data.getFlatno());
    	quydata2.setPlaceid(data.getPlaceid());
    	AdvPlace advPlace2=IFacadeCommon.INSTANCE.findAAdvPlace(quydata2);
    	
    	// A match whose seqid equals the edited row's seqid is the row itself, so keeping an
    	// unchanged name or number passes; only another row with the same value blocks the update.
    	if(advPlace!=null&&advPlace.getSeqid()!=data.getSeqid()){
    		throw new XLRuntimeException("该广告位名称已经存在");
    	}
    	else if(advPlace2!=null&&advPlace2.getSeqid()!=data.getSeqid()){
    		throw new XLRuntimeException("该广告位编号已经存在");
    	}
    	advPlaceDaoImpl.updateAdvPlace(data);
    }
    /**
     * Loads the place first to learn its flatno and placeid, then queries the ads under that pair;
     * a row count above zero aborts before the DAO delete.
     */
    public void deleteAdvPlaceById(long seqid){
    	 AdvPlace data=getAdvPlaceById(seqid);
    	 Advs quydata=new Advs();
    	 quydata.setFlatno(data.getFlatno());
    	 quydata.setPlaceid(data.getPlaceid());
    	 Sheet<Advs> sheet=IFacadeCommon.INSTANCE.queryAdvs(quydata, null);
    	 if(sheet.getRowcount()>0){
    		 throw new XLRuntimeException("该平台广告位下广告不为空");
    	 }	
    	 advPlaceDaoImpl.deleteAdvPlaceById(seqid);
    }
    /**
     * Unlike deleteAdvPlaceById, the ad check uses the flatno and placeid on the passed object as
     * given, without reloading the stored row.
     */
    public void deleteAdvPlace(AdvPlace data){
    	Advs quydata=new Advs();
   	 	quydata.setFlatno(data.getFlatno());
   	 	quydata.setPlaceid(data.getPlaceid());
   	 	Sheet<Advs> sheet=IFacadeCommon.INSTANCE.queryAdvs(quydata, null);
   	 	if(sheet.getRowcount()>0){
   	 		throw new XLRuntimeException("该平台广告位下广告不为空");
   	 	}
        advPlaceDaoImpl.deleteAdvPlace(data);
    }
    public Sheet<AdvPlace> queryAdvPlace(AdvPlace data,PagedFliper fliper){
        return advPlaceDaoImpl.queryAdvPlace(data, fliper);
    }
    
    public com.cyvolio.common.vo.AdvPlace findAAdvPlace(com.cyvolio.common.vo.AdvPlace data) {
		return advPlaceDaoImpl.findAAdvPlace(data);
	}
}
