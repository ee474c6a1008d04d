/*
 * Lists what the registration service must provide: a DataSource, a DAO factory for source
 * records, a uid generator, a user-server proxy and a semaphore limiting concurrent user-server
 * calls. The nested interfaces declare only the calls this code uses.
 */
package com.cyvolio.server.register;

import com.cyvolio.server.register.proxy.XLUsrInfo;
import com.cyvolio.server.register.usrproxy.XLUsrServerException;
import com.cyvolio.server.uidgen.proxy.UidgenException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Semaphore;

import javax.sql.DataSource;

/**
 * 注册服务的运行环境：数据源、DAO、号码生成与用户服务代理。由注册服务一方实现
 */
public interface RegisContext {

	DataSource getDataSource();

	DAOFactory getDAOFactory();

	UidgenProxy getUidgenProxy();

	UsrServerProxy getUsrServerProxy();

	/**
	 * 限制同时访问用户服务的请求数
	 */
	Semaphore getXlusrServerSemaphore();

	interface DAOFactory {
		SourcesDAO getSourcesDAO();
	}

	/**
	 * The caller supplies the Connection and gets back a raw List.
	 */
	interface SourcesDAO {
		/**
		 * @return 全部来源，元素为 register.vo.Sources
		 */
		@SuppressWarnings("rawtypes")
		List getAllSourcess(Connection conn) throws SQLException;
	}

	interface UidgenProxy {
		/**
		 * 生成一个游戏内部号
		 */
		String genUid() throws UidgenException;
	}

	interface UsrServerProxy {
		XLUsrInfo getXLUserInfo(String username) throws XLUsrServerException;
	}
}
