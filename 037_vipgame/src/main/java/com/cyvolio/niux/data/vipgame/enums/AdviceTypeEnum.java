/*
 * Maps four advice kinds to string codes through getValue, so compare codes with equals, not ==.
 */
package com.cyvolio.niux.data.vipgame.enums;

public enum AdviceTypeEnum {

	NiuXOfficialAdvice("1"),

	GameOfficialAdvice("3"),

	JinZuanAdvice("4"),

	SouYouAdvice("5"),

	;

	private String value;

	private AdviceTypeEnum(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
