/*
 * Contract for TimeTaskRecord entries: paged find by sample, insert, update and count, plus delete
 * and fetch by long seqid.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.TimeTaskRecord;

import java.util.List;

public interface TimeTaskRecordBo {

	/* 查询定时任务记录 */
	public List<TimeTaskRecord> find(TimeTaskRecord task, Page page);

	/* 插入定时任务记录 */
	public void insert(TimeTaskRecord task);

	/* 更新定时任务记录 */
	public void update(TimeTaskRecord task);

	/* 查询总数据 */
	public int count(TimeTaskRecord task);

	/* 删除定时任务记录 */
	public void deleteById(long seqid);

	/**
	 * The only read by primary key; the other read goes through a sample object.
	 */
	public TimeTaskRecord findById(long seqid);
}
