/*
 * Provides one shared Gson instance and helpers built on it: objects become JSON with snake_case
 * field names, Date values are written as second-precision UTC timestamps and read back through an
 * ISO 8601 parser, and byte arrays travel as Base64 strings. appendObjectToURL uses the same Gson
 * to turn an object into a JSON tree. It then fills {name} path placeholders from that tree's
 * fields and, unless told not to, turns the remaining fields into a URL-encoded query string.
 */
package cloud.welsalia.sdk.oauth;

import cloud.welsalia.sdk.oauth.base64.Base64;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.internal.bind.util.ISO8601Utils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class Utils {
    /**
     * The literal 'Z' is correct only because DateTypeAdapter's constructor sets this formatter to
     * UTC. That constructor runs while GSON is built in the static initializer below, before any
     * date is formatted. Milliseconds are not written.
     */
    private static DateFormat rfc3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    /**
     * With LOWER_CASE_WITH_UNDERSCORES, a field userId is read and written as user_id, and
     * appendObjectToURL matches placeholders against that name too. Type hierarchy adapters also
     * apply to subclasses of Date.
     */
    public static final Gson GSON = new GsonBuilder().enableComplexMapKeySerialization()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeHierarchyAdapter(Date.class, new DateTypeAdapter())
            .registerTypeHierarchyAdapter(byte[].class, new ByteArrayToBase64TypeAdapter())
            .create();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        // A null class returns null without parsing anything; exceptions Gson throws on malformed
        // JSON are not caught here.
        return clazz == null ? null : GSON.fromJson(json, clazz);
    }

    private static String urlEncode(String value) {
        try {
            // Java requires every platform to support UTF-8, so the checked exception is only
            // rethrown unchecked.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String appendObjectToURL(String url, Object obj, boolean appendToUrl) {
        // Empty segments from leading, trailing or doubled slashes are dropped. The map is keyed
        // by segment text, so a repeated segment appears once. The rebuilt path always starts with
        // a slash and never ends with one. count is the number of segments that contain both
        // braces.
        String[] segments = url.split("/");
        Map segmentMap = new LinkedHashMap();
        int count = 0;

        String key;
        for(String segment : segments) {
            if (!"".equals(segment)) {
                if (segment.indexOf("{") > -1 && segment.indexOf("}") > -1) {
                    ++count;
                }

                segmentMap.put(segment, segment);
            }
        }

        // Gson leaves out null fields by default, so they neither fill a placeholder nor reach the
        // query. Any tree that is not a JSON object, such as one from a string or a null obj,
        // gives an empty string.
        JsonElement jsonElem = GSON.toJsonTree(obj);
        if (jsonElem == null) {
            return "";
        } else if (!jsonElem.isJsonObject()) {
            return "";
        } else {
            Set<Map.Entry<String, JsonElement>> entrySet = jsonElem.getAsJsonObject().entrySet();
            StringBuilder buf = new StringBuilder();
            String query = null;

            for(Map.Entry<String, JsonElement> entry : entrySet) {
                // Example: url "/users/{user_id}/items", an object with userId 7 and page 2,
                // appendToUrl false. user_id fills the placeholder and count drops to 0, while
                // page becomes "page=2&", giving "/users/7/items?page=2". With appendToUrl true,
                // no query is built and the loop stops once every placeholder is filled.
                if (count > 0 && segmentMap.get("{" + entry.getKey() + "}") != null) {
                    --count;
                    key = "{" + entry.getKey() + "}";
                    segmentMap.put(key, entry.getValue().getAsString());
                } else if (!appendToUrl) {
                    buf.append(entry.getKey());
                    buf.append("=");
                    buf.append(urlEncode(entry.getValue().getAsString()));
                    buf.append("&");
                }

                if (count == 0 && appendToUrl) {
                    break;
                }
            }

            if (buf.length() > 0) {
                // Removes the trailing "&", then empties buf so the same builder can assemble the
                // path.
                buf.deleteCharAt(buf.length() - 1);
                query = buf.toString();
                buf.delete(0, buf.length());
            }

            // The update clause appends the segment's current value after each "/", so filled
            // placeholders stay in their original positions.
            for(Iterator keyIterator = segmentMap.keySet().iterator(); keyIterator.hasNext(); buf.append((String)segmentMap.get(key))) {
                key = (String)keyIterator.next();
                buf.append("/");
            }

            if (query != null) {
                buf.append("?");
                buf.append(query);
            }

            return buf.toString();
        }
    }

    public static class DateTypeAdapter implements JsonDeserializer<Date>, JsonSerializer<Date> {
        public DateTypeAdapter() {
            // Sets the zone on the shared static formatter each time an adapter is created;
            // building GSON creates one when the class loads.
            Utils.rfc3339.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            String value = json.getAsString();

            Date result;
            try {
                ParsePosition pos = new ParsePosition(0);
                // ISO8601Utils accepts numeric offsets and fractional seconds as well as the 'Z'
                // form that serialize writes.
                result = ISO8601Utils.parse(value, pos);
            } catch (Exception e) {
                // Unparseable dates fall back to the current time
                result = new Date();
                return result;
            }

            return result;
        }

        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            JsonPrimitive result;
            try {
                result = new JsonPrimitive(Utils.rfc3339.format(src));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            return result;
        }
    }

    public static class ByteArrayToBase64TypeAdapter implements JsonDeserializer<byte[]>, JsonSerializer<byte[]> {
        /**
         * A private constructor is still reachable from Utils itself, which is where GSON's
         * builder creates the instance.
         */
        private ByteArrayToBase64TypeAdapter() {
        }

        @Override
        public byte[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return Base64.decode(json.getAsString());
        }

        @Override
        public JsonElement serialize(byte[] src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(new String(Base64.encode(src)));
        }
    }
}
