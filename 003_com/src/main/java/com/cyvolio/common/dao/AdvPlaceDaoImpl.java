/*
 * Persistence for AdvPlace records, built only on JdbcBaseDao's generic object methods with no SQL
 * of its own. Reads and deletes by id build a probe object that holds just seqid. The paged query
 * passes an empty extra where clause, so any filtering comes from the fields set on the passed
 * object.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.AdvPlace;

import org.springframework.stereotype.Component;

@Component
public class AdvPlaceDaoImpl extends JdbcBaseDao implements IAdvPlaceDao {
    @Override
    public AdvPlace getAdvPlaceById(long seqid) {
        AdvPlace p = new AdvPlace();
        p.setSeqid(seqid);
        return findObject(p);
    }

    @Override
    public AdvPlace insertAdvPlace(AdvPlace data) {
        return saveObject(data);
    }

    @Override
    public void updateAdvPlace(AdvPlace data) {
        updateObject(data);
    }

    /**
     * Reuses deleteAdvPlace, so deleting by id and deleting by object both end in the same
     * condition delete with a null extra clause.
     */
    @Override
    public void deleteAdvPlaceById(long seqid) {
        AdvPlace p = new AdvPlace();
        p.setSeqid(seqid);
        deleteAdvPlace(p);
    }

    @Override
    public void deleteAdvPlace(AdvPlace data) {
        deleteObjectByCondition(data, null);
    }

    @Override
    public Sheet<AdvPlace> queryAdvPlace(AdvPlace data, PagedFliper fliper) {
        StringBuilder exWhere = new StringBuilder();
        return this.findPagedObjects(data, exWhere.toString(), fliper);
    }

    @Override
    public AdvPlace findAAdvPlace(AdvPlace data) {
        return this.findObjectByCondition(data);
    }

}
