-- 礼包中心数据层的表（库 niux_giftcenter）：每个 @Table 的 VO 一张表（字段名即列名），
-- 另加 DAO 里的 SQL 用到的列（orderNo、description 等）。时间列与代码一致存 yyyy-MM-dd HH:mm:ss 文本。
-- 分表 package_{webgame,mobilegame}_gift_key_<packageId/100> 和 user_gift_record_<uid%100>
-- 由代码在第一次写入时建立。

CREATE TABLE IF NOT EXISTS `package_games` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `gameName` varchar(100) DEFAULT NULL,
  `gameType` int DEFAULT NULL,
  `logo` varchar(255) DEFAULT NULL,
  `description` varchar(1000) DEFAULT NULL,
  `editTime` varchar(19) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `package_manufacturer` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `userid` varchar(20) DEFAULT NULL,
  `status` int DEFAULT NULL,
  `contacts` varchar(50) DEFAULT NULL,
  `phone` varchar(20) DEFAULT NULL,
  `cardid` varchar(18) DEFAULT NULL,
  `qq` varchar(20) DEFAULT NULL,
  `email` varchar(100) DEFAULT NULL,
  `platformtype` int DEFAULT NULL,
  `platform` varchar(50) DEFAULT NULL,
  `platformurl` varchar(255) DEFAULT NULL,
  `edittime` varchar(19) DEFAULT NULL,
  `editby` varchar(20) DEFAULT NULL,
  PRIMARY KEY (`seqid`),
  KEY `userid` (`userid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `package_manufacturer_apply` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `manufacturerid` bigint DEFAULT NULL,
  `applyid` varchar(20) DEFAULT NULL,
  `approveid` varchar(20) DEFAULT NULL,
  `password` varchar(100) DEFAULT NULL,
  `applydate` varchar(19) DEFAULT NULL,
  `approvedate` varchar(19) DEFAULT NULL,
  `failreason` varchar(255) DEFAULT NULL,
  `status` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 审核通过、对用户发码的礼包
CREATE TABLE IF NOT EXISTS `package_webgame_gift` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `gameId` bigint DEFAULT NULL,
  `platformId` bigint DEFAULT NULL,
  `packageName` varchar(100) DEFAULT NULL,
  `packageContent` varchar(1000) DEFAULT NULL,
  `packagePic` varchar(255) DEFAULT NULL,
  `activationTips` varchar(1000) DEFAULT NULL,
  `gameUrl` varchar(255) DEFAULT NULL,
  `packageStatus` int DEFAULT NULL,
  `startTime` varchar(19) DEFAULT NULL,
  `endTime` varchar(19) DEFAULT NULL,
  `needXLVip` int DEFAULT NULL,
  `needPhone` int DEFAULT NULL,
  `applyTime` varchar(19) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `package_mobilegame_gift` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `gameId` bigint DEFAULT NULL,
  `platformId` bigint DEFAULT NULL,
  `packageName` varchar(100) DEFAULT NULL,
  `packageContent` varchar(1000) DEFAULT NULL,
  `packagePic` varchar(255) DEFAULT NULL,
  `activationTips` varchar(1000) DEFAULT NULL,
  `iosUrl` varchar(255) DEFAULT NULL,
  `androidUrl` varchar(255) DEFAULT NULL,
  `packageStatus` int DEFAULT NULL,
  `startTime` varchar(19) DEFAULT NULL,
  `endTime` varchar(19) DEFAULT NULL,
  `needXLVip` int DEFAULT NULL,
  `needPhone` int DEFAULT NULL,
  `applyTime` varchar(19) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 厂商提交、待审核的礼包和激活码
CREATE TABLE IF NOT EXISTS `package_webgame_gift_apply` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `gameId` bigint DEFAULT NULL,
  `platformId` bigint DEFAULT NULL,
  `packageName` varchar(100) DEFAULT NULL,
  `packageContent` varchar(1000) DEFAULT NULL,
  `activationTips` varchar(1000) DEFAULT NULL,
  `gameUrl` varchar(255) DEFAULT NULL,
  `startTime` varchar(19) DEFAULT NULL,
  `endTime` varchar(19) DEFAULT NULL,
  `needXLVip` int DEFAULT NULL,
  `needPhone` int DEFAULT NULL,
  `regesterUrl` varchar(255) DEFAULT NULL,
  `applyTime` varchar(19) DEFAULT NULL,
  `packageStatus` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `package_mobilegame_gift_apply` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `gameId` bigint DEFAULT NULL,
  `platformId` bigint DEFAULT NULL,
  `packageName` varchar(100) DEFAULT NULL,
  `packageContent` varchar(1000) DEFAULT NULL,
  `activationTips` varchar(1000) DEFAULT NULL,
  `iosUrl` varchar(255) DEFAULT NULL,
  `androidUrl` varchar(255) DEFAULT NULL,
  `startTime` varchar(19) DEFAULT NULL,
  `endTime` varchar(19) DEFAULT NULL,
  `needXLVip` int DEFAULT NULL,
  `needPhone` int DEFAULT NULL,
  `regesterUrl` varchar(255) DEFAULT NULL,
  `applyTime` varchar(19) DEFAULT NULL,
  `packageStatus` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `package_webgame_gift_key_apply` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `packageId` bigint DEFAULT NULL,
  `gameId` bigint DEFAULT NULL,
  `platformId` bigint DEFAULT NULL,
  `giftKey` varchar(100) DEFAULT NULL,
  `keyStatus` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `package_mobilegame_gift_key_apply` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `packageId` bigint DEFAULT NULL,
  `gameId` bigint DEFAULT NULL,
  `platformId` bigint DEFAULT NULL,
  `giftKey` varchar(100) DEFAULT NULL,
  `keyStatus` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `package_gift_number` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `packageId` bigint DEFAULT NULL,
  `gameType` int DEFAULT NULL,
  `total` int DEFAULT NULL,
  `used` int DEFAULT NULL,
  PRIMARY KEY (`seqid`),
  KEY `package` (`packageId`,`gameType`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `package_pickup_number` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `packageId` bigint DEFAULT NULL,
  `gameType` int DEFAULT NULL,
  `times` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `package_handout_log` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `uid` bigint DEFAULT NULL,
  `logTime` varchar(19) DEFAULT NULL,
  `packageId` bigint DEFAULT NULL,
  `gameType` int DEFAULT NULL,
  `giftKey` varchar(100) DEFAULT NULL,
  `packageName` varchar(100) DEFAULT NULL,
  `packageStartTime` varchar(19) DEFAULT NULL,
  `packageEndTime` varchar(19) DEFAULT NULL,
  `gameId` bigint DEFAULT NULL,
  `gameName` varchar(100) DEFAULT NULL,
  `platformId` bigint DEFAULT NULL,
  `logNumTotal` int DEFAULT NULL,
  `logNumUsed` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 开服表、开测表（status 1 为审核通过，orderNo 为首页排序）
CREATE TABLE IF NOT EXISTS `package_webgameserver_open` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `gameid` bigint DEFAULT NULL,
  `serverid` int DEFAULT NULL,
  `openday` varchar(10) DEFAULT NULL,
  `opentime` varchar(8) DEFAULT NULL,
  `giftid` bigint DEFAULT NULL,
  `url` varchar(255) DEFAULT NULL,
  `platformId` bigint DEFAULT NULL,
  `applyTime` varchar(19) DEFAULT NULL,
  `status` int DEFAULT NULL,
  `orderNo` int DEFAULT 0,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `package_webgameserver_test` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `gameid` bigint DEFAULT NULL,
  `serverid` int DEFAULT NULL,
  `testday` varchar(10) DEFAULT NULL,
  `testtime` varchar(8) DEFAULT NULL,
  `type` int DEFAULT NULL,
  `giftid` bigint DEFAULT NULL,
  `url` varchar(255) DEFAULT NULL,
  `platformId` bigint DEFAULT NULL,
  `applyTime` varchar(19) DEFAULT NULL,
  `status` int DEFAULT NULL,
  `orderNo` int DEFAULT 0,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `package_mobilegame_test` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `gameid` bigint DEFAULT NULL,
  `testday` varchar(10) DEFAULT NULL,
  `testtime` varchar(8) DEFAULT NULL,
  `type` int DEFAULT NULL,
  `testplatform` int DEFAULT NULL,
  `iosurl` varchar(255) DEFAULT NULL,
  `androidurl` varchar(255) DEFAULT NULL,
  `gameUrl` varchar(255) DEFAULT NULL,
  `giftid` bigint DEFAULT NULL,
  `platformId` bigint DEFAULT NULL,
  `applyTime` varchar(19) DEFAULT NULL,
  `status` int DEFAULT NULL,
  `orderNo` int DEFAULT 0,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 批量预订：首页位置 6 的主推礼包可以预订；expired 0-有效 1-过期
CREATE TABLE IF NOT EXISTS `booking_gift_record` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `uid` bigint DEFAULT NULL,
  `gameId` bigint DEFAULT NULL,
  `gameName` varchar(100) DEFAULT NULL,
  `bookTime` varchar(19) DEFAULT NULL,
  `gameType` int DEFAULT NULL,
  `packageStartTime` varchar(19) DEFAULT NULL,
  `packageEndTime` varchar(19) DEFAULT NULL,
  `packageId` bigint DEFAULT NULL,
  `packageName` varchar(100) DEFAULT NULL,
  `expired` int DEFAULT 0,
  PRIMARY KEY (`seqid`),
  KEY `uid` (`uid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 首页推荐位（indexPosition 1 置顶，2 走心特典，3 热门网游，4 限时网游，5 手游，6 批量预订）
CREATE TABLE IF NOT EXISTS `index_page_recommended` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `packageId` bigint DEFAULT NULL,
  `gameType` int DEFAULT NULL,
  `indexPosition` int DEFAULT NULL,
  `mark` varchar(100) DEFAULT NULL,
  `ext1` varchar(255) DEFAULT NULL,
  `ext2` varchar(255) DEFAULT NULL,
  `ext3` varchar(255) DEFAULT NULL,
  `pic1` varchar(255) DEFAULT NULL,
  `editTime` varchar(19) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- /testTran.do（UserDao.test1/test2）写入的表
CREATE TABLE IF NOT EXISTS `user_gift_record` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `uid` bigint NOT NULL,
  `recordTime` varchar(19) NOT NULL,
  `giftKey` varchar(100) NOT NULL,
  `platformId` bigint NOT NULL,
  `gameId` bigint NOT NULL,
  `gameType` tinyint NOT NULL,
  `packageId` bigint NOT NULL,
  PRIMARY KEY (`seqid`),
  KEY `uid` (`uid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
