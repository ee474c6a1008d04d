/*
 * Maps a JSON number to a Boolean for Jackson: nonzero means true and zero means false.
 */
package com.cyvolio.niux.easyutils.deserializer;

import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.DeserializationContext;
import org.codehaus.jackson.map.JsonDeserializer;

public class NumericBooleanDeserializer extends JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        // getIntValue reads the current numeric token, so any nonzero value, including a negative
        // one, maps to true.
        if (jp.getIntValue() != 0) {
            return true;
        }
        else {
            return false;
        }
    }

}
