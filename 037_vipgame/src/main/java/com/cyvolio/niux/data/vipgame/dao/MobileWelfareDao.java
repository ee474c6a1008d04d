package com.cyvolio.niux.data.vipgame.dao;

import com.cyvolio.niux.data.vipgame.dto.MoblieGameOrderDto;
import com.cyvolio.niux.data.vipgame.dto.WelfareDto;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;

import java.util.List;

/**
 * Orders are looked up by user number.
 */
public interface MobileWelfareDao{

    /**
     * 获取最新的福利
     * @param linkInfo :链接位置
     * @return
     */
    List<WelfareDto> getNewGift(LinkInfo linkInfo);

    /**
     * 获取我的订单
     * @param userId :用户号
     * @return
     */
    List<MoblieGameOrderDto> getMyOrders(long userId);
}
