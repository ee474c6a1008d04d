/*
 * Business-layer pass-through for user-to-bizno link records. Each method forwards its arguments
 * unchanged to the injected DAO and returns its result, with no checks or added logic. Unlike the
 * role and online-status services, it does not extend BaseBo.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IUsertobiznoDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Usertobizno;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UsertobiznoBoImpl implements IUsertobiznoBo {
    
    @Autowired
    private IUsertobiznoDao usertobiznoDaoImpl;
    
    @Override
    public Usertobizno insertUsertobizno(Usertobizno usertobizno) {
        return usertobiznoDaoImpl.insertUsertobizno(usertobizno);
    }

    @Override
    public void updateUsertobizno(Usertobizno usertobizno) {
        usertobiznoDaoImpl.updateUsertobizno(usertobizno);
    }

    @Override
    public void deleteUsertobizno(Usertobizno usertobizno) {
        usertobiznoDaoImpl.deleteUsertobizno(usertobizno);
    }
    
    @Override
    public void deleteUsertobiznoById(long seqid){
    	usertobiznoDaoImpl.deleteUsertobiznoById(seqid);
    }

    @Override
    public Usertobizno getUsertobiznoById(long seqid) {
        return usertobiznoDaoImpl.getUsertobiznoById(seqid);
    }
	/**
	 * Takes a sample record as the condition plus a PagedFliper. getAllUsertobizno below takes the
	 * same kind of sample but returns a plain list without paging.
	 */
	@Override
	public Sheet<Usertobizno> queryUsertobizno(Usertobizno usertobizno,PagedFliper fliper) {
		return usertobiznoDaoImpl.queryUsertobizno(usertobizno,fliper);
	}

	@Override
	public List<Usertobizno> getAllUsertobizno(Usertobizno usertobizno) {
		return usertobiznoDaoImpl.getAllUsertobizno(usertobizno);
	}

}
