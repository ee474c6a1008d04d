/*
 * Declares data access for activity gift info rows: lookups by an example object, update by id,
 * raw SQL queries and statements, a ranking of an activity's gifts by how many have been taken,
 * and a joined listing that adds consume bonus and gift name.
 */
package com.cyvolio.niux.data.active.dao.iface;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftInfoDTO;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftInfo;

import java.util.List;

public interface ActivityGiftInfoDao {

	List<ActivityGiftInfo> findObjects(ActivityGiftInfo query, Page page);

    /**
     * Returns the first row matching the example object, or null when nothing matches.
     */
    ActivityGiftInfo findByObject(ActivityGiftInfo QueryObject);

    void updateObjectById(ActivityGiftInfo object);

    List<ActivityGiftInfo> executeQuery(String sql, List params);

    void execute(String sql, List<Object> params);

    /**
     * 获取活动钻石套奖品被领排名
     * @param actNo
     * @param count 最大返回条数,不大于0时取10
     * @return
     */
    List<ActivityGiftInfo> getRankingJinZuanPackageTaked(String actNo, int count);
    
    /**
     * 根据actNo获取ActivityGiftInfoDTO<br>
     * 关联activityExtendInfo、activityGiftInfo和gift,包含消费积分和礼品名称
     * @param actno
     * @return ActivityGiftInfoDTO列表,actno为空时返回空列表
     */
    List<ActivityGiftInfoDTO> getAllActGiftListWithConsumeBonusAndGiftName(String actno);
    
}
