/*
 * Declares paged search by start index and size, count, insert and update, and lookup and delete
 * by numeric id, for CallRecord entries.
 */
package com.cyvolio.niux.data.vipgame.bo.clientgame;

import com.cyvolio.niux.data.vipgame.vo.clientgame.CallRecord;

import java.util.List;

public interface CallRecordBo {
    List<CallRecord> find(CallRecord callRecord, int startIndex, int pageSize);

    void insert(CallRecord callRecord);

    void update(CallRecord callRecord);

    int count(CallRecord callRecord);

    void deleteById(long id);

    CallRecord findById(long id);
}
