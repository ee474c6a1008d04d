/*
 * Stores robot group records through a BaseDao injected by the bean name "BaseDao", offering
 * insert, paged and unpaged find, count, id lookup, update and delete by id.
 */
package com.cyvolio.niux.data.vipgame.bo.blockchain.robot;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.blockchain.robot.RobotQqGroup;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RobotQqGroupBoImpl implements RobotQqGroupBo {

 /**
  * Field injection by the bean name "BaseDao"; the setter below can replace it.
  */
 @Resource(name = "BaseDao")
 private BaseDao baseDao;

 @Override
 public void insert(RobotQqGroup bizInfo) {
  baseDao.insert(bizInfo);
 }

 @Override
 public List<RobotQqGroup> find(RobotQqGroup bizInfo) {
  // Delegates with a default Page, so only that page of matching rows comes back.
  return this.find(bizInfo,new Page());
 }

 @Override
 public List<RobotQqGroup> find(RobotQqGroup bizInfo, Page page) {
  return baseDao.findByObject(RobotQqGroup.class, bizInfo, page);
 }

 @Override
 public int count(RobotQqGroup bizInfo) {
  return baseDao.count(bizInfo);
 }

 @Override
 public RobotQqGroup find(Long seqId) {
  return baseDao.findById(RobotQqGroup.class, seqId);
 }

 /**
  * An int argument boxes to Integer and picks this overload, which always throws. Pass a long,
  * such as 7L, to reach the Long lookup.
  */
 @Override
 public RobotQqGroup find(Integer id) {
  throw new UnsupportedOperationException("RobotQqGroupBo.find(Integer)");
 }

 @Override
 public void update(RobotQqGroup bizInfo) {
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
  // The id arrives as a String here, while find takes a Long.
  baseDao.deleteById(RobotQqGroup.class,seqId);
 }


}
