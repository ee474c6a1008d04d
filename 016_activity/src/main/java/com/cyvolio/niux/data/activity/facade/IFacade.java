/*
 * Exposes two service objects, the generic base service and the activity business service, through
 * getters.
 */
package com.cyvolio.niux.data.activity.facade;

import com.cyvolio.niux.data.activity.bo.ActivityBo;
import com.cyvolio.niux.data.activity.bo.BaseSo;

public interface IFacade {

    /**
     * 获取 基础服务层
     */
    BaseSo getBaseSo();

    /**
     *  活动业务操作逻辑
     */
    ActivityBo getActivityBo();

}
