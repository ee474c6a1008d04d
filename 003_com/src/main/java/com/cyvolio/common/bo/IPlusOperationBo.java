package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IPlusOperationDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.PlusOperation;

import java.util.List;

/**
 * Business-layer contract for value-added operations, with deprecated fuzzy-search list/count
 * methods alongside the paged queryPlusOperations.
 */
public interface IPlusOperationBo {
    /**
     * Setter injection point for the data-access object; set it before calling any other method.
     */
    public void setPlusOperationDao(IPlusOperationDao dao);
    /**
     * 获得所有增值业务功能列表
     *
     * @return List<PlusOperation> 增值业务功能列表
     */
    public List<PlusOperation> getAllPlusOperation();
    /**
     * 根条件查询,支持模糊查询
     *
     * @param operation PlusOperation
     * @return List<PlusOperation>
     * @deprecated
     */
    @Deprecated
    public List<PlusOperation> getOperationView(PlusOperation operation, int start,
        int offset, int pageSize,String operator);
    /**
     * 根条件查询,支持模糊查询
     *
     * @param operator PlusOperation
     * @return int
     * @deprecated
     */
    @Deprecated
    public int getOperationViewCount(PlusOperation operator);
    /**
     * 插入增值业务功能
     *
     * @param operate PlusOperation
     */
    public void insertOperation(PlusOperation operate);
    /**
     * 修改增值业务功能
     *
     * @param operate PlusOperation
     */
    public void updateOperation(PlusOperation operate);
    /**
     * 删除增值业务功能
     *
     * @param operate PlusOperation
     */
    public void removeOperation(PlusOperation operate);
    /**
     * 删除增值业务功能
     *
     * @param id long
     */
    public void removeOperation(long id);
    /**
     * 通过id获得增值业务功能
     *
     * @param id Long
     * @return PlusOperation 增值业务功能对象
     */
    public PlusOperation getOperatorById(Long id);

    /**
     * 根条件查询
     *
     * @param plusOperation PlusOperation
     * @param pager PagedFliper
     * @return Sheet<PlusOperation> 结果集
     */
    public Sheet<PlusOperation> queryPlusOperations(PlusOperation plusOperation, PagedFliper pager);
}
