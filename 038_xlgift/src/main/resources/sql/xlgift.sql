-- 礼包激活码数据层 038_xlgift 的表，列名与 com.cyvolio.niux.data.xlgift.vo 的字段一致。
-- 各游戏的激活码表 package_key_<游戏seqid> 由 XLGiftBo.addGame 建立（PackageKeyDaoImpl.createPackageKeyTable）。

CREATE TABLE IF NOT EXISTS package_games (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  gameName VARCHAR(128),
  PRIMARY KEY (seqid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS package_webgame_gift (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  gameId BIGINT,
  platformId BIGINT,
  packageTotal INT DEFAULT 0 COMMENT '已导入的激活码总数',
  PRIMARY KEY (seqid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS package_mobilegame_gift (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  gameId BIGINT,
  platformId BIGINT,
  packageTotal INT DEFAULT 0 COMMENT '已导入的激活码总数',
  PRIMARY KEY (seqid)
) DEFAULT CHARSET=utf8mb4;
