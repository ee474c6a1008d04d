package com.cyvolio.common.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Placards;

/**
 * Business-layer contract for placards. getMaxserialnum returns 0 when the class has no placards,
 * so the next serial number can always be computed as the maximum plus one.
 */
public interface IPlacardsBo {
    /**
     * 根据id查找公告
     *
     * @param id long
     * @return Placards
     */
    public Placards getPlacardsById(long id);

    /**
     * 插入一条公告
     *
     * @param placards Placards
     * @return Placards
     */
    public Placards insertPlacards(Placards placards);

    /**
     * 更新一条公告
     *
     * @param placards Placards
     */
    public void updatePlacards(Placards placards);

    /**
     * 根据id删除公告
     *
     * @param id long
     */
    public void deletePlacardsById(long id);

    /**
     * 删除公告
     *
     * @param placards Placards
     */
    public void deletePlacards(Placards placards);

    /**
     * 根条件查询
     *
     * @param placards Placards
     * @param pager PagedFliper
     * @return Sheet<Placards> 结果集
     */
    public Sheet<Placards> queryPlacards(Placards placards, PagedFliper pager);

    /**
     * 根据classid取得placards的serialnum
     *
     * @param classid String
     * @return int 不存在返回0
     */
    public int getMaxserialnum(String classid);

    /**
     * Marks a placard deleted instead of removing the row, recording who made the change.
     */
    public void deleteSoft(long id, String updateusername);
}
