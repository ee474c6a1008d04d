package com.cyvolio.niux.jinzuan.so;

import com.cyvolio.common.util.XLRuntimeException;

import java.util.Map;

/**
 * Grow-value reward entry points. The implementations shown use only the Map form, taking sourceId
 * and uid plus type-specific keys.
 */
public interface IGrow {
    
    /**
     * 充值成功后获得成长值
     * @param months 充值月数
     * @param sourceId 来源Id
     * @param uid 用户id
     */
    public void getReward(int months,String sourceId,long uid) throws XLRuntimeException,Exception;
    
    /**
     * 签到后获得奖励
     * @param sourceId 来源id
     * @param uid 用户id
     */
    public void getReward(String sourceId,long uid) throws XLRuntimeException,Exception;
    
    /**
     * The money parameter is undocumented, and every implementation shown leaves this overload
     * empty.
     */
    public void getReward(long money,String sourceId,long uid) throws XLRuntimeException,Exception;
    
    /**
     * Map keys used by the implementations are sourceId (String), uid (Long), and growValue (Long)
     * or months (Integer).
     */
    public void getReward(Map<String, Object> map) throws XLRuntimeException,Exception;
}
