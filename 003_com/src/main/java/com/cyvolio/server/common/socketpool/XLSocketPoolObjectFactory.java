/*
 * A Commons Pool factory for XLSocket connections to the server and port named in
 * XLSocketPoolConfig. The pool calls makeObject to open a socket with the configured timeout, and
 * activateObject to reapply that timeout before a pooled socket is handed out. validateObject
 * rejects sockets that are closed, unconnected or not OK, and destroyObject closes sockets the
 * pool discards.
 */
package com.cyvolio.server.common.socketpool;

import org.apache.commons.pool.BasePoolableObjectFactory;
import org.apache.log4j.Logger;

public class XLSocketPoolObjectFactory extends BasePoolableObjectFactory {
	private Logger logger = Logger.getLogger(XLSocketPoolObjectFactory.class);
	private XLSocketPoolConfig config;

	public XLSocketPoolObjectFactory(XLSocketPoolConfig config) {
		super();
		this.config = config;
	}


	@Override
	public Object makeObject() throws Exception {
		XLSocket socket = new XLSocket(config.getServer(), config.getPort());
		socket.setTimeout(config.getTimeoutMillis());
		logger.info("Open Socket to " + config.getServer() + ":" + config.getPort());
	    return socket;

	}
	
	/**
	 * A close failure is logged and not rethrown, so the pool can go on discarding the object.
	 */
	@Override
	public void destroyObject(Object obj) throws Exception{
        XLSocket socket = (XLSocket) obj;
        try {
          socket.close();
  		  logger.info("Closed socket to " + config.getServer() + ":" + config.getPort());
        } catch (Exception e) {
        	logger.error("close socket failed!", e);
        }
        super.destroyObject(obj);
    }
	
	/**
	 * Any failed check returns false, and the pool can then drop this socket instead of lending it
	 * out.
	 */
	@Override
	public boolean validateObject(Object obj){
        XLSocket socket = (XLSocket) obj;
        if (socket.isClosed()) {
          return false;
        }
        if (! socket.isConnected()) {
          return false;
        }
        if (! socket.isOK()) {
          return false;
        }
        return super.validateObject(obj);
	}
	
	 @Override
	 public void activateObject(Object obj) throws Exception {
	        XLSocket socket = (XLSocket) obj;
	        socket.setTimeout(config.getTimeoutMillis());
	        super.activateObject(obj);
	}
	 
	 @Override
	 public void passivateObject(Object obj) throws Exception {
		 super.passivateObject(obj);
	}

}
