-- 联盟礼金数据层（029_vo 的 vo，003_com 的 league bo/facade）中本产品读写的表，列名与 com.cyvolio.niux.data.league.vo.NiuxCash 的字段一致。
-- ORM 插入时写出全部字段（含 null），所以除主键外各列都可为空；时间列存 'yyyy-MM-dd HH:mm:ss' 文本。

CREATE TABLE IF NOT EXISTS niuxcash (
  cashNo VARCHAR(64) NOT NULL COMMENT '券号',
  expireDate VARCHAR(19) COMMENT '过期时间',
  parValue DOUBLE COMMENT '面值',
  cashStatus VARCHAR(8) COMMENT '使用状态',
  useTime VARCHAR(19),
  userId VARCHAR(64) COMMENT '所属用户',
  generateNo VARCHAR(64) COMMENT '生成编号',
  minPayMoney DOUBLE,
  receiveUserId VARCHAR(64) COMMENT '领取用户id',
  receiveTime VARCHAR(19) COMMENT '领取时间',
  receiveOrderNo VARCHAR(64) COMMENT '领取所用的支付订单号',
  limitedgameid VARCHAR(32),
  limitedJinzuan INT,
  limitedShouyou INT,
  PRIMARY KEY (cashNo),
  KEY idx_niuxcash_receive (receiveUserId, generateNo, receiveTime)
) DEFAULT CHARSET=utf8mb4;
