/*
 * Gson serializer that writes each Date as its epoch milliseconds, which is the form
 * DateJsonDeserializer tries first.
 */
package co.dalmeria.trix.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Writes a date as epoch milliseconds.
 */
public class DateJsonSerializer implements JsonSerializer<Date> {

    @Override
    public JsonElement serialize(Date date, Type typeOfSrc, JsonSerializationContext context) {
        // getTime does not depend on a time zone, so no zone is written.
        return new JsonPrimitive(date.getTime());
    }
}
