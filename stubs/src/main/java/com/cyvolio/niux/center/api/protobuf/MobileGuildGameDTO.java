/*
 * Stand-in for the center API's guild game message (outside the project): the guild's share of the game's income.
 */
package com.cyvolio.niux.center.api.protobuf;

public final class MobileGuildGameDTO {

	private final double discount;

	public MobileGuildGameDTO(double discount) {
		this.discount = discount;
	}

	/**
	 * The guild's share in percent.
	 */
	public double getDiscount() {
		return discount;
	}
}
