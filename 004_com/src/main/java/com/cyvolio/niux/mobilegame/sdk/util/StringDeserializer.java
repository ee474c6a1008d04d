/*
 * A Gson deserializer that returns every element as its getAsString text and ignores the requested
 * type. For example, the JSON number 42 comes back as the String "42".
 */
package com.cyvolio.niux.mobilegame.sdk.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class StringDeserializer implements JsonDeserializer<Object> {
	public String asString(JsonElement ele, Type type, JsonDeserializationContext ctx) throws JsonParseException {
		return String.valueOf(ele.getAsString());
	}

	@Override
	public Object deserialize(JsonElement ele, Type type, JsonDeserializationContext ctx) throws JsonParseException {
		return asString(ele, type, ctx);
	}
}
