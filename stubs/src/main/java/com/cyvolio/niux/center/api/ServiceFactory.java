/*
 * Stand-in for the center server's gRPC API client (com.cyvolio.niux.center.api), which is not in the project.
 * Only what the project calls: ServiceFactory.INSTANCE.getMobileGuildServiceBlockingStub().
 */
package com.cyvolio.niux.center.api;

public final class ServiceFactory {

	public static final ServiceFactory INSTANCE = new ServiceFactory();

	private MobileGuildServiceBlockingStub mobileGuildServiceBlockingStub;

	private ServiceFactory() {
	}

	public synchronized MobileGuildServiceBlockingStub getMobileGuildServiceBlockingStub() {
		if (mobileGuildServiceBlockingStub == null) {
			mobileGuildServiceBlockingStub = new MobileGuildServiceBlockingStub();
		}
		return mobileGuildServiceBlockingStub;
	}
}
