/*
 * Checks the question, item, reply and feedback objects through FacadeFactory.INSTANCE against the
 * vipgame pool. Questions are inserted through the bo and read back with caller-written SQL
 * through findBySql, count and execute. Items and replies refer to a question by its questionid,
 * which is known only after the question is read back. clean() removes items and replies through
 * subselects on question before removing the questions, then the feedback.
 */
package com.cyvolio.niux.data.vipgame;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.data.vipgame.bo.QuestionBo;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.Question;
import com.cyvolio.niux.data.vipgame.vo.QuestionItem;
import com.cyvolio.niux.data.vipgame.vo.QuestionReply;
import com.cyvolio.niux.data.vipgame.vo.UserFeedback;
import com.cyvolio.testsupport.TestPools;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 客服问题（/question/*.do）与用户反馈（/submitAdvice.do）经 FacadeFactory.INSTANCE：提交的问题按用户和提交时间找回、
 * 当天提交数与未读数按 SQL 计数、项和回复挂在问题下、已读与评价写回
 */
public class VipgameQuestionTest {

	/**
	 * Every question and feedback row uses this userid, which is how clean() finds them.
	 */
	private static final String UID = "vg4q" + System.currentTimeMillis() % 1000000;
	private static JdbcTemplate db;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("vipgame"));
	}

	@After
	public void clean() {
		db.update("delete from questionitem where questionid in (select questionid from question where userid = ?)", UID);
		db.update("delete from questionreply where questionid in (select questionid from question where userid = ?)", UID);
		db.update("delete from question where userid = ?", UID);
		db.update("delete from userfeedback where userid = ?", UID);
	}

	@Test
	public void questionIsStoredCountedRepliedReadAndRated() {
		QuestionBo bo = FacadeFactory.INSTANCE.getQuestionBo();
		// Three questions, two of them on the same day. The half-open window from that midnight to
		// the next counts those two.
		question("2024-03-01 09:00:00");
		question("2024-03-02 08:00:00");
		question("2024-03-02 10:00:00");

		List<Object> args = new ArrayList<Object>();
		args.add(UID);
		args.add("2024-03-02 10:00:00");
		// The question's id is generated on insert, so it is read back by user and commit time
		// before items and replies can refer to it.
		Question q = (Question) bo.findBySql(Question.class, "select * from question where userid=? and committime=?", args).get(0);
		assertEquals("title 2024-03-02 10:00:00", q.getTitle());
		assertEquals(2, bo.count("select count(*) from question where userid=? and committime>=? and committime<?",
				new Object[] { UID, "2024-03-02 00:00:00", "2024-03-03 00:00:00" }));

		QuestionItem item = new QuestionItem();
		item.setQuestionid(q.getQuestionid());
		item.setItemid("7");
		item.setItemcontent("role name");
		item.setType(1);
		FacadeFactory.INSTANCE.getQuestionItemBo().insert(item);
		// Replies of type 3 at 10:00 and type 1 at 11:00. Ordering by dealtime ascending puts type
		// 1 second.
		reply(q.getQuestionid(), 3, "2024-03-02 10:00:00");
		reply(q.getQuestionid(), 1, "2024-03-02 11:00:00");
		List<Object> byQuestion = new ArrayList<Object>();
		byQuestion.add(q.getQuestionid());
		List replies = FacadeFactory.INSTANCE.getQuestionReplyBo().findBySql(QuestionReply.class,
				"select * from questionreply where questionid = ? order by dealtime ASC", byQuestion);
		assertEquals(2, replies.size());
		assertEquals(1, ((QuestionReply) replies.get(1)).getReplytype().intValue());
		assertEquals(1, FacadeFactory.INSTANCE.getQuestionItemBo().findBySql(QuestionItem.class,
				"select * from questionitem where questionid = ?", byQuestion).size());

		// All three questions start unread. Updating the fetched question with readStatus 1 leaves
		// 2 unread.
		assertEquals(3, bo.count("select count(*) from question where userid=? and readStatus=0", new Object[] { UID }));
		q.setReadStatus(1);
		bo.update(q);
		assertEquals(2, bo.count("select count(*) from question where userid=? and readStatus=0", new Object[] { UID }));

		List<Object> rate = new ArrayList<Object>();
		rate.add(5);
		rate.add(q.getQuestionid());
		rate.add(UID);
		// Placeholders bind in order: estimate 5, then questionid, then userid. The re-read shows
		// status 3 and estimate 5, with the earlier readStatus 1 still in place.
		bo.execute("update question set questionstatus = 3 , estimate = ? where questionid=? and userid=?", rate);
		Question rated = bo.findById(q.getQuestionid());
		assertEquals(3, rated.getQuestionstatus().intValue());
		assertEquals(5, rated.getEstimate().intValue());
		assertEquals(1, rated.getReadStatus().intValue());
	}

	@Test
	public void feedbackIsStored() {
		UserFeedback feedback = new UserFeedback();
		feedback.setUserid(UID);
		feedback.setContent("slow login");
		feedback.setInputtime("2024-03-02 10:00:00");
		FacadeFactory.INSTANCE.getUserFeedbackBo().insert(feedback);
		UserFeedback query = new UserFeedback();
		query.setUserid(UID);
		// find with page 1 and size 10 returns this user's single feedback.
		assertEquals("slow login", FacadeFactory.INSTANCE.getUserFeedbackBo().find(query, 1, 10).get(0).getContent());
	}

	/**
	 * Putting the commit time in the title lets a fetched row be matched to the one inserted.
	 */
	private static void question(String committime) {
		Question q = new Question();
		q.setUserid(UID);
		q.setGameid("g1");
		q.setQuestiontype(2);
		q.setCommittime(committime);
		q.setTitle("title " + committime);
		q.setQuestioncontent("content");
		q.setQuestionstatus(1);
		q.setReadStatus(0);
		FacadeFactory.INSTANCE.getQuestionBo().insert(q);
	}

	/**
	 * Reply content carries its type, so rows can be told apart when read back.
	 */
	private static void reply(Long questionid, int replytype, String dealtime) {
		QuestionReply reply = new QuestionReply();
		reply.setQuestionid(questionid);
		reply.setReplytype(replytype);
		reply.setReplycontent("reply " + replytype);
		reply.setDealtime(dealtime);
		FacadeFactory.INSTANCE.getQuestionReplyBo().insert(reply);
	}
}
