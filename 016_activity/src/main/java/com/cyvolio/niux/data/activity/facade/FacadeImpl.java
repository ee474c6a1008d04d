/*
 * Gives callers one object holding the base service and the activity business service; baseSo is
 * field-injected through Spring's @Autowired, while activityBo gets a value only through
 * setActivityBo, so getActivityBo returns null until then.
 */
package com.cyvolio.niux.data.activity.facade;

import com.cyvolio.niux.data.activity.bo.ActivityBo;
import com.cyvolio.niux.data.activity.bo.BaseSo;

import org.springframework.beans.factory.annotation.Autowired;

class FacadeImpl implements IFacade {

    @Autowired
    private BaseSo baseSo;

    private ActivityBo activityBo;

    @Override
    public BaseSo getBaseSo() {
        return baseSo;
    }

    public void setBaseSo(BaseSo baseSo) {
        this.baseSo = baseSo;
    }

    @Override
    public ActivityBo getActivityBo() {
        return activityBo;
    }

    public void setActivityBo(ActivityBo activityBo) {
        this.activityBo = activityBo;
    }

}
