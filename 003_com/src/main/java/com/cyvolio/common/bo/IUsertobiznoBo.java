package com.cyvolio.common.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Usertobizno;

import java.util.List;

/**
 * Business-layer contract for linking a user to the business units they belong to. The list and
 * paged queries both filter by the fields set on the example object.
 */
public interface IUsertobiznoBo {
    /**
     * 插入一个用户所属的业务单位
     *
     * @param usertobizno Usertobizno
     * @return Usertobizno
     */
    public Usertobizno insertUsertobizno(Usertobizno usertobizno);

    /**
     * 更新一个用户所属的业务单位
     *
     * @param usertobizno Usertobizno
     */
    public void updateUsertobizno(Usertobizno usertobizno);

    /**
     * 删除一个用户所属的业务单位
     *
     * @param usertobizno Usertobizno
     */
    public void deleteUsertobizno(Usertobizno usertobizno);

    /**
     * 根据id删除一个用户所属的业务单位
     *
     * @param id long
     */
    public void deleteUsertobiznoById(long id);

    /**
     * 根据id查找用户所属的业务单位
     *
     * @param id long
     * @return Usertobizno
     */
    public Usertobizno getUsertobiznoById(long id);

    /**
     * 根据条件查找用户所属的业务单位
     *
     * @param usertobizno Usertobizno
     * @param pager PagedFliper
     * @return Sheet<Usertobizno>结果集
     */
    public Sheet<Usertobizno> queryUsertobizno(Usertobizno usertobizno, PagedFliper pager);

    /**
     * 根据条件查找用户所属的业务单位
     *
     * @param usertobizno Usertobizno
     * @return List<Usertobizno>结果集
     */
    public List<Usertobizno> getAllUsertobizno(Usertobizno usertobizno);

}
