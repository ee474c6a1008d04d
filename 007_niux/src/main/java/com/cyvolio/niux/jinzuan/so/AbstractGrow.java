/*
 * Base for growth-value rewards. Every getReward overload from IGrow is an empty no-op, so a
 * subclass overrides only the one it uses, here the map version. The shared flow is: getMemberShip
 * loads the membership, getGrowHistory builds a dated history record for a grow type, the subclass
 * sets its value, and updateVipGrade hands record and membership to the grow-history business
 * object. getVipGrade maps a growth value to a level through the level cache.
 */
package com.cyvolio.niux.jinzuan.so;

import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.bo.BaseSo;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.GrowHistory;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;
import com.cyvolio.niux.jinzuan.cache.LevelCache;
import com.cyvolio.niux.jinzuan.util.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.time.FastDateFormat;

public class AbstractGrow implements IGrow {
    /**
     * Resolved once when the class loads. getMemberShip uses it, while the subclasses fetch their
     * own from the factory.
     */
    private static BaseSo baseSo = FacadeFactory.INSTANCE.getBaseSo();
    /**
     * Thread-safe formatters shared by every subclass.
     */
    public static final FastDateFormat Daysdf=FastDateFormat.getInstance("yyyy-MM-dd");
    public static final FastDateFormat sdfhms = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");
    
    public void getReward(String sourceId,long uid, long growValue) throws XLRuntimeException, Exception {
    }
    
    @Override
    public void getReward(String sourceId, long uid) throws XLRuntimeException, Exception {
        
    }

    @Override
    public void getReward(int months, String sourceId, long uid) throws XLRuntimeException, Exception {
        
    }
    
    /**
     * Walks the levels of the level cache (jinzuan_level) from the highest down and takes the first
     * one whose threshold the growth value reaches. If no threshold is reached, the grade is 1.
     */
    public int getVipGrade(MemberShip ship) throws Exception {
        long growthValue = ship.getGrowthValue();
        int vipGrade = 1;
        Map<Integer, Long> levelMap = LevelCache.getInstance().getLevelMap();
        ArrayList<Integer> vipGradeList = new ArrayList<Integer>(levelMap.keySet());
        // The reversed list puts the highest level first only when the map's keys iterate in
        // ascending order, as a sorted map's do. The search below relies on that order.
        Collections.reverse(vipGradeList);
        ArrayList<Long> growValueList = new ArrayList<Long>();
        for (Integer grade : vipGradeList) {
            growValueList.add(levelMap.get(grade));
        }
        // Example: thresholds {1:0, 2:100, 3:300} and growth 150 check 300, then 100, and return
        // level 2.
        for (int i = 0; i < growValueList.size(); i++) {
              Long value = growValueList.get(i);
              if (growthValue >= value.longValue()){
                vipGrade = vipGradeList.get(i).intValue();
                break;
              }
        }
        return vipGrade;
    }
    
    public MemberShip getMemberShip(long uid) throws Exception {
        MemberShip queryship = new MemberShip();
        queryship.setUserId(uid);
        MemberShip ship =baseSo.findObject(queryship);
        return ship;
    }

    @Override
    public void getReward(long money, String sourceId, long uid) throws XLRuntimeException, Exception {
       
    }
    
    public void updateVipGrade(GrowHistory gh,MemberShip ship) throws Exception {
        FacadeFactory.INSTANCE.getGrowHistoryBo().addGrowHistory(gh, ship);
    }
    
    public GrowHistory getGrowHistory(long uid,String sourceId,int type){
        // One Date feeds both strings, so the record time and the day always agree, even at
        // midnight.
        Date date = DateUtil.getNowDate();
        GrowHistory gh = new GrowHistory();
        gh.setUserId(uid);
        gh.setSourceId(sourceId);
        gh.setGrowType(new Integer(type));
        gh.setRecordTime(sdfhms.format(date));
        gh.setDayTime(Daysdf.format(date));
        return gh;
    }

	@Override
	public void getReward(Map<String, Object> map)
			throws XLRuntimeException, Exception {
		
	}

}
