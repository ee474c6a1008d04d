/*
 * Declares access to Datatables records by long seqid, as a List for given criteria, or as a paged
 * Sheet, extending ICommonDao.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Bizdatafieldvalue;
import com.cyvolio.common.vo.Datatables;

import java.util.List;

/**
 * 创建表头
 * 
 *
 */
public interface IDatatablesDao extends ICommonDao{

    public Datatables getDatatablesById(long seqid);

    public Datatables insertDatatables(Datatables datatables);

    public void updateDatatables(Datatables datatables);

    public void deleteDatatablesById(long seqid);

    public void deleteDatatables(Datatables datatables);

    public Sheet<Datatables> queryDatatables(Datatables datatables,PagedFliper plugin);

    public List<Datatables> getDatatables(Datatables datatables);

    /**
     * Takes a Datatables and an array of field names and returns Bizdatafieldvalue rows as a List.
     */
    public List<Bizdatafieldvalue> getBizfiedvalue(Datatables dt, String[] fieldNames);

}
