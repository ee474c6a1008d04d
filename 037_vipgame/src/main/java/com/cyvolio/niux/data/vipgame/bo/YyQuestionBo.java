/*
 * Contract for YyQuestion records: paged find by sample, fetch and delete by long seqId, insert,
 * update, and count by sample.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.YyQuestion;

import java.util.List;

public interface YyQuestionBo {

	List<YyQuestion> find(YyQuestion question, Page page);
	public YyQuestion find(long seqId);

	public void update(YyQuestion question);

	public void insert(YyQuestion question);

	public void delete(long seqId);

	public int count(YyQuestion question);

}
