/*
 * Declares persistence for RobotQqGroup records: insert, update, delete by String seqId, count,
 * and find by probe object (optionally paged), by Long seqId or by Integer id.
 */
package com.cyvolio.niux.data.vipgame.bo.blockchain.robot;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.blockchain.robot.RobotQqGroup;

import java.util.List;

public interface RobotQqGroupBo {

 void insert(RobotQqGroup bizInfo);

 List<RobotQqGroup> find(RobotQqGroup bizInfo);

 List<RobotQqGroup> find(RobotQqGroup bizInfo, Page page);

 int count(RobotQqGroup bizInfo);

 RobotQqGroup find(Long seqId);

 RobotQqGroup find(Integer id);

 void update(RobotQqGroup bizInfo);

 void deleteById(String seqId);

}
