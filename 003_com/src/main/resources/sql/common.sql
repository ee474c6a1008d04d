-- 后台管理库 com.cyvolio.common 的表（库 niux_common，JNDI 名 java:comp/env/jdbc/common）。
-- 同样的表也在 001_com/src/main/resources/initscript.txt（InitDatabase 的安装脚本），改表时两处同改。
-- VO 类名的小写即表名、字段名即列名，主键 seqid 自增；时间字段存 yyyy-MM-dd HH:mm:ss 字符串。
CREATE TABLE IF NOT EXISTS users (
  seqid bigint NOT NULL AUTO_INCREMENT,
  userlogno varchar(255) DEFAULT '',
  userpassword varchar(255) DEFAULT '',
  superman smallint NOT NULL DEFAULT 0,
  copartnerno varchar(255) DEFAULT '',
  inuse smallint NOT NULL DEFAULT 0,
  editby varchar(255) DEFAULT '',
  edittime varchar(255) DEFAULT '',
  truename varchar(255) DEFAULT '',
  bindip varchar(255) DEFAULT '',
  tel varchar(255) DEFAULT '',
  qq varchar(255) DEFAULT '',
  email varchar(255) DEFAULT '',
  workingplatform varchar(255) DEFAULT '',
  startvaliddate varchar(255) DEFAULT '',
  endvaliddate varchar(255) DEFAULT '',
  upuserlogno varchar(255) DEFAULT '',
  userlogintype varchar(255) DEFAULT '',
  singlelogin smallint NOT NULL DEFAULT 0,
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS roles (
  seqid bigint NOT NULL AUTO_INCREMENT,
  roleno varchar(255) DEFAULT '',
  rolename varchar(255) DEFAULT '',
  roletype varchar(255) DEFAULT '',
  datacontrol smallint NOT NULL DEFAULT 0,
  mydataonly smallint NOT NULL DEFAULT 0,
  remark varchar(2000) DEFAULT '',
  inputby varchar(255) DEFAULT '',
  inputtime varchar(255) DEFAULT '',
  editby varchar(255) DEFAULT '',
  edittime varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS rolerights (
  seqid bigint NOT NULL AUTO_INCREMENT,
  roleno varchar(255) DEFAULT '',
  funcno varchar(255) DEFAULT '',
  enablerun smallint NOT NULL DEFAULT 0,
  enableadd smallint NOT NULL DEFAULT 0,
  enableedit smallint NOT NULL DEFAULT 0,
  enabledel smallint NOT NULL DEFAULT 0,
  enableplus varchar(2000) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS usertorole (
  seqid bigint NOT NULL AUTO_INCREMENT,
  roleno varchar(255) DEFAULT '',
  roletype varchar(255) DEFAULT '',
  userlogno varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS usertofunction (
  seqid bigint NOT NULL AUTO_INCREMENT,
  userlogno varchar(255) DEFAULT '',
  funcno varchar(255) DEFAULT '',
  editby varchar(255) DEFAULT '',
  edittime varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS usertobizno (
  seqid bigint NOT NULL AUTO_INCREMENT,
  userlogno varchar(255) DEFAULT '',
  tablename varchar(255) DEFAULT '',
  bizvalue varchar(255) DEFAULT '',
  editby varchar(255) DEFAULT '',
  edittime varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS usertomailclass (
  seqid bigint NOT NULL AUTO_INCREMENT,
  classid varchar(255) DEFAULT '',
  userlogno varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS menus (
  seqid bigint NOT NULL AUTO_INCREMENT,
  menuno varchar(255) DEFAULT '',
  menuname varchar(255) DEFAULT '',
  pmenuno varchar(255) DEFAULT '',
  menuid varchar(255) DEFAULT '',
  menuurl varchar(2000) DEFAULT '',
  menuhint varchar(2000) DEFAULT '',
  menutarget varchar(255) DEFAULT '',
  funcno varchar(255) DEFAULT '',
  displayorder bigint NOT NULL DEFAULT 0,
  inuse smallint NOT NULL DEFAULT 0,
  adminvisible smallint NOT NULL DEFAULT 0,
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS functions (
  seqid bigint NOT NULL AUTO_INCREMENT,
  funcno varchar(255) DEFAULT '',
  funcname varchar(255) DEFAULT '',
  moduleno varchar(255) DEFAULT '',
  haverun smallint NOT NULL DEFAULT 0,
  haveadd smallint NOT NULL DEFAULT 0,
  haveedit smallint NOT NULL DEFAULT 0,
  havedel smallint NOT NULL DEFAULT 0,
  haveplus varchar(2000) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS functionlogs (
  seqid bigint NOT NULL AUTO_INCREMENT,
  userlogno varchar(255) DEFAULT '',
  funcno varchar(255) DEFAULT '',
  moduleno varchar(255) DEFAULT '',
  editip varchar(255) DEFAULT '',
  edittime varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS plusoperation (
  seqid bigint NOT NULL AUTO_INCREMENT,
  operateno varchar(255) DEFAULT '',
  operatename varchar(255) DEFAULT '',
  displayorder int NOT NULL DEFAULT 0,
  remark varchar(2000) DEFAULT '',
  inuse smallint NOT NULL DEFAULT 0,
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS placards (
  seqid bigint NOT NULL AUTO_INCREMENT,
  flatno varchar(255) DEFAULT '',
  classid varchar(255) DEFAULT '',
  placardid varchar(255) DEFAULT '',
  title varchar(255) DEFAULT '',
  issuedate varchar(255) DEFAULT '',
  placardcontent text,
  contentflag smallint NOT NULL DEFAULT 0,
  redtitle smallint NOT NULL DEFAULT 0,
  boldtitle smallint NOT NULL DEFAULT 0,
  inuse smallint NOT NULL DEFAULT 0,
  picurl varchar(2000) DEFAULT '',
  displayorder int NOT NULL DEFAULT 0,
  remark varchar(2000) DEFAULT '',
  inputby varchar(255) DEFAULT '',
  inputtime varchar(255) DEFAULT '',
  editby varchar(255) DEFAULT '',
  edittime varchar(255) DEFAULT '',
  serialid varchar(255) DEFAULT '',
  serialnum int NOT NULL DEFAULT 0,
  deleted smallint NOT NULL DEFAULT 0,
  checklevel smallint NOT NULL DEFAULT 0,
  plusinfo varchar(2000) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS placardclass (
  seqid bigint NOT NULL AUTO_INCREMENT,
  flatno varchar(255) DEFAULT '',
  classid varchar(255) DEFAULT '',
  classname varchar(255) DEFAULT '',
  previewurl varchar(2000) DEFAULT '',
  remark varchar(2000) DEFAULT '',
  inputby varchar(255) DEFAULT '',
  inputtime varchar(255) DEFAULT '',
  editby varchar(255) DEFAULT '',
  edittime varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mailinfo (
  seqid bigint NOT NULL AUTO_INCREMENT,
  pmailid bigint NOT NULL DEFAULT 0,
  allsendno varchar(255) DEFAULT '',
  title varchar(255) DEFAULT '',
  content text,
  sender varchar(255) DEFAULT '',
  classid varchar(255) DEFAULT '',
  senderdel smallint NOT NULL DEFAULT 0,
  senderdeltime varchar(255) DEFAULT '',
  receiverdel smallint NOT NULL DEFAULT 0,
  receiverdeltime varchar(255) DEFAULT '',
  receiver varchar(255) DEFAULT '',
  maildirection smallint NOT NULL DEFAULT 0,
  readed smallint NOT NULL DEFAULT 0,
  replyed smallint NOT NULL DEFAULT 0,
  inputby varchar(255) DEFAULT '',
  inputtime varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mailclass (
  seqid bigint NOT NULL AUTO_INCREMENT,
  classid varchar(255) DEFAULT '',
  classname varchar(255) DEFAULT '',
  frontshow smallint NOT NULL DEFAULT 0,
  remark varchar(2000) DEFAULT '',
  inputby varchar(255) DEFAULT '',
  inputtime varchar(255) DEFAULT '',
  editby varchar(255) DEFAULT '',
  edittime varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mailsendtemp (
  seqid bigint NOT NULL AUTO_INCREMENT,
  allsendno varchar(255) DEFAULT '',
  title varchar(255) DEFAULT '',
  content text,
  classid varchar(255) DEFAULT '',
  receivers varchar(255) DEFAULT '',
  inputby varchar(255) DEFAULT '',
  inputtime varchar(255) DEFAULT '',
  status varchar(255) DEFAULT '',
  exceptiondesp varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS advs (
  seqid bigint NOT NULL AUTO_INCREMENT,
  flatno varchar(255) DEFAULT '',
  placeid varchar(255) DEFAULT '',
  advid varchar(255) DEFAULT '',
  advtitle varchar(255) DEFAULT '',
  advurl varchar(2000) DEFAULT '',
  picurl varchar(2000) DEFAULT '',
  expiretime varchar(255) DEFAULT '',
  displayorder int NOT NULL DEFAULT 0,
  inuse smallint NOT NULL DEFAULT 0,
  remark varchar(2000) DEFAULT '',
  inputby varchar(255) DEFAULT '',
  inputtime varchar(255) DEFAULT '',
  editby varchar(255) DEFAULT '',
  edittime varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS advplace (
  seqid bigint NOT NULL AUTO_INCREMENT,
  flatno varchar(255) DEFAULT '',
  placeid varchar(255) DEFAULT '',
  placename varchar(255) DEFAULT '',
  remark varchar(2000) DEFAULT '',
  inputby varchar(255) DEFAULT '',
  inputtime varchar(255) DEFAULT '',
  editby varchar(255) DEFAULT '',
  edittime varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS useronline (
  seqid bigint NOT NULL AUTO_INCREMENT,
  userlogno varchar(255) DEFAULT '',
  isonline int NOT NULL DEFAULT 0,
  lastloginip varchar(255) DEFAULT '',
  lastlogintime varchar(255) DEFAULT '',
  lastlogouttime varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS libclassd (
  seqid bigint NOT NULL AUTO_INCREMENT,
  classno varchar(255) DEFAULT '',
  classitemid varchar(255) DEFAULT '',
  itemno varchar(255) DEFAULT '',
  itemname varchar(255) DEFAULT '',
  itemorder int NOT NULL DEFAULT 0,
  itemvalue varchar(255) DEFAULT '',
  remark varchar(2000) DEFAULT '',
  editby varchar(255) DEFAULT '',
  edittime varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS libclassm (
  seqid bigint NOT NULL AUTO_INCREMENT,
  classno varchar(255) DEFAULT '',
  classname varchar(255) DEFAULT '',
  remark varchar(2000) DEFAULT '',
  editby varchar(255) DEFAULT '',
  edittime varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS libconfig (
  seqid bigint NOT NULL AUTO_INCREMENT,
  configno varchar(255) DEFAULT '',
  configname varchar(255) DEFAULT '',
  configvalue varchar(255) DEFAULT '',
  remark varchar(2000) DEFAULT '',
  editby varchar(255) DEFAULT '',
  edittime varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS datatables (
  seqid bigint NOT NULL AUTO_INCREMENT,
  tablename varchar(255) DEFAULT '',
  tabledesp varchar(255) DEFAULT '',
  fieldname varchar(255) DEFAULT '',
  fielddesp varchar(255) DEFAULT '',
  editby varchar(255) DEFAULT '',
  edittime varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS datatabledetail (
  seqid bigint NOT NULL AUTO_INCREMENT,
  transno varchar(255) DEFAULT '',
  transname varchar(255) DEFAULT '',
  bizno varchar(255) DEFAULT '',
  transtime varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS datatablebiz (
  seqid bigint NOT NULL AUTO_INCREMENT,
  bizno varchar(255) DEFAULT '',
  bizname varchar(255) DEFAULT '',
  roleno varchar(255) DEFAULT '',
  chooseflag varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS copartners (
  seqid bigint NOT NULL AUTO_INCREMENT,
  copartnerno varchar(255) DEFAULT '',
  copartnername varchar(255) DEFAULT '',
  PRIMARY KEY (seqid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 程序读的系统配置项（不可删除的 PageSize、SiteName、SiteSubName，功能日志上次清理日期 LogDelDate，
-- 上传文件允许的扩展名 AllowFiles 与大小上限 MaxFileSize（KB）：UploadFileServlet 读）
INSERT INTO libconfig(configno, configname, configvalue)
  SELECT 'PageSize', '每页条数', '10' FROM dual WHERE NOT EXISTS (SELECT 1 FROM libconfig WHERE configno = 'PageSize');
INSERT INTO libconfig(configno, configname, configvalue)
  SELECT 'SiteName', '站点名称', '示例管理平台' FROM dual WHERE NOT EXISTS (SELECT 1 FROM libconfig WHERE configno = 'SiteName');
INSERT INTO libconfig(configno, configname, configvalue)
  SELECT 'SiteSubName', '站点子名称', 'www.site.example' FROM dual WHERE NOT EXISTS (SELECT 1 FROM libconfig WHERE configno = 'SiteSubName');
INSERT INTO libconfig(configno, configname, configvalue)
  SELECT 'LogDelDate', '功能日志上次清理日期', '' FROM dual WHERE NOT EXISTS (SELECT 1 FROM libconfig WHERE configno = 'LogDelDate');
INSERT INTO libconfig(configno, configname, configvalue)
  SELECT 'AllowFiles', '上传文件允许的扩展名', 'jpeg|jpg|gif|png|txt|rar' FROM dual WHERE NOT EXISTS (SELECT 1 FROM libconfig WHERE configno = 'AllowFiles');
INSERT INTO libconfig(configno, configname, configvalue)
  SELECT 'MaxFileSize', '上传文件大小上限(KB)', '2048' FROM dual WHERE NOT EXISTS (SELECT 1 FROM libconfig WHERE configno = 'MaxFileSize');
