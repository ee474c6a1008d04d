/*
 * Converts strings, Avro records and string parameter maps into Flume events. A parameter map
 * becomes a GenericRecord by matching map keys to schema field names and parsing each string by
 * the field's Avro type. That record is then Avro-binary-encoded into the event body, while plain
 * strings are encoded with the default charset. Every event path ends in the byte-array
 * buildEvent, which merges the headers and sets "topic" and "key". buildRecord instead fills an
 * instance of a named class by reflection.
 */
package com.cyvolio.niux.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.avro.Schema;
import org.apache.avro.generic.GenericContainer;
import org.apache.avro.generic.GenericData;
import org.apache.avro.generic.GenericRecord;
import org.apache.avro.io.BinaryEncoder;
import org.apache.avro.io.EncoderFactory;
import org.apache.avro.reflect.ReflectDatumWriter;
import org.apache.avro.specific.SpecificRecord;
import org.apache.flume.Event;
import org.apache.flume.event.EventBuilder;
import org.apache.log4j.Logger;

public class EventUtil {
    public static final Logger LOG = Logger.getLogger(EventUtil.class);


    public static Event buildEvent(String content, String topic, Map<String, String> headers){
        // Uses the JVM default charset, so body bytes for non-ASCII text depend on the platform
        // running this.
        byte[] bytes = content.getBytes(Charset.defaultCharset());
        return buildEvent(bytes, topic, headers);
    }

    public static <T extends GenericContainer> Event buildEvent(T record, String topic, Map<String, String> headers) throws IOException {
        byte[] bytes = buildBytes(record);
        return buildEvent(bytes, topic, headers);
    }

    public static <T extends GenericContainer> Event buildEvent(Map<String, String> params, Schema schema, String topic, Map<String, String> headers) throws IOException {
        GenericRecord record = EventUtil.buildRecordWithSchema(schema, params);
        return buildEvent(record, topic , headers);
    }

    public static <T extends GenericContainer> byte[] buildBytes(T record) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        BinaryEncoder encoder = EncoderFactory.get().binaryEncoder(bos, null);
        // The record's own schema drives the writer and is not written into the bytes, so a reader
        // needs that same schema to decode them.
        ReflectDatumWriter<T> dataFileWriter = new ReflectDatumWriter(record.getSchema());
        dataFileWriter.write(record, encoder);
        // The binary encoder buffers its output; without this flush the returned array can be
        // short or empty.
        encoder.flush();
        return bos.toByteArray();
    }

    public static Event buildEvent(byte[] bytes, String topic, Map<String, String> headers){
        Event event = EventBuilder.withBody(bytes);
        Map<String, String> eventHeaders = event.getHeaders();
        if (eventHeaders == null){
            eventHeaders = new HashMap<String, String>();
        }
        // Caller headers are copied before the topic is set, so a non-empty topic argument
        // overrides a "topic" entry, e.g. headers {topic=a} with topic "b" yields topic=b.
        if (headers != null && !headers.isEmpty()){
            eventHeaders.putAll(headers);
        }
        if (topic != null && !topic.isEmpty()){
            eventHeaders.put("topic", topic);
        }
        // A caller-supplied "key" is kept; otherwise current epoch millis is used, so events built
        // in the same millisecond share a key.
        if (!eventHeaders.containsKey("key")) {
            eventHeaders.put("key", String.valueOf(System.currentTimeMillis()));
        }
        event.setHeaders(eventHeaders);
        return event;
    }

    public static GenericRecord buildRecordWithSchema(String schemaPath, Map<String, String> params) throws IOException {
        Schema schema = EventUtil.buildSchema(schemaPath);
        return buildRecordWithSchema(schema, params);
    }

    public static Schema buildSchema(String schemaPath) throws IOException {
        File avscFile = new File(schemaPath);
        Schema schema = new Schema.Parser().parse(avscFile);
        return schema;
    }

    public static GenericRecord buildRecordWithSchema(Schema schema, Map<String, String> params) throws IOException {
        GenericData.Record record = new GenericData.Record(schema);
        // Null or empty input is swapped for a fresh map so "time" can be added; a non-empty map
        // is the caller's own and is modified in place below.
        if (params == null || params.isEmpty()){
            params = new HashMap<String, String>();
        }
        // Params keys with no matching schema field are ignored, and schema fields with no usable
        // value stay unset.
        if (!params.containsKey("time")) {
            params.put("time", TimeUtil.getFormatTime(System.currentTimeMillis()));
        }
        List<Schema.Field> fieldList = schema.getFields();
        for (Schema.Field field : fieldList) {
            String fieldName = field.name();
            if (fieldName == null || fieldName.isEmpty()){
                continue;
            }
            if (params.containsKey(fieldName)){
                String value = params.get(fieldName);
                // Null or empty strings leave the field unset, so no type conversion ever runs on
                // "".
                if (value == null || value.isEmpty()){
                    continue;
                }
                Schema filedSchema = field.schema();
                // A value that fails to parse is logged with its field name and skipped, so one
                // bad field does not abort the whole record.
                try{
                    Object valueObj = parseValue(filedSchema, value);
                    ((GenericRecord) record).put(fieldName, valueObj);
                } catch (Exception e){
                    LOG.warn("格式化字段: '" + fieldName + "'报错。value: " + value, e);
                }

            }
        }
        return record;
    }

    /**
     * Returns null for types it does not convert, such as NULL, BYTES and FIXED; the union loop
     * reads null as "try the next member".
     */
    private static Object parseValue(Schema filedSchema, String valueStr){
        Object value = null;
        switch(filedSchema.getType()){
            case RECORD:
            case ENUM:
            case ARRAY:
            case MAP:
            case UNION:
                // use the first member type that yields a value
                List<Schema> typeSchemaList = filedSchema.getTypes();
                if (typeSchemaList == null || typeSchemaList.isEmpty()){
                    break;
                }
                // Members are tried in declared order and the first non-null result wins; for
                // ["null","long"] with "42", NULL yields null, then LONG returns 42L.
                for (Schema typeSchema : typeSchemaList){
                    Object valueForType = parseValue(typeSchema, valueStr);
                    if (valueForType != null){
                        return valueForType;
                    }
                }
                break;
            case STRING:
                value = valueStr;
                break;
            case INT:
                value = Integer.parseInt(valueStr);
                break;
            case LONG:
                value = Long.parseLong(valueStr);
                break;
            case FLOAT:
                value = Float.parseFloat(valueStr);
                break;
            case DOUBLE:
                value = Double.parseDouble(valueStr);
                break;
            case BOOLEAN:
                // Any text other than case-insensitive "true" becomes false rather than failing.
                value = Boolean.parseBoolean(valueStr);
                break;
            default:
                break;
        }
        return value;
    }

    public static <T extends SpecificRecord>  T buildRecord(String className, Map<String, String> params) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException {
        Class clazz = Class.forName(className);
        T record = (T) clazz.newInstance();
        if (params == null || params.isEmpty()){
            params = new HashMap<String, String>();
        }
        if (!params.containsKey("time")) {
            params.put("time", TimeUtil.getFormatTime(System.currentTimeMillis()));
        }
        // Keys are matched only against fields declared directly on the class; unmatched keys,
        // including "time" when there is no such field, are skipped.
        for (Map.Entry<String, String> entry : params.entrySet()){
            String key = entry.getKey();
            String value = entry.getValue();
            Field field = null;
            try {
                field = clazz.getDeclaredField(key);
            } catch (NoSuchFieldException e) {
                field = null;
            }
            if (field != null){
                field.setAccessible(true);
                // Values are assigned as raw strings with no conversion by field type.
                field.set(record, value);
            }
        }
        return record;
    }

}
