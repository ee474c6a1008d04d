-- vipgame 数据层的表：每个 @Table 的 VO 按 ORM 的映射（字段名即列名）一张表，
-- 另加 DAO 与命令里的 SQL 用到、VO 里没有的列和表。除主键外各列可为空。

CREATE TABLE IF NOT EXISTS `activity` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `actno` varchar(255) DEFAULT NULL,
  `title` varchar(255) DEFAULT NULL,
  `actdesc` varchar(255) DEFAULT NULL,
  `starttime` varchar(255) DEFAULT NULL,
  `endtime` varchar(255) DEFAULT NULL,
  `participant` varchar(255) DEFAULT NULL,
  `gameid` varchar(255) DEFAULT NULL,
  `link` varchar(255) DEFAULT NULL,
  `prizeno` varchar(255) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `doBusinessClass` varchar(255) DEFAULT NULL,
  `ext1` varchar(255) DEFAULT NULL,
  `ext2` varchar(255) DEFAULT NULL,
  `actstatus` varchar(255) DEFAULT NULL,
  `inputby` varchar(255) DEFAULT NULL,
  `inputtime` varchar(255) DEFAULT NULL,
  `edittime` varchar(255) DEFAULT NULL,
  `editby` varchar(255) DEFAULT NULL,
  `dayMaxmoney` double DEFAULT NULL,
  `halfHourMaxmoney` double DEFAULT NULL,
  `dayvipWarning` int DEFAULT NULL,
  `dayvipCut` int DEFAULT NULL,
  `periodvipWarn` int DEFAULT NULL,
  `periodvipCut` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `activity_category` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `actNo` varchar(255) DEFAULT NULL,
  `is_bonusshop` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `activity_drawgift` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `drawIndex` int DEFAULT NULL,
  `giftId` bigint DEFAULT NULL,
  `drawProbability` double DEFAULT NULL,
  `oneDayMaxDrawNum` int DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `activityexchangeproduct` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `actNo` varchar(255) DEFAULT NULL,
  `productId` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `activityexchangerecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `actNo` varchar(255) DEFAULT NULL,
  `actUrl` varchar(255) DEFAULT NULL,
  `productId` varchar(255) DEFAULT NULL,
  `uid` varchar(255) DEFAULT NULL,
  `time` varchar(255) DEFAULT NULL,
  `ip` varchar(255) DEFAULT NULL,
  `type` varchar(255) DEFAULT NULL,
  `realValue` varchar(255) DEFAULT NULL,
  `count` bigint DEFAULT NULL,
  `username` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `actPayOrder` (
  `payNo` varchar(100) NOT NULL,
  `payOrderTime` varchar(255) DEFAULT NULL,
  `paySuccessTime` varchar(255) DEFAULT NULL,
  `payMoney` double DEFAULT NULL,
  `payType` varchar(255) DEFAULT NULL,
  `payUserId` varchar(255) DEFAULT NULL,
  `payUserName` varchar(255) DEFAULT NULL,
  `chargeUserId` varchar(255) DEFAULT NULL,
  `chargeUserName` varchar(255) DEFAULT NULL,
  `actNo` varchar(255) DEFAULT NULL,
  `payStatus` varchar(255) DEFAULT NULL,
  `noticeTime` varchar(255) DEFAULT NULL,
  `noticeStatus` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `roleId` varchar(255) DEFAULT NULL,
  `serverId` varchar(255) DEFAULT NULL,
  `bankNo` varchar(255) DEFAULT NULL,
  `clientIp` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`payNo`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `actrebaterecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `userId` bigint DEFAULT NULL,
  `userName` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `serverId` varchar(255) DEFAULT NULL,
  `roleId` varchar(255) DEFAULT NULL,
  `actNo` varchar(255) DEFAULT NULL,
  `orderId` varchar(255) DEFAULT NULL,
  `money` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `addcustomerinfo` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `daytime` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `addCount` bigint DEFAULT NULL,
  `addPayAmt` bigint DEFAULT NULL,
  `vipGrade` int DEFAULT NULL,
  `ext1` varchar(255) DEFAULT NULL,
  `ext2` varchar(255) DEFAULT NULL,
  `ext3` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `advice` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `adviceType` varchar(255) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `bold` tinyint(1) DEFAULT NULL,
  `content` varchar(255) DEFAULT NULL,
  `jump` tinyint(1) DEFAULT NULL,
  `jumpUrl` varchar(255) DEFAULT NULL,
  `publishDate` varchar(255) DEFAULT NULL,
  `red` tinyint(1) DEFAULT NULL,
  `displayOrder` int DEFAULT NULL,
  `title` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `platformno` varchar(255) DEFAULT NULL,
  `contenturl` varchar(255) DEFAULT NULL,
  `ext1` varchar(255) DEFAULT NULL,
  `levelNum` int DEFAULT NULL,
  `ext2` varchar(255) DEFAULT NULL,
  `removeFlagTime` varchar(255) DEFAULT NULL,
  `isSychBox` tinyint(1) DEFAULT NULL,
  `photo` varchar(255) DEFAULT NULL,
  `hotLevel` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `advice_synch_game` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `aseqId` bigint DEFAULT NULL,
  `parentId` bigint DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `agentdevelopment` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `developNo` varchar(255) DEFAULT NULL,
  `developName` varchar(255) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `agentdevelopmentgames` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `developNo` varchar(255) DEFAULT NULL,
  `openStatus` int DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `agentforum` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `companyType` int DEFAULT NULL,
  `agentId` varchar(255) DEFAULT NULL,
  `simpleName` varchar(255) DEFAULT NULL,
  `compareName` varchar(255) DEFAULT NULL,
  `bankName` varchar(255) DEFAULT NULL,
  `bankAccount` varchar(255) DEFAULT NULL,
  `isTaxer` tinyint(1) DEFAULT NULL,
  `faxType` varchar(255) DEFAULT NULL,
  `faxerNumber` varchar(255) DEFAULT NULL,
  `bankAccountUsername` varchar(255) DEFAULT NULL,
  `registerAddress` varchar(255) DEFAULT NULL,
  `communicationAddress` varchar(255) DEFAULT NULL,
  `interfaceMan` varchar(255) DEFAULT NULL,
  `contactNumber` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `ext1` varchar(255) DEFAULT NULL,
  `ext2` varchar(255) DEFAULT NULL,
  `ext3` varchar(255) DEFAULT NULL,
  `ext4` varchar(255) DEFAULT NULL,
  `ext5` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `agentgameskpi` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `operatorId` bigint DEFAULT NULL,
  `platformNo` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `kpi` double DEFAULT NULL,
  `kpiTime` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `status` int DEFAULT NULL,
  `createTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `agentincome` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `platformNo` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `dayTime` varchar(255) DEFAULT NULL,
  `totalMoney` varchar(255) DEFAULT NULL,
  `testMoney` varchar(255) DEFAULT NULL,
  `realTotalMoney` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `auctionproduct` (
  `auctionProductId` bigint NOT NULL AUTO_INCREMENT,
  `baseProductId` bigint DEFAULT NULL,
  `productName` varchar(255) DEFAULT NULL,
  `baseUnitNum` double DEFAULT NULL,
  `auctionProductNum` int DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `productLot` varchar(255) DEFAULT NULL,
  `baseBonusNum` int DEFAULT NULL,
  `oneAddBonusNum` int DEFAULT NULL,
  `startAuctionTime` varchar(255) DEFAULT NULL,
  `endAuctionTime` varchar(255) DEFAULT NULL,
  `picUrl` varchar(255) DEFAULT NULL,
  `simpleDesc` varchar(255) DEFAULT NULL,
  `detailedDesc` varchar(255) DEFAULT NULL,
  `isDisplay` tinyint(1) DEFAULT NULL,
  `displaySort` int DEFAULT NULL,
  `biddedUserNum` int DEFAULT NULL,
  `biddedMinBonusNum` int DEFAULT NULL,
  `auctionStatus` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `productType` varchar(255) DEFAULT NULL,
  `auctionTimes` int DEFAULT NULL,
  `isSelectFenQu` tinyint(1) DEFAULT NULL,
  `isSelectRole` tinyint(1) DEFAULT NULL,
  PRIMARY KEY (`auctionProductId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `auctionrecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `auctionNo` varchar(255) DEFAULT NULL,
  `auctionTime` varchar(255) DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `bonusNum` int DEFAULT NULL,
  `baseUnitNum` double DEFAULT NULL,
  `auctionProductId` bigint DEFAULT NULL,
  `productLot` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `roleId` varchar(255) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `auctionIp` varchar(255) DEFAULT NULL,
  `isValid` tinyint(1) DEFAULT NULL,
  `isBidded` tinyint(1) DEFAULT NULL,
  `bonusStatus` varchar(255) DEFAULT NULL,
  `giveOutProductStatus` varchar(255) DEFAULT NULL,
  `giveOutFailCause` varchar(255) DEFAULT NULL,
  `actNo` varchar(255) DEFAULT NULL,
  `thisBonusNum` int DEFAULT NULL,
  `userName` varchar(255) DEFAULT NULL,
  `serverId` varchar(255) DEFAULT NULL,
  `timestamp` bigint DEFAULT NULL,
  `serialNum` varchar(255) DEFAULT NULL,
  `productType` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `authinfo` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `authId` varchar(255) DEFAULT NULL,
  `bizName` varchar(255) DEFAULT NULL,
  `platName` varchar(255) DEFAULT NULL,
  `isValid` tinyint(1) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `authKey` varchar(255) DEFAULT NULL,
  `authIp` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `autocount` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `productNo` varchar(255) DEFAULT NULL,
  `count` bigint DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `automaticservicebug` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `uid` bigint DEFAULT NULL,
  `submitTime` varchar(255) DEFAULT NULL,
  `account` varchar(255) DEFAULT NULL,
  `gameid` varchar(255) DEFAULT NULL,
  `servierid` varchar(255) DEFAULT NULL,
  `rolename` varchar(255) DEFAULT NULL,
  `email` varchar(255) DEFAULT NULL,
  `mobile` varchar(255) DEFAULT NULL,
  `detail` varchar(255) DEFAULT NULL,
  `pic` varchar(255) DEFAULT NULL,
  `isDone` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `automaticservicecomplaint` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `uid` bigint DEFAULT NULL,
  `tstype` int DEFAULT NULL,
  `realname` varchar(255) DEFAULT NULL,
  `submitTime` varchar(255) DEFAULT NULL,
  `account` varchar(255) DEFAULT NULL,
  `gameid` varchar(255) DEFAULT NULL,
  `servierid` varchar(255) DEFAULT NULL,
  `rolename` varchar(255) DEFAULT NULL,
  `email` varchar(255) DEFAULT NULL,
  `mobile` varchar(255) DEFAULT NULL,
  `detail` varchar(255) DEFAULT NULL,
  `pic` varchar(255) DEFAULT NULL,
  `statusid` int DEFAULT NULL,
  `orderid` varchar(255) DEFAULT NULL,
  `result` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `automaticservicegameitems` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `uid` bigint DEFAULT NULL,
  `submitTime` varchar(255) DEFAULT NULL,
  `realname` varchar(255) DEFAULT NULL,
  `email` varchar(255) DEFAULT NULL,
  `mobile` varchar(255) DEFAULT NULL,
  `account` varchar(255) DEFAULT NULL,
  `useAccount` varchar(255) DEFAULT NULL,
  `gameid` varchar(255) DEFAULT NULL,
  `servierid` varchar(255) DEFAULT NULL,
  `rolename` varchar(255) DEFAULT NULL,
  `regEmail` varchar(255) DEFAULT NULL,
  `regMobile` varchar(255) DEFAULT NULL,
  `regTime` varchar(255) DEFAULT NULL,
  `regAddress` varchar(255) DEFAULT NULL,
  `regIDCard` varchar(255) DEFAULT NULL,
  `questionOne` varchar(255) DEFAULT NULL,
  `questionTwo` varchar(255) DEFAULT NULL,
  `ansewerOne` varchar(255) DEFAULT NULL,
  `ansewerTwo` varchar(255) DEFAULT NULL,
  `accountIDCard` varchar(255) DEFAULT NULL,
  `accountLoginPlaceOne` varchar(255) DEFAULT NULL,
  `accountLoginPlaceTwo` varchar(255) DEFAULT NULL,
  `pic` varchar(255) DEFAULT NULL,
  `lostTime` varchar(255) DEFAULT NULL,
  `lostItemName` varchar(255) DEFAULT NULL,
  `lostReason` varchar(255) DEFAULT NULL,
  `lostPayRecord` varchar(255) DEFAULT NULL,
  `statusid` int DEFAULT NULL,
  `orderid` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `result` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `automaticserviceqq` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `qq` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `automaticservicesuggestion` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `uid` bigint DEFAULT NULL,
  `submitTime` varchar(255) DEFAULT NULL,
  `account` varchar(255) DEFAULT NULL,
  `gameid` varchar(255) DEFAULT NULL,
  `servierid` varchar(255) DEFAULT NULL,
  `rolename` varchar(255) DEFAULT NULL,
  `email` varchar(255) DEFAULT NULL,
  `mobile` varchar(255) DEFAULT NULL,
  `suggestion` varchar(255) DEFAULT NULL,
  `isDone` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `autoproduct` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `productid` varchar(255) DEFAULT NULL,
  `time` varchar(255) DEFAULT NULL,
  `amount` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `baseproduct` (
  `baseProductId` bigint NOT NULL AUTO_INCREMENT,
  `productType` varchar(255) DEFAULT NULL,
  `productTypeName` varchar(255) DEFAULT NULL,
  `productUnit` varchar(255) DEFAULT NULL,
  `baseUnitNum` double DEFAULT NULL,
  `isFixedBaseUnitNum` tinyint(1) DEFAULT NULL,
  `isValid` tinyint(1) DEFAULT NULL,
  `displaysort` int DEFAULT NULL,
  `successTip` varchar(255) DEFAULT NULL,
  `successTiplink` varchar(255) DEFAULT NULL,
  `giveOutType` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`baseProductId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `bigactvotedetail` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `bigcustomerdetail` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `uid` varchar(255) DEFAULT NULL,
  `platLastLogin` varchar(255) DEFAULT NULL,
  `totalAmt` varchar(255) DEFAULT NULL,
  `phone` varchar(255) DEFAULT NULL,
  `callTotal` int DEFAULT NULL,
  `daytime` varchar(255) DEFAULT NULL,
  `addtime` varchar(255) DEFAULT NULL,
  `modifyAmt` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `bigcustomerquery` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `daytime` varchar(255) DEFAULT NULL,
  `customertotal` bigint DEFAULT NULL,
  `addcustomertotal` bigint DEFAULT NULL,
  `lostcustomertotal` bigint DEFAULT NULL,
  `paytotal` varchar(255) DEFAULT NULL,
  `addpaytotal` varchar(255) DEFAULT NULL,
  `fileurl` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `blackip` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `ip` varchar(255) DEFAULT NULL,
  `flag` tinyint(1) DEFAULT NULL,
  `count` int DEFAULT NULL,
  `firstTime` varchar(255) DEFAULT NULL,
  `lastTime` varchar(255) DEFAULT NULL,
  `type` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `bonusexchange` (
  `exchangeNo` varchar(100) NOT NULL,
  `productNo` varchar(255) DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `serverId` varchar(255) DEFAULT NULL,
  `roleId` varchar(255) DEFAULT NULL,
  `bonusNum` int DEFAULT NULL,
  `userName` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `productNum` int DEFAULT NULL,
  `exchangeIp` varchar(255) DEFAULT NULL,
  `exchangeDirect` varchar(255) DEFAULT NULL,
  `exchangePlatform` varchar(255) DEFAULT NULL,
  `exchangeStatus` varchar(255) DEFAULT NULL,
  `productType` varchar(255) DEFAULT NULL,
  `balanceDate` varchar(255) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `failCause` varchar(255) DEFAULT NULL,
  `productLot` varchar(255) DEFAULT NULL,
  `serialNumber` varchar(255) DEFAULT NULL,
  `exchangeTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`exchangeNo`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `bonuslotrecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `orderNo` varchar(255) DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `bonusNum` int DEFAULT NULL,
  `bonusLotDate` varchar(255) DEFAULT NULL,
  `giveOutTime` varchar(255) DEFAULT NULL,
  `isGiveOut` tinyint(1) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `bonusoperaterecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `bonusproduct` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `productNo` varchar(255) DEFAULT NULL,
  `productName` varchar(255) DEFAULT NULL,
  `productType` varchar(255) DEFAULT NULL,
  `productUnit` varchar(255) DEFAULT NULL,
  `price` bigint DEFAULT NULL,
  `vipPrice` bigint DEFAULT NULL,
  `productSum` bigint DEFAULT NULL,
  `productNum` bigint DEFAULT NULL,
  `usedSum` bigint DEFAULT NULL,
  `productStatus` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `content` varchar(255) DEFAULT NULL,
  `validPeriod` varchar(255) DEFAULT NULL,
  `exchangeType` varchar(255) DEFAULT NULL,
  `productLot` varchar(255) DEFAULT NULL,
  `restrictDays` int DEFAULT NULL,
  `baseUnitNum` int DEFAULT NULL,
  `userEverydayMaxNum` int DEFAULT NULL,
  `userRestrictMaxNum` int DEFAULT NULL,
  `everydayMaxNum` int DEFAULT NULL,
  `minGameLevel` int DEFAULT NULL,
  `platForm` varchar(255) DEFAULT NULL,
  `isQuFenServer` tinyint(1) DEFAULT NULL,
  `minJinKaLevel` int DEFAULT NULL,
  `exchangeDirect` varchar(255) DEFAULT NULL,
  `successTips` varchar(255) DEFAULT NULL,
  `successTipLink` varchar(255) DEFAULT NULL,
  `giveOutType` varchar(255) DEFAULT NULL,
  `isNeedBaiJinVip` tinyint(1) DEFAULT NULL,
  `isSelectRole` tinyint(1) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `bonusproductcharge` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `productId` varchar(255) DEFAULT NULL,
  `totalCount` bigint DEFAULT NULL,
  `usedCount` bigint DEFAULT NULL,
  `leftCount` bigint DEFAULT NULL,
  `bonus` bigint DEFAULT NULL,
  `isValid` tinyint(1) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `picUrl` varchar(255) DEFAULT NULL,
  `smallPicUrl` varchar(255) DEFAULT NULL,
  `exchangeCount` bigint DEFAULT NULL,
  `content` varchar(255) DEFAULT NULL,
  `valdateTime` varchar(255) DEFAULT NULL,
  `orderNum` int DEFAULT NULL,
  `firstLetter` varchar(255) DEFAULT NULL,
  `isTimeLimit` int DEFAULT NULL,
  `startTime` varchar(255) DEFAULT NULL,
  `isBox` tinyint(1) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `bonusproductchargerecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `userId` bigint DEFAULT NULL,
  `productId` varchar(255) DEFAULT NULL,
  `recordTime` varchar(255) DEFAULT NULL,
  `ip` varchar(255) DEFAULT NULL,
  `chargeFlag` int DEFAULT NULL,
  `bonus` bigint DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `bonusproductgiveoutdaystatistics` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `productNo` varchar(255) DEFAULT NULL,
  `giveOutDate` varchar(255) DEFAULT NULL,
  `giveOutSum` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `boxbonusproductcharge` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `productId` varchar(255) DEFAULT NULL,
  `totalCount` bigint DEFAULT NULL,
  `usedCount` bigint DEFAULT NULL,
  `leftCount` bigint DEFAULT NULL,
  `bonus` bigint DEFAULT NULL,
  `isValid` tinyint(1) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `picUrl` varchar(255) DEFAULT NULL,
  `smallPicUrl` varchar(255) DEFAULT NULL,
  `exchangeCount` bigint DEFAULT NULL,
  `content` varchar(255) DEFAULT NULL,
  `valdateTime` varchar(255) DEFAULT NULL,
  `orderNum` int DEFAULT NULL,
  `firstLetter` varchar(255) DEFAULT NULL,
  `isTimeLimit` int DEFAULT NULL,
  `startTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `boxbonusproductchargerecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `userId` bigint DEFAULT NULL,
  `productId` varchar(255) DEFAULT NULL,
  `recordTime` varchar(255) DEFAULT NULL,
  `ip` varchar(255) DEFAULT NULL,
  `chargeFlag` int DEFAULT NULL,
  `bonus` bigint DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `boxgamesextinfo` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `gameNo` varchar(255) DEFAULT NULL,
  `style` int DEFAULT NULL,
  `isContain` tinyint(1) DEFAULT NULL,
  `status` int DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `busi_login_account_new` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `fdate` int DEFAULT NULL,
  `gameid` varchar(255) DEFAULT NULL,
  `login_account_new` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `busi_login_account_w` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `fdate` int DEFAULT NULL,
  `gameid` varchar(255) DEFAULT NULL,
  `login_account_w` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `calleffect` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `aporderid` varchar(255) DEFAULT NULL,
  `uid` varchar(255) DEFAULT NULL,
  `beforeCallLoginTime` varchar(255) DEFAULT NULL,
  `beforeCallPayTime` varchar(255) DEFAULT NULL,
  `beforeGameId` varchar(255) DEFAULT NULL,
  `beforeServerId` varchar(255) DEFAULT NULL,
  `beforeFlag` tinyint(1) DEFAULT NULL,
  `beforeVipGrade` int DEFAULT NULL,
  `afterGameId` varchar(255) DEFAULT NULL,
  `afterServerId` varchar(255) DEFAULT NULL,
  `afterFlag` tinyint(1) DEFAULT NULL,
  `afterVipGrade` int DEFAULT NULL,
  `applyTime` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `callrecord` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `uid` varchar(255) DEFAULT NULL,
  `account` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `callType` int DEFAULT NULL,
  `listenStatus` int DEFAULT NULL,
  `serverId` varchar(255) DEFAULT NULL,
  `roleName` varchar(255) DEFAULT NULL,
  `roleGrade` varchar(255) DEFAULT NULL,
  `lastLoginTime` varchar(255) DEFAULT NULL,
  `leaveGameReason` varchar(255) DEFAULT NULL,
  `gift` varchar(255) DEFAULT NULL,
  `question` varchar(255) DEFAULT NULL,
  `suggest` varchar(255) DEFAULT NULL,
  `customerServiceName` varchar(255) DEFAULT NULL,
  `callTime` varchar(255) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `inputby` varchar(255) DEFAULT NULL,
  `inputtime` varchar(255) DEFAULT NULL,
  `editby` varchar(255) DEFAULT NULL,
  `edittime` varchar(255) DEFAULT NULL,
  `rebateCount` int DEFAULT NULL,
  `money` bigint DEFAULT NULL,
  `rebateMoney` bigint DEFAULT NULL,
  `picUrl` varchar(255) DEFAULT NULL,
  `phone` varchar(255) DEFAULT NULL,
  `callContent` int DEFAULT NULL,
  `callResult` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `callrecordclient` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `uid` varchar(255) DEFAULT NULL,
  `account` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `callType` int DEFAULT NULL,
  `listenStatus` int DEFAULT NULL,
  `serverId` varchar(255) DEFAULT NULL,
  `roleName` varchar(255) DEFAULT NULL,
  `roleGrade` varchar(255) DEFAULT NULL,
  `lastLoginTime` varchar(255) DEFAULT NULL,
  `leaveGameReason` varchar(255) DEFAULT NULL,
  `gift` varchar(255) DEFAULT NULL,
  `question` varchar(255) DEFAULT NULL,
  `suggest` varchar(255) DEFAULT NULL,
  `customerServiceName` varchar(255) DEFAULT NULL,
  `callTime` varchar(255) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `inputby` varchar(255) DEFAULT NULL,
  `inputtime` varchar(255) DEFAULT NULL,
  `editby` varchar(255) DEFAULT NULL,
  `edittime` varchar(255) DEFAULT NULL,
  `rebateCount` int DEFAULT NULL,
  `money` bigint DEFAULT NULL,
  `rebateMoney` bigint DEFAULT NULL,
  `picUrl` varchar(255) DEFAULT NULL,
  `phone` varchar(255) DEFAULT NULL,
  `callContent` int DEFAULT NULL,
  `callResult` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `cardbizi` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `biziNo` varchar(255) DEFAULT NULL,
  `biziName` varchar(255) DEFAULT NULL,
  `actNo` varchar(255) DEFAULT NULL,
  `actName` varchar(255) DEFAULT NULL,
  `actFromTime` varchar(255) DEFAULT NULL,
  `actToTime` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `month` varchar(255) DEFAULT NULL,
  `privateKey` varchar(255) DEFAULT NULL,
  `manager` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `cardcount` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `biziNo` varchar(255) DEFAULT NULL,
  `actNo` varchar(255) DEFAULT NULL,
  `cardtype` int DEFAULT NULL,
  `allCount` bigint DEFAULT NULL,
  `usedCount` bigint DEFAULT NULL,
  `leaveCount` bigint DEFAULT NULL,
  `liveUsedCount` bigint DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `carddistribution` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `totalCount` bigint DEFAULT NULL,
  `usedCount` bigint DEFAULT NULL,
  `leaveCount` bigint DEFAULT NULL,
  `addCount` bigint DEFAULT NULL,
  `month` varchar(255) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `cardrecorddetail` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `biziNo` varchar(255) DEFAULT NULL,
  `biziName` varchar(255) DEFAULT NULL,
  `actNo` varchar(255) DEFAULT NULL,
  `actName` varchar(255) DEFAULT NULL,
  `cardType` int DEFAULT NULL,
  `liveUsedCount` bigint DEFAULT NULL,
  `daytime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `carduserecord` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `daytime` varchar(255) DEFAULT NULL,
  `cardType` int DEFAULT NULL,
  `liveUsedCount` bigint DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `chargeamountprofilesettings` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `cheatingreport` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `checkuser` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `coinoperaterecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `commonask` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `commonspreadinfo` (
  `seqId` bigint NOT NULL,
  `advNo` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `version` varchar(255) DEFAULT NULL,
  `shortUrl` varchar(255) DEFAULT NULL,
  `jumpUrl` varchar(255) DEFAULT NULL,
  `recordTime` varchar(255) DEFAULT NULL,
  `isValid` tinyint(1) DEFAULT NULL,
  `muliPhotoUrl` varchar(255) DEFAULT NULL,
  `jumpType` int DEFAULT NULL,
  `jumpAdvNo` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `companyqqopenrecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `contents` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `corporationinfo` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `counterattack` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `count` int DEFAULT NULL,
  `isSuccess` tinyint(1) DEFAULT NULL,
  `uid` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `coupon` (
  `couponNo` varchar(100) NOT NULL,
  `couponStatus` int DEFAULT NULL,
  `couponType` varchar(255) DEFAULT NULL,
  `couponValue` int DEFAULT NULL,
  `couponPwd` varchar(255) DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `useActNo` varchar(255) DEFAULT NULL,
  `useOrderNo` varchar(255) DEFAULT NULL,
  `useTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`couponNo`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `cpsgames` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `gameNo` varchar(255) DEFAULT NULL,
  `gameName` varchar(255) DEFAULT NULL,
  `status` varchar(255) DEFAULT NULL,
  `sourceType` varchar(255) DEFAULT NULL,
  `simpleName` varchar(255) DEFAULT NULL,
  `picUrl` varchar(255) DEFAULT NULL,
  `iconUrl` varchar(255) DEFAULT NULL,
  `gameDesc` text DEFAULT NULL,
  `summary` text DEFAULT NULL,
  `packageName` varchar(255) DEFAULT NULL,
  `downLoadUrl` varchar(255) DEFAULT NULL,
  `downloadNum` varchar(255) DEFAULT NULL,
  `mulPhotoUrl` varchar(255) DEFAULT NULL,
  `displayOrder` int DEFAULT NULL,
  `cpsSize` varchar(255) DEFAULT NULL,
  `mobileGameType` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `gameFeature` int DEFAULT NULL,
  `hasGift` int DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `crystal` (
  `userId` varchar(64) NOT NULL,
  `crystal` int DEFAULT NULL,
  PRIMARY KEY (`userId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `crystalExchangeGold` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `orderId` varchar(255) DEFAULT NULL,
  `status` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `customerbigpayquery` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `customerchangeinfo` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `uid` varchar(255) DEFAULT NULL,
  `isnew` tinyint(1) DEFAULT NULL,
  `ispromote` tinyint(1) DEFAULT NULL,
  `daytime` varchar(255) DEFAULT NULL,
  `bvipGrade` int DEFAULT NULL,
  `changeDesc` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `customerdetailquery` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `uid` varchar(255) DEFAULT NULL,
  `phone` varchar(255) DEFAULT NULL,
  `contactNumber` varchar(255) DEFAULT NULL,
  `qq` varchar(255) DEFAULT NULL,
  `email` varchar(255) DEFAULT NULL,
  `liveVipGrade` int DEFAULT NULL,
  `lastCaller` varchar(255) DEFAULT NULL,
  `lastCallTime` varchar(255) DEFAULT NULL,
  `customerService` varchar(255) DEFAULT NULL,
  `livePayTotalAmt` bigint DEFAULT NULL,
  `vipGrade` int DEFAULT NULL,
  `payTotalAmt` bigint DEFAULT NULL,
  `vipStatus` int DEFAULT NULL,
  `isNew` tinyint(1) DEFAULT NULL,
  `isBack` tinyint(1) DEFAULT NULL,
  `isPromote` tinyint(1) DEFAULT NULL,
  `bvipGrade` int DEFAULT NULL,
  `upGameId` varchar(255) DEFAULT NULL,
  `lastModifyAmt` bigint DEFAULT NULL,
  `loginGameIds` varchar(255) DEFAULT NULL,
  `orderTotalAmt` bigint DEFAULT NULL,
  `optime` varchar(255) DEFAULT NULL,
  `rebateCount` int DEFAULT NULL,
  `rebateMoney` bigint DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `customergamegift` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `batId` varchar(255) DEFAULT NULL,
  `giftName` varchar(255) DEFAULT NULL,
  `giftContent` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `customergrade` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `vipGrade` int DEFAULT NULL,
  `recent` varchar(255) DEFAULT NULL,
  `amountFrom` bigint DEFAULT NULL,
  `amountTo` bigint DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `customerinfo` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `uid` varchar(255) DEFAULT NULL,
  `phone` varchar(255) DEFAULT NULL,
  `email` varchar(255) DEFAULT NULL,
  `address` varchar(255) DEFAULT NULL,
  `birthday` varchar(255) DEFAULT NULL,
  `qq` varchar(255) DEFAULT NULL,
  `username` varchar(255) DEFAULT NULL,
  `account` varchar(255) DEFAULT NULL,
  `checkFlag` tinyint(1) DEFAULT NULL,
  `inputtime` varchar(255) DEFAULT NULL,
  `checkPhone` tinyint(1) DEFAULT NULL,
  `sex` varchar(255) DEFAULT NULL,
  `area` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `customermap` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `customerpay` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `customerpeopletotal` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `fromTime` varchar(255) DEFAULT NULL,
  `toTime` varchar(255) DEFAULT NULL,
  `vipGrade` int DEFAULT NULL,
  `payCount` bigint DEFAULT NULL,
  `contactCount` bigint DEFAULT NULL,
  `callCount` bigint DEFAULT NULL,
  `customerServiceCount` bigint DEFAULT NULL,
  `rebateCount` bigint DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `customerpersist` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `daytime` varchar(255) DEFAULT NULL,
  `peopleCount` bigint DEFAULT NULL,
  `vipGrade` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `customerphone` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `customerquery` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `uid` varchar(255) DEFAULT NULL,
  `account` varchar(255) DEFAULT NULL,
  `vipGrade` int DEFAULT NULL,
  `vipStatus` int DEFAULT NULL,
  `gameCount` int DEFAULT NULL,
  `payCount` int DEFAULT NULL,
  `payTotalAmt` bigint DEFAULT NULL,
  `lastPayTime` varchar(255) DEFAULT NULL,
  `payGameId` varchar(255) DEFAULT NULL,
  `lastLoginTime` varchar(255) DEFAULT NULL,
  `loginGameId` varchar(255) DEFAULT NULL,
  `callCount` int DEFAULT NULL,
  `integral` int DEFAULT NULL,
  `phone` varchar(255) DEFAULT NULL,
  `contactNumber` varchar(255) DEFAULT NULL,
  `qq` varchar(255) DEFAULT NULL,
  `email` varchar(255) DEFAULT NULL,
  `type` int DEFAULT NULL,
  `daytime` varchar(255) DEFAULT NULL,
  `gameName` varchar(255) DEFAULT NULL,
  `upGameId` varchar(255) DEFAULT NULL,
  `lastCaller` varchar(255) DEFAULT NULL,
  `lastCallTime` varchar(255) DEFAULT NULL,
  `customerService` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `customerreport` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `vipGrade` int DEFAULT NULL,
  `peopleCount` bigint DEFAULT NULL,
  `contactCount` bigint DEFAULT NULL,
  `contactPercent` double DEFAULT NULL,
  `saleCount` bigint DEFAULT NULL,
  `salePercent` double DEFAULT NULL,
  `rebateCount` bigint DEFAULT NULL,
  `rebatePercent` double DEFAULT NULL,
  `addCount` bigint DEFAULT NULL,
  `addContactCount` bigint DEFAULT NULL,
  `addSaleCount` bigint DEFAULT NULL,
  `addRebateCount` bigint DEFAULT NULL,
  `daytime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `customertotal` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `daytime` varchar(255) DEFAULT NULL,
  `customertotal` bigint DEFAULT NULL,
  `addcustomertotal` bigint DEFAULT NULL,
  `lostcustomertotal` bigint DEFAULT NULL,
  `paytotal` varchar(255) DEFAULT NULL,
  `addpaytotal` varchar(255) DEFAULT NULL,
  `persisttotal` bigint DEFAULT NULL,
  `promotetotal` bigint DEFAULT NULL,
  `reducetotal` bigint DEFAULT NULL,
  `backtotal` bigint DEFAULT NULL,
  `vipGrade` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `customervisit` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `uid` bigint DEFAULT NULL,
  `visitDate` varchar(255) DEFAULT NULL,
  `visitNum` int DEFAULT NULL,
  `confirmNum` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `deliveryaddress` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `userId` varchar(255) DEFAULT NULL,
  `addressId` int DEFAULT NULL,
  `userName` varchar(255) DEFAULT NULL,
  `userRealName` varchar(255) DEFAULT NULL,
  `province` varchar(255) DEFAULT NULL,
  `city` varchar(255) DEFAULT NULL,
  `district` varchar(255) DEFAULT NULL,
  `detailAddress` varchar(255) DEFAULT NULL,
  `postCode` varchar(255) DEFAULT NULL,
  `telephone` varchar(255) DEFAULT NULL,
  `mobilePhone` varchar(255) DEFAULT NULL,
  `defaultUse` int DEFAULT NULL,
  `recordTime` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `dropegg` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `emergencymessage` (
  `messageId` bigint NOT NULL,
  `title` varchar(255) DEFAULT NULL,
  `content` varchar(255) DEFAULT NULL,
  `linkUrl` varchar(255) DEFAULT NULL,
  `beginMaintainTime` varchar(255) DEFAULT NULL,
  `endMaintainTime` varchar(255) DEFAULT NULL,
  `beginNoticeTime` varchar(255) DEFAULT NULL,
  `endNoticeTime` varchar(255) DEFAULT NULL,
  `isAutoChangeServerStatus` tinyint(1) DEFAULT NULL,
  `isPushToGameOfficial` tinyint(1) DEFAULT NULL,
  `isPushToYY` tinyint(1) DEFAULT NULL,
  `isPushToBox` tinyint(1) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `fenQuNum` varchar(255) DEFAULT NULL,
  `messageLot` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`messageId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `exchangetrans` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `exchangeDirect` varchar(255) DEFAULT NULL,
  `serialNumber` varchar(255) DEFAULT NULL,
  `exchangeStatus` varchar(255) DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `userName` varchar(255) DEFAULT NULL,
  `serverId` varchar(255) DEFAULT NULL,
  `bonusNum` int DEFAULT NULL,
  `productNum` int DEFAULT NULL,
  `productNo` varchar(255) DEFAULT NULL,
  `exchangeNo` varchar(255) DEFAULT NULL,
  `balanceDate` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `productType` varchar(255) DEFAULT NULL,
  `productLot` varchar(255) DEFAULT NULL,
  `bonusConsumeStatus` varchar(255) DEFAULT NULL,
  `bonusConsumeTime` varchar(255) DEFAULT NULL,
  `exchangeTime` varchar(255) DEFAULT NULL,
  `productName` varchar(255) DEFAULT NULL,
  `productUnit` varchar(255) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `exchangeStatusUpdateTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `f_config_adv_advertise` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `f_begin_date` varchar(255) DEFAULT NULL,
  `f_end_date` varchar(255) DEFAULT NULL,
  `adv_plat` varchar(255) DEFAULT NULL,
  `adv_group_name` varchar(255) DEFAULT NULL,
  `price_type` int DEFAULT NULL,
  `unit_price` varchar(255) DEFAULT NULL,
  `is_advertise` int DEFAULT NULL,
  `is_enabled` int DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `favoriterecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `isGiveOut` tinyint(1) DEFAULT NULL,
  `bonusNum` int DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `bizNo` varchar(255) DEFAULT NULL,
  `favoriteUrl` varchar(255) DEFAULT NULL,
  `favoriteTime` varchar(255) DEFAULT NULL,
  `orderId` varchar(255) DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `userName` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `financialRecords` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `buyTime` varchar(255) DEFAULT NULL,
  `orderId` varchar(255) DEFAULT NULL,
  `status` int DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `forbiduser` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `fortunegift` (
  `fortuneGiftId` bigint NOT NULL AUTO_INCREMENT,
  `fortunePoint` int DEFAULT NULL,
  `fortuneGiftLotId` bigint DEFAULT NULL,
  `giftId` bigint DEFAULT NULL,
  `isValid` tinyint(1) DEFAULT NULL,
  `giftPic` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`fortuneGiftId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `fortunegiftlot` (
  `fortuneGiftLotId` bigint NOT NULL AUTO_INCREMENT,
  `isValid` tinyint(1) DEFAULT NULL,
  `beginTime` varchar(255) DEFAULT NULL,
  `endTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`fortuneGiftLotId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `fortunegiftrecord` (
  `recordNo` varchar(100) NOT NULL,
  `recordStatus` varchar(255) DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `giftId` bigint DEFAULT NULL,
  `fortuneNum` int DEFAULT NULL,
  `recordTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`recordNo`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `fortuneinfo` (
  `userId` varchar(100) NOT NULL,
  `fortunePointSum` bigint DEFAULT NULL,
  `fortunePoint` bigint DEFAULT NULL,
  `ext1` varchar(255) DEFAULT NULL,
  `lastUpdateTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`userId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `fortunerecord` (
  `recordId` bigint NOT NULL AUTO_INCREMENT,
  `userId` varchar(255) DEFAULT NULL,
  `recordType` varchar(255) DEFAULT NULL,
  `fortunePoint` bigint DEFAULT NULL,
  `actNo` varchar(255) DEFAULT NULL,
  `thirdOrderNo` varchar(255) DEFAULT NULL,
  `recordTime` varchar(255) DEFAULT NULL,
  `ext1` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`recordId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `freelotterychance` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `actNo` varchar(255) DEFAULT NULL,
  `userId` bigint DEFAULT NULL,
  `usedFlag` tinyint(1) DEFAULT NULL,
  `sourceFrom` varchar(255) DEFAULT NULL,
  `recordTime` varchar(255) DEFAULT NULL,
  `expiredDate` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `game_pic` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `gameid` varchar(255) DEFAULT NULL,
  `picurls` varchar(255) DEFAULT NULL,
  `picdir` varchar(255) DEFAULT NULL,
  `inputby` varchar(255) DEFAULT NULL,
  `inputtime` varchar(255) DEFAULT NULL,
  `editby` varchar(255) DEFAULT NULL,
  `edittime` varchar(255) DEFAULT NULL,
  `istest` tinyint(1) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `gameactivityxmlmeta` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `gamecategory` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `GameContent` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `contentType` varchar(255) DEFAULT NULL,
  `alreadyDelete` tinyint(1) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `bold` tinyint(1) DEFAULT NULL,
  `content` varchar(255) DEFAULT NULL,
  `jump` tinyint(1) DEFAULT NULL,
  `jumpUrl` varchar(255) DEFAULT NULL,
  `publishDate` varchar(255) DEFAULT NULL,
  `red` tinyint(1) DEFAULT NULL,
  `displayOrder` int DEFAULT NULL,
  `title` varchar(255) DEFAULT NULL,
  `gameFK` bigint DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `GameExpand` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `address` varchar(255) DEFAULT NULL,
  `alreadyDelete` tinyint(1) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `bold` tinyint(1) DEFAULT NULL,
  `red` tinyint(1) DEFAULT NULL,
  `jumpUrl` varchar(255) DEFAULT NULL,
  `displayOrder` int DEFAULT NULL,
  `gameFK` bigint DEFAULT NULL,
  `recommendGameFK` bigint DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `GameImg` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `imgType` varchar(255) DEFAULT NULL,
  `alreadyDelete` tinyint(1) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `imgName` varchar(255) DEFAULT NULL,
  `imgUrl` varchar(255) DEFAULT NULL,
  `jumpUrl` varchar(255) DEFAULT NULL,
  `publishDate` varchar(255) DEFAULT NULL,
  `displayOrder` int DEFAULT NULL,
  `gameFK` bigint DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `gameinsideplace` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `titleid` varchar(255) DEFAULT NULL,
  `name` varchar(255) DEFAULT NULL,
  `url` varchar(255) DEFAULT NULL,
  `titlepid` varchar(255) DEFAULT NULL,
  `displayOrder` varchar(255) DEFAULT NULL,
  `gameid` varchar(255) DEFAULT NULL,
  `childexpand` tinyint(1) DEFAULT NULL,
  `isBold` tinyint(1) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `gameloginrecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `lastDate` varchar(255) DEFAULT NULL,
  `loginDays` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `gamepayinfo` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `gameid` varchar(255) DEFAULT NULL,
  `templateid` varchar(255) DEFAULT NULL,
  `gameno` varchar(255) DEFAULT NULL,
  `name` varchar(255) DEFAULT NULL,
  `website` varchar(255) DEFAULT NULL,
  `piclogo` varchar(255) DEFAULT NULL,
  `gamemoney` varchar(255) DEFAULT NULL,
  `exchange` varchar(255) DEFAULT NULL,
  `showmoney` varchar(255) DEFAULT NULL,
  `defaultmoney` int DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `gamepath` varchar(255) DEFAULT NULL,
  `limitPay` int DEFAULT NULL,
  `status` int DEFAULT NULL,
  `formType` varchar(255) DEFAULT NULL,
  `customerserviceName` varchar(255) DEFAULT NULL,
  `customerserviceQQ` varchar(255) DEFAULT NULL,
  `isUserDefineMoney` int DEFAULT NULL,
  `isMobilePay` int DEFAULT NULL,
  `baseMoney` int DEFAULT NULL,
  `isOpen` int DEFAULT NULL,
  `isBoxShowPay` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `gamepayxmlmeta` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `newGameId` varchar(255) DEFAULT NULL,
  `rechargeUrl` varchar(255) DEFAULT NULL,
  `rechargeKey` varchar(255) DEFAULT NULL,
  `copartnerProxy` varchar(255) DEFAULT NULL,
  `vrySecretKey` varchar(255) DEFAULT NULL,
  `googsname` varchar(255) DEFAULT NULL,
  `effectpaytime` varchar(255) DEFAULT NULL,
  `showmessage` varchar(255) DEFAULT NULL,
  `isclose` tinyint(1) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `rolesQueryUrl` varchar(255) DEFAULT NULL,
  `rolesKey` varchar(255) DEFAULT NULL,
  `rechargeCallType` tinyint(1) DEFAULT NULL,
  `rolesCallType` int DEFAULT NULL,
  `rate` int DEFAULT NULL,
  `bizType` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `gamepeoplenum` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `peopleNum` bigint DEFAULT NULL,
  `userName` varchar(255) DEFAULT NULL,
  `recordTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `gamepointinitiation` (
  `id` int NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `initTotalPoint` double DEFAULT NULL,
  `calculateTotalPoint` double DEFAULT NULL,
  `initPicPoint` int DEFAULT NULL,
  `initSoundPoint` int DEFAULT NULL,
  `initDutyPoint` int DEFAULT NULL,
  `initOperatePoint` int DEFAULT NULL,
  `initFeaturePoint` int DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `games` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `gameName` varchar(255) DEFAULT NULL,
  `officialWebSite` varchar(255) DEFAULT NULL,
  `gameNo` varchar(255) DEFAULT NULL,
  `gameType` varchar(255) DEFAULT NULL,
  `simpleName` varchar(255) DEFAULT NULL,
  `recommendIndex` int DEFAULT NULL,
  `gameDesc` varchar(255) DEFAULT NULL,
  `gameFeature` int DEFAULT NULL,
  `summary` varchar(255) DEFAULT NULL,
  `forumUrl` varchar(255) DEFAULT NULL,
  `picUrl` varchar(255) DEFAULT NULL,
  `smallPicUrl` varchar(255) DEFAULT NULL,
  `status` varchar(255) DEFAULT NULL,
  `appSize` varchar(255) DEFAULT NULL,
  `clientType` int DEFAULT NULL,
  `displayOrder` int DEFAULT NULL,
  `downloadNum` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `hasGift` int DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `isFirstPublish` int DEFAULT NULL,
  `isH5Game` int DEFAULT NULL,
  `isHot` int DEFAULT NULL,
  `isNew` int DEFAULT NULL,
  `mobileGameType` varchar(255) DEFAULT NULL,
  `packageName` varchar(255) DEFAULT NULL,
  `playLevel` varchar(255) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `runStatus` varchar(255) DEFAULT NULL,
  `runType` int DEFAULT NULL,
  `videoDetailPicUrl` varchar(255) DEFAULT NULL,
  `videoUrl` varchar(255) DEFAULT NULL,
  `privilegeType` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `GameScreenshotImage` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `alreadyDelete` tinyint(1) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `bigImgUrl` varchar(255) DEFAULT NULL,
  `imgName` varchar(255) DEFAULT NULL,
  `smallImgUrl` varchar(255) DEFAULT NULL,
  `gameFK` bigint DEFAULT NULL,
  `displayOrder` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `gamesendgiftjinzuan` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `gamesendgiftrecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `giftId` bigint DEFAULT NULL,
  `uid` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `serverId` varchar(255) DEFAULT NULL,
  `roleId` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `gamesendgiftset` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `gameservers` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `openStatus` varchar(255) DEFAULT NULL,
  `fenQuNum` int DEFAULT NULL,
  `fenQuName` varchar(255) DEFAULT NULL,
  `serverId` varchar(255) DEFAULT NULL,
  `serverName` varchar(255) DEFAULT NULL,
  `address` varchar(255) DEFAULT NULL,
  `fenQuNickName` varchar(255) DEFAULT NULL,
  `bigFenQuName` varchar(255) DEFAULT NULL,
  `openTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `gameversion` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `versionNo` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `gamexmlmeta` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `clientType` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `genorder` (
  `seqid` bigint NOT NULL,
  `gameid` varchar(255) DEFAULT NULL,
  `paybizno` varchar(255) DEFAULT NULL,
  `chargetype` varchar(255) DEFAULT NULL,
  `bankno` varchar(255) DEFAULT NULL,
  `chargebizno` varchar(255) DEFAULT NULL,
  `fromusername` varchar(255) DEFAULT NULL,
  `frominneruserid` varchar(255) DEFAULT NULL,
  `tousername` varchar(255) DEFAULT NULL,
  `toinneruserid` varchar(255) DEFAULT NULL,
  `serverid` varchar(255) DEFAULT NULL,
  `servername` varchar(255) DEFAULT NULL,
  `roleid` varchar(255) DEFAULT NULL,
  `rolename` varchar(255) DEFAULT NULL,
  `unitprice` varchar(255) DEFAULT NULL,
  `goodstimes` varchar(255) DEFAULT NULL,
  `totalmoney` varchar(255) DEFAULT NULL,
  `orderid` varchar(255) DEFAULT NULL,
  `ordertime` varchar(255) DEFAULT NULL,
  `orderidstatus` varchar(255) DEFAULT NULL,
  `inputby` varchar(255) DEFAULT NULL,
  `inputtime` varchar(255) DEFAULT NULL,
  `editby` varchar(255) DEFAULT NULL,
  `edittime` varchar(255) DEFAULT NULL,
  `copartnerid` varchar(255) DEFAULT NULL,
  `copartnerOrderId` varchar(255) DEFAULT NULL,
  `niuxactno` varchar(255) DEFAULT NULL,
  `payMondey` double DEFAULT NULL,
  `giftFlag` varchar(255) DEFAULT NULL,
  `gameext` varchar(255) DEFAULT NULL,
  `fenQuNum` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `gift` (
  `giftId` bigint NOT NULL AUTO_INCREMENT,
  `giftType` varchar(255) DEFAULT NULL,
  `isValid` tinyint(1) DEFAULT NULL,
  `productUnitPrice` double DEFAULT NULL,
  `giftLot` varchar(255) DEFAULT NULL,
  `productUnit` varchar(255) DEFAULT NULL,
  `isGameGift` tinyint(1) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `giftName` varchar(255) DEFAULT NULL,
  `giftPic` varchar(255) DEFAULT NULL,
  `simpleDesc` varchar(255) DEFAULT NULL,
  `productTotalPrice` double DEFAULT NULL,
  `ext1` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`giftId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `giftflow` (
  `flowId` bigint NOT NULL AUTO_INCREMENT,
  `actNo` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `serverId` varchar(255) DEFAULT NULL,
  `roleId` varchar(255) DEFAULT NULL,
  `giftId` bigint DEFAULT NULL,
  `giftNum` int DEFAULT NULL,
  `showLocNo` varchar(255) DEFAULT NULL,
  `flowStatus` varchar(255) DEFAULT NULL,
  `failCause` varchar(255) DEFAULT NULL,
  `thirdOrderNo` varchar(255) DEFAULT NULL,
  `dealTime` varchar(255) DEFAULT NULL,
  `flowTime` varchar(255) DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `serialNum` varchar(255) DEFAULT NULL,
  `expireDate` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`flowId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `giftpackage` (
  `packageId` varchar(100) NOT NULL,
  `expireDays` int DEFAULT NULL,
  `minJinKaLevelNum` int DEFAULT NULL,
  `isGamePackage` tinyint(1) DEFAULT NULL,
  `inheritParentGameServerType` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`packageId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `giftpackagedetail` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `packageId` varchar(255) DEFAULT NULL,
  `productId` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `giftpackagegame` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `isNeedBindMobile` tinyint(1) DEFAULT NULL,
  `minRoleLevelNum` int DEFAULT NULL,
  `packageId` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `giftrecord` (
  `recordId` bigint NOT NULL AUTO_INCREMENT,
  `expireDate` varchar(255) DEFAULT NULL,
  `failCause` varchar(255) DEFAULT NULL,
  `giftStatus` varchar(255) DEFAULT NULL,
  `isShow` tinyint(1) DEFAULT NULL,
  `mobile` varchar(255) DEFAULT NULL,
  `parentRecordId` bigint DEFAULT NULL,
  `xunleiVipType` varchar(255) DEFAULT NULL,
  `showLocNo` varchar(255) DEFAULT NULL,
  `giftNum` double DEFAULT NULL,
  `actNo` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `giftId` bigint DEFAULT NULL,
  `roleId` varchar(255) DEFAULT NULL,
  `serverId` varchar(255) DEFAULT NULL,
  `serverName` varchar(255) DEFAULT NULL,
  `thirdRecordId` varchar(255) DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `serialNumber` varchar(255) DEFAULT NULL,
  `recordTime` varchar(255) DEFAULT NULL,
  `dealTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`recordId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `giftrecordquerytime` (
  `userId` varchar(100) NOT NULL,
  `lastQueryTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`userId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `giftshopreleaserecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `giftRecordId` varchar(255) DEFAULT NULL,
  `releaseStatus` tinyint(1) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `gonghuiserver` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `guestgrade` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `guildgame` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `platformNo` varchar(255) DEFAULT NULL,
  `chanelId` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `htmltemplate` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `income` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `incomeapp` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `interfaceman` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `intosystem` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `jifenrewardrecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `userId` bigint DEFAULT NULL,
  `bonusNum` int DEFAULT NULL,
  `rewardType` int DEFAULT NULL,
  `releaseStatus` tinyint(1) DEFAULT NULL,
  `recordTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `jinkatask` (
  `taskId` bigint NOT NULL,
  `taskType` varchar(255) DEFAULT NULL,
  `taskDate` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `minRoleNum` int DEFAULT NULL,
  `minRechargeMoney` int DEFAULT NULL,
  `fenQuNum` varchar(255) DEFAULT NULL,
  `giftId` bigint DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`taskId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `key_renewal` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `gameid` varchar(255) DEFAULT NULL,
  `batid` varchar(255) DEFAULT NULL,
  `deadline` varchar(255) DEFAULT NULL,
  `inputby` varchar(255) DEFAULT NULL,
  `inputtime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `laxinye` (
  `laXinYeId` bigint NOT NULL AUTO_INCREMENT,
  `name` varchar(255) DEFAULT NULL,
  `title` varchar(255) DEFAULT NULL,
  `flashUrl` varchar(255) DEFAULT NULL,
  `laXinYeUrl` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `isValid` tinyint(1) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `height` varchar(255) DEFAULT NULL,
  `weight` varchar(255) DEFAULT NULL,
  `isWebLogin` tinyint(1) DEFAULT NULL,
  `autoOpenTime` int DEFAULT NULL,
  `laXinYeType` varchar(255) DEFAULT NULL,
  `cfgUrl` varchar(255) DEFAULT NULL,
  `hasTop` tinyint(1) DEFAULT NULL,
  `saveIconTime` int DEFAULT NULL,
  `iconPic` varchar(255) DEFAULT NULL,
  `iconJumpUrl` varchar(255) DEFAULT NULL,
  `iconName` varchar(255) DEFAULT NULL,
  `moreGameJumpUrl` varchar(255) DEFAULT NULL,
  `isAutoReOpen` tinyint(1) DEFAULT NULL,
  `autoReOpenTime` int DEFAULT NULL,
  `autoReOpenUrl` varchar(255) DEFAULT NULL,
  `isCloseReOpen` tinyint(1) DEFAULT NULL,
  `closeReOpenUrl` varchar(255) DEFAULT NULL,
  `serverId` varchar(255) DEFAULT NULL,
  `inject` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`laXinYeId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `linkinfo` (
  `linkid` int NOT NULL AUTO_INCREMENT,
  `linklocid` varchar(255) DEFAULT NULL,
  `gameidbytuijian` varchar(255) DEFAULT NULL,
  `linktitle` varchar(255) DEFAULT NULL,
  `linkurl` varchar(255) DEFAULT NULL,
  `picurl` varchar(255) DEFAULT NULL,
  `isvalid` tinyint(1) DEFAULT NULL,
  `ext1` varchar(255) DEFAULT NULL,
  `ext2` varchar(255) DEFAULT NULL,
  `ext3` varchar(255) DEFAULT NULL,
  `gameid` varchar(255) DEFAULT NULL,
  `linkdesc` varchar(255) DEFAULT NULL,
  `invaliddatetime` varchar(255) DEFAULT NULL,
  `ext5` varchar(255) DEFAULT NULL,
  `ext6` varchar(255) DEFAULT NULL,
  `smallpicurl` varchar(255) DEFAULT NULL,
  `ext4` varchar(255) DEFAULT NULL,
  `istest` tinyint(1) DEFAULT NULL,
  `displaysort` int DEFAULT NULL,
  `validdatetime` varchar(255) DEFAULT NULL,
  `linkcontents` varchar(255) DEFAULT NULL,
  `inputby` varchar(255) DEFAULT NULL,
  `inputtime` varchar(255) DEFAULT NULL,
  `displayorder` varchar(255) DEFAULT NULL,
  `editby` varchar(255) DEFAULT NULL,
  `edittime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`linkid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `linklocation` (
  `linklocid` varchar(100) NOT NULL,
  PRIMARY KEY (`linklocid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `livecount` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `liveCount` bigint DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `lotteryactivity` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `maxDrawNumEveryday` int DEFAULT NULL,
  `moduleId` varchar(255) DEFAULT NULL,
  `hasFreeChance` tinyint(1) DEFAULT NULL,
  `bonusNum` int DEFAULT NULL,
  `actNo` varchar(255) DEFAULT NULL,
  `startTime` varchar(255) DEFAULT NULL,
  `endTime` varchar(255) DEFAULT NULL,
  `isValid` tinyint(1) DEFAULT NULL,
  `jinKaVipNum` int DEFAULT NULL,
  `maxIpDrawNumEveryDay` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `lotterygift` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `displayOrder` int DEFAULT NULL,
  `giftId` varchar(255) DEFAULT NULL,
  `leftCount` int DEFAULT NULL,
  `maxNumPerMonth` int DEFAULT NULL,
  `maxNumPerWeek` int DEFAULT NULL,
  `maxNumPerDay` int DEFAULT NULL,
  `actNo` varchar(255) DEFAULT NULL,
  `moduleId` varchar(255) DEFAULT NULL,
  `winRate` bigint DEFAULT NULL,
  `giftName` varchar(255) DEFAULT NULL,
  `giftType` varchar(255) DEFAULT NULL,
  `isValid` tinyint(1) DEFAULT NULL,
  `photo` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `lotteryrecord` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `giftId` varchar(255) DEFAULT NULL,
  `recordId` bigint DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `userName` varchar(255) DEFAULT NULL,
  `recordTime` varchar(255) DEFAULT NULL,
  `ip` varchar(255) DEFAULT NULL,
  `isProvided` tinyint(1) DEFAULT NULL,
  `isFreeChanceGift` tinyint(1) DEFAULT NULL,
  `actNo` varchar(255) DEFAULT NULL,
  `moduleId` varchar(255) DEFAULT NULL,
  `giftType` varchar(255) DEFAULT NULL,
  `giftName` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `lychat_operation` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `event` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `lychat_operation_log` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `detailId` bigint DEFAULT NULL,
  `description` varchar(255) DEFAULT NULL,
  `operator` varchar(255) DEFAULT NULL,
  `workTime` varchar(255) DEFAULT NULL,
  `isSuccess` int DEFAULT NULL,
  `errorMsg` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `lychat_warning` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `status` int DEFAULT NULL,
  `happenTime` varchar(255) DEFAULT NULL,
  `finishTime` varchar(255) DEFAULT NULL,
  `detailId` bigint DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `marketproduct` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `money` double DEFAULT NULL,
  `title` varchar(255) DEFAULT NULL,
  `price` double DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `membergift` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `giftNo` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `title` varchar(255) DEFAULT NULL,
  `logo` varchar(255) DEFAULT NULL,
  `allCount` bigint DEFAULT NULL,
  `usedCount` bigint DEFAULT NULL,
  `leaveCount` bigint DEFAULT NULL,
  `content` varchar(255) DEFAULT NULL,
  `activation` varchar(255) DEFAULT NULL,
  `displayOrder` bigint DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `memberreceive` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `type` int DEFAULT NULL,
  `giftNo` varchar(255) DEFAULT NULL,
  `giftName` varchar(255) DEFAULT NULL,
  `uid` varchar(255) DEFAULT NULL,
  `time` varchar(255) DEFAULT NULL,
  `ip` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `message` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `status` int DEFAULT NULL,
  `uid` varchar(255) DEFAULT NULL,
  `title` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `messageType` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `mobilebindact` (
  `seqId` int NOT NULL AUTO_INCREMENT,
  `serialNum` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `giftLot` varchar(255) DEFAULT NULL,
  `serverId` varchar(255) DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `mobileNum` bigint DEFAULT NULL,
  `bindTime` varchar(255) DEFAULT NULL,
  `bonusOrderNo` varchar(255) DEFAULT NULL,
  `bonusNum` int DEFAULT NULL,
  `bonusTime` varchar(255) DEFAULT NULL,
  `giveOutBonusSuccess` tinyint(1) DEFAULT NULL,
  `userName` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `mobileGameApk` (
  `apkId` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `apkUrl` varchar(255) DEFAULT NULL,
  `path` varchar(255) DEFAULT NULL,
  `apkName` varchar(255) DEFAULT NULL,
  `packageTime` varchar(255) DEFAULT NULL,
  `apkStatus` varchar(255) DEFAULT NULL,
  `testRemark` varchar(255) DEFAULT NULL,
  `testUser` varchar(255) DEFAULT NULL,
  `testTime` varchar(255) DEFAULT NULL,
  `submitTestRemark` varchar(255) DEFAULT NULL,
  `muliPhotoUrl` varchar(255) DEFAULT NULL,
  `packageType` int DEFAULT NULL,
  `isWDJGame` int DEFAULT NULL,
  `isForceUpdate` int DEFAULT NULL,
  `canForceUpdate` int DEFAULT NULL,
  `sdkVersion` varchar(255) DEFAULT NULL,
  `hasAutoPackage` tinyint(1) DEFAULT NULL,
  `hasAutoPublish` tinyint(1) DEFAULT NULL,
  PRIMARY KEY (`apkId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `mobileGameChannelApk` (
  `channelApkId` bigint NOT NULL AUTO_INCREMENT,
  `apkId` bigint DEFAULT NULL,
  `channelId` varchar(255) DEFAULT NULL,
  `channelApkName` varchar(255) DEFAULT NULL,
  `packageTime` varchar(255) DEFAULT NULL,
  `downLoadLink` varchar(255) DEFAULT NULL,
  `channleApkStatus` varchar(255) DEFAULT NULL,
  `testUser` varchar(255) DEFAULT NULL,
  `testTime` varchar(255) DEFAULT NULL,
  `submitTestRemark` varchar(255) DEFAULT NULL,
  `testRemark` varchar(255) DEFAULT NULL,
  `muliPhotoUrl` varchar(255) DEFAULT NULL,
  `isWDJGame` int DEFAULT NULL,
  PRIMARY KEY (`channelApkId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `mobilegameextinfo` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `mobileGameId` varchar(255) DEFAULT NULL,
  `mobileGameClass` int DEFAULT NULL,
  `mobileGameFeature` int DEFAULT NULL,
  `mobileGameTheme` int DEFAULT NULL,
  `mobileGameLable` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `mobilegamepics` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `pic1` varchar(255) DEFAULT NULL,
  `pic2` varchar(255) DEFAULT NULL,
  `pic3` varchar(255) DEFAULT NULL,
  `pic4` varchar(255) DEFAULT NULL,
  `pic5` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `mobilegamepushedmail` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `mobilegameremark` (
  `seqid` int NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `remarkScore` double DEFAULT NULL,
  `remarkTime` varchar(255) DEFAULT NULL,
  `comment` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `mobilegamesearchgame` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `textId` bigint DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `displayOrder` bigint DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `mobilegamesearchtext` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `searchText` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `mobileguildgame` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `outputTime` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `isDel` tinyint(1) DEFAULT NULL,
  `firstSpell` varchar(255) DEFAULT NULL,
  `apkId` bigint DEFAULT NULL,
  `appVersion` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `mobileguildspread` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `guildUserId` bigint DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `appVersion` varchar(255) DEFAULT NULL,
  `appSize` varchar(255) DEFAULT NULL,
  `platform` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `downloadUrl` varchar(255) DEFAULT NULL,
  `hasFinished` tinyint(1) DEFAULT NULL,
  `channelId` varchar(255) DEFAULT NULL,
  `apkId` bigint DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `monthlimitqcoin` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `multimedia_tips` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `title` varchar(255) DEFAULT NULL,
  `displayPage` varchar(255) DEFAULT NULL,
  `initDisplay` int DEFAULT NULL,
  `gamesIndexPage` varchar(255) DEFAULT NULL,
  `startTime` varchar(255) DEFAULT NULL,
  `endTime` varchar(255) DEFAULT NULL,
  `jumpToUrl` varchar(255) DEFAULT NULL,
  `sucai` varchar(255) DEFAULT NULL,
  `neirong` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `msgType` int DEFAULT NULL,
  `forUidGroupId` bigint DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `multimedia_tips_uidgroup` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `forUidGroupId` bigint DEFAULT NULL,
  `uid` bigint DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `myact` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `actno` varchar(255) DEFAULT NULL,
  `starttime` varchar(255) DEFAULT NULL,
  `endtime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `mydayreport` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `reporttime` varchar(255) DEFAULT NULL,
  `actno` varchar(255) DEFAULT NULL,
  `usernum` int DEFAULT NULL,
  `money` int DEFAULT NULL,
  `gift1` int DEFAULT NULL,
  `gift2` int DEFAULT NULL,
  `gift3` int DEFAULT NULL,
  `gift4` int DEFAULT NULL,
  `gift5` int DEFAULT NULL,
  `gift6` int DEFAULT NULL,
  `gift7` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `mydetailreport` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `reporttime` varchar(255) DEFAULT NULL,
  `actno` varchar(255) DEFAULT NULL,
  `username` varchar(255) DEFAULT NULL,
  `servername` varchar(255) DEFAULT NULL,
  `LEVEL` int DEFAULT NULL,
  `gift` text DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `myexchange` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `status` tinyint(1) DEFAULT NULL,
  `username` varchar(255) DEFAULT NULL,
  `giftno` varchar(255) DEFAULT NULL,
  `actno` varchar(255) DEFAULT NULL,
  `exchangetime` varchar(255) DEFAULT NULL,
  `jifenid` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `mygift` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `myjifen` (
  `jifenid` varchar(100) NOT NULL,
  `levelnum` int DEFAULT NULL,
  `jifennum` int DEFAULT NULL,
  `edittime` varchar(255) DEFAULT NULL,
  `userid` varchar(255) DEFAULT NULL,
  `username` varchar(255) DEFAULT NULL,
  `actno` varchar(255) DEFAULT NULL,
  `rechargeMoney` int DEFAULT NULL,
  `serverid` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`jifenid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `myjifenhistory` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `thisjifennum` int DEFAULT NULL,
  `recordtime` varchar(255) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `jifenid` varchar(255) DEFAULT NULL,
  `num` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `myserver` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `opentime` varchar(255) DEFAULT NULL,
  `areaname` varchar(255) DEFAULT NULL,
  `serverid` varchar(255) DEFAULT NULL,
  `servername` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `mytotalreport` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `actno` varchar(255) DEFAULT NULL,
  `usernum` int DEFAULT NULL,
  `money` int DEFAULT NULL,
  `gift1` int DEFAULT NULL,
  `gift2` int DEFAULT NULL,
  `gift3` int DEFAULT NULL,
  `gift4` int DEFAULT NULL,
  `gift5` int DEFAULT NULL,
  `gift6` int DEFAULT NULL,
  `gift7` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `niutipconditions` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `conditionId` varchar(255) DEFAULT NULL,
  `tipId` bigint DEFAULT NULL,
  `startValue` varchar(255) DEFAULT NULL,
  `endValue` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `niutips` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `onesign_daycount` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `signDate` varchar(255) DEFAULT NULL,
  `signCount` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `onesign_log` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `uid` varchar(255) DEFAULT NULL,
  `signDate` varchar(255) DEFAULT NULL,
  `signType` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `onesign_monthsign` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `uid` varchar(255) DEFAULT NULL,
  `monthSignDays` int DEFAULT NULL,
  `lastSignDate` varchar(255) DEFAULT NULL,
  `ticketNumber` int DEFAULT NULL,
  `jinzuanGiveDate` varchar(255) DEFAULT NULL,
  `signGiftIds` varchar(255) DEFAULT NULL,
  `hasDouble` tinyint(1) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `onesign_monthsign_conf` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `actNo` varchar(255) DEFAULT NULL,
  `moduleId` varchar(255) DEFAULT NULL,
  `jinzuanSignDays` varchar(255) DEFAULT NULL,
  `jinzuanSignGiftIds` varchar(255) DEFAULT NULL,
  `notJinzuanSignDays` varchar(255) DEFAULT NULL,
  `notJinzuanSignGiftIds` varchar(255) DEFAULT NULL,
  `startTime` varchar(255) DEFAULT NULL,
  `endTime` varchar(255) DEFAULT NULL,
  `maxDrawNumEveryday` int DEFAULT NULL,
  `maxIpDrawNumEveryDay` int DEFAULT NULL,
  `isValid` int DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `pagestatisticsjs` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `payorder` (
  `orderNo` varchar(100) NOT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `userName` varchar(255) DEFAULT NULL,
  `orderTime` varchar(255) DEFAULT NULL,
  `orderAmt` double DEFAULT NULL,
  `orderIp` varchar(255) DEFAULT NULL,
  `orderStatus` varchar(255) DEFAULT NULL,
  `productNo` varchar(255) DEFAULT NULL,
  `productName` varchar(255) DEFAULT NULL,
  `payType` varchar(255) DEFAULT NULL,
  `factAmt` double DEFAULT NULL,
  `fareAmt` double DEFAULT NULL,
  `tempOrderNo` varchar(255) DEFAULT NULL,
  `actNo` varchar(255) DEFAULT NULL,
  `productNum` int DEFAULT NULL,
  `payTime` varchar(255) DEFAULT NULL,
  `rechargeStatus` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`orderNo`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `personinfo` (
  `uid` bigint NOT NULL,
  `sex` varchar(255) DEFAULT NULL,
  `realName` varchar(255) DEFAULT NULL,
  `qqNumber` varchar(255) DEFAULT NULL,
  `birthday` varchar(255) DEFAULT NULL,
  `placeProvince` varchar(255) DEFAULT NULL,
  `placeCity` varchar(255) DEFAULT NULL,
  `mobileNumber` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`uid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `preregisteraccount` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `prize` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `proporder` (
  `orderId` varchar(100) NOT NULL,
  `payTime` varchar(255) DEFAULT NULL,
  `userName` varchar(255) DEFAULT NULL,
  `propId` varchar(255) DEFAULT NULL,
  `isNotice` int DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `uid` varchar(255) DEFAULT NULL,
  `status` int DEFAULT NULL,
  `qq` varchar(255) DEFAULT NULL,
  `propkey` varchar(255) DEFAULT NULL,
  `payMoney` double DEFAULT NULL,
  `propMoney` double DEFAULT NULL,
  `propName` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`orderId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `purchaselimitationrecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `userId` int DEFAULT NULL,
  `date` varchar(255) DEFAULT NULL,
  `linkId` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `qcoinsorder` (
  `id` bigint NOT NULL AUTO_INCREMENT,
  `orderId` varchar(64) DEFAULT NULL,
  `status` varchar(16) DEFAULT NULL,
  `totalPrice` varchar(32) DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_qcoinsorder_status` (`status`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `question` (
  `questionid` bigint NOT NULL AUTO_INCREMENT,
  `userid` varchar(255) DEFAULT NULL,
  `username` varchar(255) DEFAULT NULL,
  `gameid` varchar(255) DEFAULT NULL,
  `questiontype` int DEFAULT NULL,
  `committime` varchar(255) DEFAULT NULL,
  `lastdealtime` varchar(255) DEFAULT NULL,
  `questionstatus` int DEFAULT NULL,
  `estimate` int DEFAULT NULL,
  `customername` varchar(255) DEFAULT NULL,
  `title` varchar(255) DEFAULT NULL,
  `questioncontent` varchar(255) DEFAULT NULL,
  `gamerole` varchar(255) DEFAULT NULL,
  `lastdealtype` int DEFAULT NULL,
  `contact` varchar(255) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `image` varchar(255) DEFAULT NULL,
  `isnew` int DEFAULT NULL,
  `phone` varchar(255) DEFAULT NULL,
  `qcgrade` int DEFAULT NULL,
  `qccomment` varchar(255) DEFAULT NULL,
  `upgradestatus` int DEFAULT NULL,
  `vipGrade` int DEFAULT NULL,
  `readStatus` int DEFAULT NULL,
  `status` int DEFAULT NULL,
  PRIMARY KEY (`questionid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `questiongamecategory` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `gameid` varchar(255) DEFAULT NULL,
  `categoryid` bigint DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `questionitem` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `type` int DEFAULT NULL,
  `questionid` bigint DEFAULT NULL,
  `itemid` varchar(255) DEFAULT NULL,
  `itemcontent` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `questionreply` (
  `replyid` bigint NOT NULL AUTO_INCREMENT,
  `questionid` bigint DEFAULT NULL,
  `replytype` int DEFAULT NULL,
  `dealtype` int DEFAULT NULL,
  `dealtime` varchar(255) DEFAULT NULL,
  `replycontent` varchar(255) DEFAULT NULL,
  `customername` varchar(255) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `image` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`replyid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `questionsettings` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `gameid` bigint DEFAULT NULL,
  `questioncategoryid` int DEFAULT NULL,
  `requireditemids` varchar(255) DEFAULT NULL,
  `requireditems` varchar(255) DEFAULT NULL,
  `optionalitemids` varchar(255) DEFAULT NULL,
  `optionalitems` varchar(255) DEFAULT NULL,
  `inputby` varchar(255) DEFAULT NULL,
  `inputtime` varchar(255) DEFAULT NULL,
  `editby` varchar(255) DEFAULT NULL,
  `edittime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `rebateapply` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `aporderid` varchar(255) DEFAULT NULL,
  `applyType` int DEFAULT NULL,
  `rebateType` varchar(255) DEFAULT NULL,
  `username` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `applyTime` varchar(255) DEFAULT NULL,
  `toaccount` varchar(255) DEFAULT NULL,
  `uid` varchar(255) DEFAULT NULL,
  `vipGrade` int DEFAULT NULL,
  `gameid` varchar(255) DEFAULT NULL,
  `serverid` varchar(255) DEFAULT NULL,
  `roleid` varchar(255) DEFAULT NULL,
  `money` double DEFAULT NULL,
  `rebatemoney` double DEFAULT NULL,
  `reason` varchar(255) DEFAULT NULL,
  `crid` varchar(255) DEFAULT NULL,
  `checkstatus` int DEFAULT NULL,
  `lastChecker` varchar(255) DEFAULT NULL,
  `lastCheckTime` varchar(255) DEFAULT NULL,
  `orderid` varchar(255) DEFAULT NULL,
  `consumemoney` double DEFAULT NULL,
  `paymoney` double DEFAULT NULL,
  `propName` varchar(255) DEFAULT NULL,
  `receiver` varchar(255) DEFAULT NULL,
  `equalMoney` double DEFAULT NULL,
  `isSuccess` tinyint(1) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `realConsumeMoney` bigint DEFAULT NULL,
  `isServer` tinyint(1) DEFAULT NULL,
  `workType` int DEFAULT NULL,
  `callTime` varchar(255) DEFAULT NULL,
  `rtypeNo` varchar(255) DEFAULT NULL,
  `monthCount` int DEFAULT NULL,
  `totalCount` int DEFAULT NULL,
  `isReaded` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `rebateapplyclient` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `aporderid` varchar(255) DEFAULT NULL,
  `applyType` int DEFAULT NULL,
  `rebateType` varchar(255) DEFAULT NULL,
  `username` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `applyTime` varchar(255) DEFAULT NULL,
  `toaccount` varchar(255) DEFAULT NULL,
  `uid` varchar(255) DEFAULT NULL,
  `gameid` varchar(255) DEFAULT NULL,
  `serverid` varchar(255) DEFAULT NULL,
  `roleid` varchar(255) DEFAULT NULL,
  `money` double DEFAULT NULL,
  `rebatemoney` double DEFAULT NULL,
  `reason` varchar(255) DEFAULT NULL,
  `crid` varchar(255) DEFAULT NULL,
  `checkstatus` int DEFAULT NULL,
  `lastChecker` varchar(255) DEFAULT NULL,
  `lastCheckTime` varchar(255) DEFAULT NULL,
  `orderid` varchar(255) DEFAULT NULL,
  `consumemoney` double DEFAULT NULL,
  `paymoney` double DEFAULT NULL,
  `propName` varchar(255) DEFAULT NULL,
  `receiver` varchar(255) DEFAULT NULL,
  `equalMoney` double DEFAULT NULL,
  `isSuccess` tinyint(1) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `realConsumeMoney` bigint DEFAULT NULL,
  `isServer` tinyint(1) DEFAULT NULL,
  `workType` int DEFAULT NULL,
  `callTime` varchar(255) DEFAULT NULL,
  `rtypeNo` varchar(255) DEFAULT NULL,
  `monthCount` int DEFAULT NULL,
  `totalCount` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `rebateorderphoto` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `aporderid` varchar(255) DEFAULT NULL,
  `photo` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `rebatetype` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `rtypeNo` varchar(255) DEFAULT NULL,
  `rtypeName` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `isValid` tinyint(1) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `rebatevoucher` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `aporderid` varchar(255) DEFAULT NULL,
  `batid` varchar(255) DEFAULT NULL,
  `price` double DEFAULT NULL,
  `minMoney` double DEFAULT NULL,
  `countLimit` varchar(255) DEFAULT NULL,
  `cdkey` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `rechargerecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `rechargeType` varchar(255) DEFAULT NULL,
  `rechargeStatus` varchar(255) DEFAULT NULL,
  `nextCallRechargeTime` varchar(255) DEFAULT NULL,
  `rechargeTime` varchar(255) DEFAULT NULL,
  `failNum` int DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `payId` varchar(255) DEFAULT NULL,
  `rechargeNo` varchar(255) DEFAULT NULL,
  `productName` varchar(255) DEFAULT NULL,
  `orderNo` varchar(255) DEFAULT NULL,
  `rechargeNum` int DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `roleName` varchar(255) DEFAULT NULL,
  `serverId` varchar(255) DEFAULT NULL,
  `ext1` varchar(255) DEFAULT NULL,
  `ext2` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `responsiblepeople` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `robotanswer` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `robotmessage` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `robotqqgroup` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `robotqqgroupgroup` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `gid` int DEFAULT NULL,
  `gname` varchar(255) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `secondkillconfig` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `actNo` varchar(255) DEFAULT NULL,
  `giftId` bigint DEFAULT NULL,
  `releaseTime` varchar(255) DEFAULT NULL,
  `secondKillMinutes` int DEFAULT NULL,
  `releaseCount` int DEFAULT NULL,
  `startDate` varchar(255) DEFAULT NULL,
  `endDate` varchar(255) DEFAULT NULL,
  `isValid` tinyint(1) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `securityreset` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `username` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `sendmailrecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `seoadvice` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `signdaynum` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `signDate` varchar(255) DEFAULT NULL,
  `totalSignNum` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `signrecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `signNo` varchar(255) DEFAULT NULL,
  `signDate` varchar(255) DEFAULT NULL,
  `signTime` varchar(255) DEFAULT NULL,
  `platNo` varchar(255) DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `userName` varchar(255) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `seriesSignDays` int DEFAULT NULL,
  `signIp` varchar(255) DEFAULT NULL,
  `giveOutBonusStatus` varchar(255) DEFAULT NULL,
  `nextGiveOutTime` varchar(255) DEFAULT NULL,
  `bonusNum` int DEFAULT NULL,
  `signSumDays` int DEFAULT NULL,
  `signTotalBonusNum` int DEFAULT NULL,
  `todaySignIndex` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `smsreceiver` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `sid` varchar(255) DEFAULT NULL,
  `sendBy` varchar(255) DEFAULT NULL,
  `sendTime` varchar(255) DEFAULT NULL,
  `content` text DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `smssenderinfo` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `spreadinfo` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `flatno` varchar(255) DEFAULT NULL,
  `spreadTab` varchar(255) DEFAULT NULL,
  `advNo` varchar(255) DEFAULT NULL,
  `shorturl` varchar(255) DEFAULT NULL,
  `jumpurl` varchar(255) DEFAULT NULL,
  `chooseWeight` bigint DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `chargeBy` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `status` tinyint(1) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `spreadinfo_base` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `flatno` varchar(255) DEFAULT NULL,
  `spreadTab` varchar(255) DEFAULT NULL,
  `advNo` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `spreadinfotime` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `suitplayinfo` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `textContent` varchar(255) DEFAULT NULL,
  `isTest` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `taskdutyconfig` (
  `seqId` int NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `dutyDesc` varchar(255) DEFAULT NULL,
  `dutyType` int DEFAULT NULL,
  `dutyValue` int DEFAULT NULL,
  `rewardGiftId` varchar(255) DEFAULT NULL,
  `rewardDesc` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `taskgameconfig` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `picUrl` varchar(255) DEFAULT NULL,
  `task1ref` int DEFAULT NULL,
  `task2ref` int DEFAULT NULL,
  `task3ref` int DEFAULT NULL,
  `task4ref` int DEFAULT NULL,
  `showOrder` int DEFAULT NULL,
  `isRecommend` tinyint(1) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `templateschema` (
  `schemaid` int NOT NULL AUTO_INCREMENT,
  `templateid` varchar(255) DEFAULT NULL,
  `schematime` varchar(255) DEFAULT NULL,
  `isexecuted` tinyint(1) DEFAULT NULL,
  `execstatus` tinyint(1) DEFAULT NULL,
  `exectime` varchar(255) DEFAULT NULL,
  `inputby` varchar(255) DEFAULT NULL,
  `inputtime` varchar(255) DEFAULT NULL,
  `ext1` varchar(255) DEFAULT NULL,
  `ext2` varchar(255) DEFAULT NULL,
  `ext3` varchar(255) DEFAULT NULL,
  `ispreview` tinyint(1) DEFAULT NULL,
  `spendtime` int DEFAULT NULL,
  `execfailreason` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`schemaid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `templateschemaresult` (
  `schemaid` int NOT NULL,
  `isexecuted` tinyint(1) DEFAULT NULL,
  `execstatus` tinyint(1) DEFAULT NULL,
  `exectime` varchar(255) DEFAULT NULL,
  `spendtime` int DEFAULT NULL,
  `execfailreason` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`schemaid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `temppassword` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `testaccount` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `gameid` varchar(255) DEFAULT NULL,
  `gameAccount` varchar(255) DEFAULT NULL,
  `customerid` varchar(255) DEFAULT NULL,
  `user` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `testacount` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `testincome` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `timetask` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `taskname` varchar(255) DEFAULT NULL,
  `runtime` varchar(255) DEFAULT NULL,
  `eachtime` varchar(255) DEFAULT NULL,
  `unit` varchar(255) DEFAULT NULL,
  `displayorder` int DEFAULT NULL,
  `shellname` varchar(255) DEFAULT NULL,
  `mainclassname` varchar(255) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `timetaskrecord` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tipsgameconstraint` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `tipsNo` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `fenQuNum` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tipsinfo` (
  `tipsNo` varchar(100) NOT NULL,
  `bussinessNo` varchar(255) DEFAULT NULL,
  `classifyType` varchar(255) DEFAULT NULL,
  `classifyNo` varchar(255) DEFAULT NULL,
  `skinNo` varchar(255) DEFAULT NULL,
  `title` varchar(255) DEFAULT NULL,
  `subtitle` varchar(255) DEFAULT NULL,
  `content` varchar(255) DEFAULT NULL,
  `imgUrl` varchar(255) DEFAULT NULL,
  `buttonText` varchar(255) DEFAULT NULL,
  `jumpUrl` varchar(255) DEFAULT NULL,
  `validTime` varchar(255) DEFAULT NULL,
  `validDays` int DEFAULT NULL,
  `showTimes` int DEFAULT NULL,
  `isValid` tinyint(1) DEFAULT NULL,
  `delayPopTime` int DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`tipsNo`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tipsskin` (
  `skinNo` varchar(100) NOT NULL,
  `skinName` varchar(255) DEFAULT NULL,
  `bussinessNo` varchar(255) DEFAULT NULL,
  `classifyType` varchar(255) DEFAULT NULL,
  `skinSrcNo` varchar(255) DEFAULT NULL,
  `skinUrl` varchar(255) DEFAULT NULL,
  `skinImg` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`skinNo`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `topgames_d` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `login_users` bigint DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `topgames_w` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `login_users` bigint DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `touristbindgetbonusrecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `userId` bigint DEFAULT NULL,
  `recordTime` datetime DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `touristgamewebactivityconfig` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `channelId` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `actNo` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `touristgamewebconfig` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `channelId` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `hintOpenBarStr` varchar(255) DEFAULT NULL,
  `hintPic` varchar(255) DEFAULT NULL,
  `hintStr` varchar(255) DEFAULT NULL,
  `hintCloseBarStr` varchar(255) DEFAULT NULL,
  `hintAutoCloseTime` int DEFAULT NULL,
  `actNo` varchar(255) DEFAULT NULL,
  `saveBtnStr` varchar(255) DEFAULT NULL,
  `firstAutoShowTime` int DEFAULT NULL,
  `firstShowTimeUnit` varchar(255) DEFAULT NULL,
  `secondAutoShowTime` int DEFAULT NULL,
  `secondShowTimeUnit` varchar(255) DEFAULT NULL,
  `showWindowType` varchar(255) DEFAULT NULL,
  `showWindowURL` varchar(255) DEFAULT NULL,
  `showWindowContent` varchar(255) DEFAULT NULL,
  `isValid` tinyint(1) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `registerBtnStr` varchar(255) DEFAULT NULL,
  `loginBtnStr` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `trait` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `traitId` varchar(255) DEFAULT NULL,
  `traitName` varchar(255) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `triggermessage` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `title` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `content` varchar(255) DEFAULT NULL,
  `linkUrl` varchar(255) DEFAULT NULL,
  `triggerType` tinyint(1) DEFAULT NULL,
  `locationtype` int DEFAULT NULL,
  `isuser` int DEFAULT NULL,
  `gameid` varchar(255) DEFAULT NULL,
  `serverid` varchar(255) DEFAULT NULL,
  `displayOrder` int DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `triggerreader` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `uid` varchar(255) DEFAULT NULL,
  `tmid` bigint DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `triggertips` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `title` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `content` varchar(255) DEFAULT NULL,
  `linkUrl` varchar(255) DEFAULT NULL,
  `bgPicUrl` varchar(255) DEFAULT NULL,
  `triggerType` int DEFAULT NULL,
  `starttime` varchar(255) DEFAULT NULL,
  `endtime` varchar(255) DEFAULT NULL,
  `displayPage` varchar(255) DEFAULT NULL,
  `jinzuanLevel` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `triggertips_uid` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `triggertipsid` bigint DEFAULT NULL,
  `uid` bigint DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `triggertipsreader` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `uid` bigint DEFAULT NULL,
  `ttid` bigint DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `triggeruser` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `tmid` bigint DEFAULT NULL,
  `uid` varchar(255) DEFAULT NULL,
  `time` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `userfeedback` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `userid` varchar(255) DEFAULT NULL,
  `content` varchar(255) DEFAULT NULL,
  `inputtime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `usergradepoint` (
  `id` int NOT NULL AUTO_INCREMENT,
  `gameId` varchar(255) DEFAULT NULL,
  `userId` int DEFAULT NULL,
  `picPoint` int DEFAULT NULL,
  `soundPoint` int DEFAULT NULL,
  `dutyPoint` int DEFAULT NULL,
  `operatePoint` int DEFAULT NULL,
  `featurePoint` int DEFAULT NULL,
  `createTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `userinfoexpand` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `userId` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `userlastlogininfo` (
  `uid` varchar(100) NOT NULL,
  `firsttime` datetime DEFAULT NULL,
  `lasttime` datetime DEFAULT NULL,
  PRIMARY KEY (`uid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `usermessage` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `uid` varchar(255) DEFAULT NULL,
  `messageids` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `usertaskrecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `taskConfSeqId` bigint DEFAULT NULL,
  `serverId` varchar(255) DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `recordTime` varchar(255) DEFAULT NULL,
  `expireTime` varchar(255) DEFAULT NULL,
  `reward1Status` tinyint(1) DEFAULT NULL,
  `reward2Status` tinyint(1) DEFAULT NULL,
  `reward3Status` tinyint(1) DEFAULT NULL,
  `reward4Status` tinyint(1) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `usertaskreleasegiftrecord` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `userTaskRecordId` bigint DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `serverId` varchar(255) DEFAULT NULL,
  `taskId` varchar(255) DEFAULT NULL,
  `giftId` varchar(255) DEFAULT NULL,
  `releaseStatus` tinyint(1) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `versioninfo` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `versionNo` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vic_club_choose_log` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `uid` varchar(255) DEFAULT NULL,
  `chooseDate` varchar(255) DEFAULT NULL,
  `chooseCustomerService` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vic_club_customer_service` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `nickName` varchar(255) DEFAULT NULL,
  `star` decimal(12,2) DEFAULT NULL,
  `ability` varchar(255) DEFAULT NULL,
  `picOne` varchar(255) DEFAULT NULL,
  `picTwo` varchar(255) DEFAULT NULL,
  `qq` varchar(255) DEFAULT NULL,
  `userName` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vic_club_star_record` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `formUser` varchar(255) DEFAULT NULL,
  `toCustomerService` varchar(255) DEFAULT NULL,
  `starPro` decimal(12,2) DEFAULT NULL,
  `starService` decimal(12,2) DEFAULT NULL,
  `say` varchar(255) DEFAULT NULL,
  `uid` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vic_club_user_info` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `uid` varchar(255) DEFAULT NULL,
  `realname` varchar(255) DEFAULT NULL,
  `sex` varchar(255) DEFAULT NULL,
  `qq` varchar(255) DEFAULT NULL,
  `birthday` varchar(255) DEFAULT NULL,
  `place` varchar(255) DEFAULT NULL,
  `mobile` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vic_groups_operators` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `groupId` bigint DEFAULT NULL,
  `operatorId` bigint DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `orderNo` int DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vic_kpi_game` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `kpidate` varchar(255) DEFAULT NULL,
  `kpisale` bigint DEFAULT NULL,
  `kpiincome` bigint DEFAULT NULL,
  `gameid` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vic_kpi_person` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `kpidate` varchar(255) DEFAULT NULL,
  `kpi` bigint DEFAULT NULL,
  `kpiRc` bigint DEFAULT NULL,
  `kpiYj` bigint DEFAULT NULL,
  `person` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vic_kpi_team` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `kpidate` varchar(255) DEFAULT NULL,
  `kpi` bigint DEFAULT NULL,
  `kpiRc` bigint DEFAULT NULL,
  `kpiYj` bigint DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vic_notusedorder_ignore` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `orderid` varchar(255) DEFAULT NULL,
  `ignoreBy` varchar(255) DEFAULT NULL,
  `ignoreTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vic_operators` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vic_operators_games_kpi` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `operatorId` bigint DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `kpi` double DEFAULT NULL,
  `kpiTime` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `status` int DEFAULT NULL,
  `createTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vic_operators_games_kpi_boss` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `operatorId` bigint DEFAULT NULL,
  `gameId` varchar(255) DEFAULT NULL,
  `kpi` double DEFAULT NULL,
  `kpiTime` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `status` int DEFAULT NULL,
  `createTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vic_rebate_report_data` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `aporderid` varchar(255) DEFAULT NULL,
  `person` varchar(255) DEFAULT NULL,
  `gameid` varchar(255) DEFAULT NULL,
  `money` decimal(12,2) DEFAULT NULL,
  `rebatemoney` decimal(12,2) DEFAULT NULL,
  `reportdate` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vic_rebate_report_old_game_config` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `person` varchar(255) DEFAULT NULL,
  `gameid` varchar(255) DEFAULT NULL,
  `kpi` int DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `kpiDate` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vic_sms_send_apply` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `sid` varchar(255) DEFAULT NULL,
  `applyTime` varchar(255) DEFAULT NULL,
  `applyPerson` varchar(255) DEFAULT NULL,
  `reason` varchar(255) DEFAULT NULL,
  `content` text DEFAULT NULL,
  `isPass` int DEFAULT NULL,
  `passman` varchar(255) DEFAULT NULL,
  `passtime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vic_sms_send_log` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `uid` bigint DEFAULT NULL,
  `targetType` varchar(255) DEFAULT NULL,
  `smsRecSid` bigint DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vic_treatment` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `uid` bigint DEFAULT NULL,
  `problem` varchar(255) DEFAULT NULL,
  `result` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `virtualcard` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `type` varchar(255) DEFAULT NULL,
  `status` int DEFAULT NULL,
  `userId` varchar(255) DEFAULT NULL,
  `orderId` varchar(255) DEFAULT NULL,
  `orderTime` varchar(255) DEFAULT NULL,
  `orderActNo` varchar(255) DEFAULT NULL,
  `ip` varchar(255) DEFAULT NULL,
  `actNo` varchar(255) DEFAULT NULL,
  `beginTime` varchar(255) DEFAULT NULL,
  `endTime` varchar(255) DEFAULT NULL,
  `expireTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`),
  UNIQUE KEY `uk_virtualcard_order` (`orderId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `whitelist` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `wholepeopleguest` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `showId` int DEFAULT NULL,
  `homeNo` varchar(255) DEFAULT NULL,
  `homeTeam` varchar(255) DEFAULT NULL,
  `customerNo` varchar(255) DEFAULT NULL,
  `customerTeam` varchar(255) DEFAULT NULL,
  `score` int DEFAULT NULL,
  `dayTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `workuser` (
  `seqid` bigint NOT NULL AUTO_INCREMENT,
  `flowNo` varchar(255) DEFAULT NULL,
  `account` varchar(255) DEFAULT NULL,
  `displayOrder` int DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `yyquestion` (
  `seqId` bigint NOT NULL AUTO_INCREMENT,
  `parentSeqId` bigint DEFAULT NULL,
  `solution` varchar(255) DEFAULT NULL,
  `solutionUrl` varchar(255) DEFAULT NULL,
  `solutionLevel` int DEFAULT NULL,
  `questionType` varchar(255) DEFAULT NULL,
  `inputBy` varchar(255) DEFAULT NULL,
  `inputTime` varchar(255) DEFAULT NULL,
  `editBy` varchar(255) DEFAULT NULL,
  `editTime` varchar(255) DEFAULT NULL,
  `displaySort` int DEFAULT NULL,
  `isValid` tinyint(1) DEFAULT NULL,
  `questionTitle` varchar(255) DEFAULT NULL,
  `picUrl` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`seqId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 以下的表同名出现在其他数据层的 sql 里（各层原本各有自己的库，这里共用一个库），先建的一方缺的列在此补上

ALTER TABLE `activity`
  ADD COLUMN IF NOT EXISTS `seqid` bigint,
  ADD COLUMN IF NOT EXISTS `actno` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `title` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `actdesc` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `starttime` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `endtime` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `participant` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `gameid` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `link` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `prizeno` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `remark` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `doBusinessClass` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `ext1` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `ext2` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `actstatus` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `inputby` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `inputtime` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `edittime` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `editby` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `dayMaxmoney` double DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `halfHourMaxmoney` double DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `dayvipWarning` int DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `dayvipCut` int DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `periodvipWarn` int DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `periodvipCut` int DEFAULT NULL;

ALTER TABLE `gift`
  ADD COLUMN IF NOT EXISTS `giftId` bigint,
  ADD COLUMN IF NOT EXISTS `giftType` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `isValid` tinyint(1) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `productUnitPrice` double DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `giftLot` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `productUnit` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `isGameGift` tinyint(1) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `gameId` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `giftName` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `giftPic` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `simpleDesc` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `productTotalPrice` double DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `ext1` varchar(255) DEFAULT NULL;

ALTER TABLE `lychat_operation`
  ADD COLUMN IF NOT EXISTS `seqId` bigint,
  ADD COLUMN IF NOT EXISTS `event` varchar(255) DEFAULT NULL;

ALTER TABLE `lychat_operation_log`
  ADD COLUMN IF NOT EXISTS `seqId` bigint,
  ADD COLUMN IF NOT EXISTS `detailId` bigint DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `description` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `operator` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `workTime` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `isSuccess` int DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `errorMsg` varchar(255) DEFAULT NULL;

ALTER TABLE `lychat_warning`
  ADD COLUMN IF NOT EXISTS `seqId` bigint,
  ADD COLUMN IF NOT EXISTS `status` int DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `happenTime` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `finishTime` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `detailId` bigint DEFAULT NULL;

ALTER TABLE `spreadinfo`
  ADD COLUMN IF NOT EXISTS `seqId` bigint,
  ADD COLUMN IF NOT EXISTS `flatno` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `spreadTab` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `advNo` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `shorturl` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `jumpurl` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `chooseWeight` bigint DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `remark` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `chargeBy` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `inputBy` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `inputTime` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `editBy` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `editTime` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `status` tinyint(1) DEFAULT NULL;

ALTER TABLE `testaccount`
  ADD COLUMN IF NOT EXISTS `seqid` bigint,
  ADD COLUMN IF NOT EXISTS `gameid` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `gameAccount` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `customerid` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `user` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `inputBy` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `inputTime` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `editBy` varchar(255) DEFAULT NULL,
  ADD COLUMN IF NOT EXISTS `editTime` varchar(255) DEFAULT NULL;
