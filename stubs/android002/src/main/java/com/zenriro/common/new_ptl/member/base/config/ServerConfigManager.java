package com.zenriro.common.new_ptl.member.base.config;

/** Stand-in for the in-house member library's server list (the SDK settings point these hosts at this machine). */
public class ServerConfigManager {

	private static final ServerConfigManager INSTANCE = new ServerConfigManager();
	private final ServerConfig config = new ServerConfig();

	public static ServerConfigManager getInstance() {
		return INSTANCE;
	}

	public ServerConfig getServerConfig() {
		return config;
	}

	public static class ServerConfig {
		public String coreMainHost = "account.example";
		public String staticResMainHost = "account-static.example";
	}
}
