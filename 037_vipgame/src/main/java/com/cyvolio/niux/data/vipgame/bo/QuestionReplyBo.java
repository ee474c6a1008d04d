/*
 * Declares question-reply storage: paged search by a sample reply, counting, insert, update,
 * delete and find by id, plus SQL lookup mapped into a given class.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.QuestionReply;

import java.util.List;

public interface QuestionReplyBo {
	public List<QuestionReply> find(QuestionReply qgc,int pageNo,int pageSize);
    public void insert(QuestionReply qgc);
    public void update(QuestionReply qgc) ;
    public int count(QuestionReply qgc);
    public void deleteById(long seqId);
    public QuestionReply findById(long seqId);
    public List findBySql(Class clazz, String preSql, List paramList);
    

}
