/*
 * Gson deserializer that first reads the element as a long and, only when that throws
 * NumberFormatException, parses its text with a fixed US-locale pattern.
 */
package co.dalmeria.trix.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads a date sent as epoch milliseconds or as "dd-MMM-yyyy" text; the numeric form is tried
 * first.
 */
public class DateJsonDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // A JSON string made of digits also succeeds here, because Gson parses numeric strings
            // as longs.
            return new Date(json.getAsLong());
        } catch (NumberFormatException e) {
            String text = json.getAsString();
            try {
                // Locale.US pins month abbreviations to English whatever the device language is. A
                // new formatter on each call avoids sharing one across threads.
                return new SimpleDateFormat("dd-MMM-yyyy", Locale.US).parse(text);
            } catch (ParseException pe) {
                // The text that could not be parsed becomes the exception message.
                throw new JsonParseException(text, pe);
            }
        }
    }
}
