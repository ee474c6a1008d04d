/*
 * Spring service implementing RobotMessageBo as direct pass-throughs to BaseDao, with the unpaged
 * find delegating to the paged one with a new Page.
 */
package com.cyvolio.niux.data.vipgame.bo.blockchain.robot;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.blockchain.robot.RobotMessage;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RobotMessageBoImpl implements RobotMessageBo {

 /**
  * Injected by the bean name BaseDao; the setter allows replacing it by hand.
  */
 @Resource(name = "BaseDao")
 private BaseDao baseDao;

 @Override
 public void insert(RobotMessage bizInfo) {
  baseDao.insert(bizInfo);
 }

 @Override
 public List<RobotMessage> find(RobotMessage bizInfo) {
  return this.find(bizInfo,new Page());
 }

 @Override
 public List<RobotMessage> find(RobotMessage bizInfo, Page page) {
  return baseDao.findByObject(RobotMessage.class, bizInfo, page);
 }

 @Override
 public int count(RobotMessage bizInfo) {
  return baseDao.count(bizInfo);
 }

 @Override
 public RobotMessage find(Long seqId) {
  return baseDao.findById(RobotMessage.class, seqId);
 }

 @Override
 public void update(RobotMessage bizInfo) {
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
  // Deletes by a String id, while find takes a Long seqId; BaseDao receives the string as given.
  baseDao.deleteById(RobotMessage.class,seqId);
 }


}
