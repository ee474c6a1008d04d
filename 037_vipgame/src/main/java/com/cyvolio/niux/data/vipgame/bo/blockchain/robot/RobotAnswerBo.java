/*
 * Declares persistence for RobotAnswer records: insert, update, delete by String seqId, count, and
 * find by probe object (optionally paged), by Long seqId or by Integer id.
 */
package com.cyvolio.niux.data.vipgame.bo.blockchain.robot;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.blockchain.robot.RobotAnswer;

import java.util.List;

public interface RobotAnswerBo {

 void insert(RobotAnswer bizInfo);

 List<RobotAnswer> find(RobotAnswer bizInfo);

 List<RobotAnswer> find(RobotAnswer bizInfo, Page page);

 int count(RobotAnswer bizInfo);

 RobotAnswer find(Long seqId);

 RobotAnswer find(Integer id);

 void update(RobotAnswer bizInfo);

 void deleteById(String seqId);

}
