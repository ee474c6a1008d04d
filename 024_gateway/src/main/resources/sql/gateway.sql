-- 支付网关数据层 024_gateway 的表，列名与 com.cyvolio.niux.data.gateway.vo 的字段一致。

CREATE TABLE IF NOT EXISTS gwchannel (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  channelid VARCHAR(64),
  channelname VARCHAR(128),
  classz VARCHAR(64),
  remark VARCHAR(255),
  inputby VARCHAR(64),
  inputtime VARCHAR(19),
  editby VARCHAR(64),
  edittime VARCHAR(19),
  PRIMARY KEY (seqid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS paygatewayinfo (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  orderid VARCHAR(64),
  PRIMARY KEY (seqId),
  KEY idx_paygatewayinfo_orderid (orderid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS paygatewayinfook (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  orderid VARCHAR(64),
  PRIMARY KEY (seqId),
  KEY idx_paygatewayinfook_orderid (orderid)
) DEFAULT CHARSET=utf8mb4;
