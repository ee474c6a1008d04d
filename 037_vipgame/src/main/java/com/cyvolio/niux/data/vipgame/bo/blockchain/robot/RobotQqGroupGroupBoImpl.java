/*
 * Spring service implementing RobotQqGroupGroupBo as pass-throughs to BaseDao; the lookup by
 * Integer goes through a probe object and the paged find.
 */
package com.cyvolio.niux.data.vipgame.bo.blockchain.robot;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.blockchain.robot.RobotQqGroupGroup;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RobotQqGroupGroupBoImpl implements RobotQqGroupGroupBo {

 /**
  * Injected by the bean name BaseDao; the setter allows replacing it by hand.
  */
 @Resource(name = "BaseDao")
 private BaseDao baseDao;

 @Override
 public void insert(RobotQqGroupGroup bizInfo) {
  baseDao.insert(bizInfo);
 }

 @Override
 public List<RobotQqGroupGroup> find(RobotQqGroupGroup bizInfo) {
  return this.find(bizInfo,new Page());
 }

 @Override
 public List<RobotQqGroupGroup> find(RobotQqGroupGroup bizInfo, Page page) {
  return baseDao.findByObject(RobotQqGroupGroup.class, bizInfo, page);
 }

 @Override
 public int count(RobotQqGroupGroup bizInfo) {
  return baseDao.count(bizInfo);
 }

 @Override
 public RobotQqGroupGroup find(Long seqId) {
  return baseDao.findById(RobotQqGroupGroup.class, seqId);
 }

 @Override
 public RobotQqGroupGroup find(Integer id) {
  RobotQqGroupGroup bizInfo = new RobotQqGroupGroup();
  // The Integer argument is matched against gid, not the seqId used by find(Long).
  bizInfo.setGid(id);
  List<RobotQqGroupGroup> list = this.find(bizInfo);
  // Null when nothing matches; with several rows for one gid, only the first is returned.
  return list == null || list.size()==0 ? null : list.get(0);
 }

 @Override
 public void update(RobotQqGroupGroup bizInfo) {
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
  // Takes the id as a String and passes it to BaseDao unchanged.
  baseDao.deleteById(RobotQqGroupGroup.class,seqId);
 }


}
