/*
 * Stores robot answers through a BaseDao injected by the bean name "BaseDao", offering insert,
 * paged and unpaged find, count, id lookup, update and delete by id.
 */
package com.cyvolio.niux.data.vipgame.bo.blockchain.robot;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.blockchain.robot.RobotAnswer;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RobotAnswerBoImpl implements RobotAnswerBo {

 /**
  * Field injection by the bean name "BaseDao"; the setter below allows the same field to be wired
  * by hand.
  */
 @Resource(name = "BaseDao")
 private BaseDao baseDao;

 @Override
 public void insert(RobotAnswer bizInfo) {
  baseDao.insert(bizInfo);
 }

 @Override
 public List<RobotAnswer> find(RobotAnswer bizInfo) {
  // Uses a default Page, so the result is that page's matches, not necessarily every row.
  return this.find(bizInfo,new Page());
 }

 @Override
 public List<RobotAnswer> find(RobotAnswer bizInfo, Page page) {
  return baseDao.findByObject(RobotAnswer.class, bizInfo, page);
 }

 @Override
 public int count(RobotAnswer bizInfo) {
  return baseDao.count(bizInfo);
 }

 @Override
 public RobotAnswer find(Long seqId) {
  return baseDao.findById(RobotAnswer.class, seqId);
 }

 /**
  * An int argument boxes to Integer and selects this overload, which always throws, while a long
  * argument such as 5L reaches the Long lookup above.
  */
 @Override
 public RobotAnswer find(Integer id) {
  throw new UnsupportedOperationException("RobotAnswerBo.find(Integer)");
 }

 @Override
 public void update(RobotAnswer bizInfo) {
  baseDao.updateById(bizInfo);
 }

 public BaseDao getBaseDao() {
  return baseDao;
 }

 public void setBaseDao(BaseDao baseDao) {
  this.baseDao = baseDao;
 }

 @Override
 public void deleteById(String seqId) {
  // Deletes by a String seqId, unlike the Long id taken by find.
  baseDao.deleteById(RobotAnswer.class,seqId);
 }


}
