/*
 * Stand-in for the pay centre's game-pay API client (com.cyvolio.pay.game.api), which is outside the project and
 * can't be had. Only what the project calls: ServiceFactory.INSTANCE.getPayGameService().
 */
package com.cyvolio.pay.game.api;

public final class ServiceFactory {

	public static final ServiceFactory INSTANCE = new ServiceFactory();

	private PayGameService payGameService;

	private ServiceFactory() {
	}

	public synchronized PayGameService getPayGameService() {
		if (payGameService == null) {
			payGameService = new PayGameService();
		}
		return payGameService;
	}
}
