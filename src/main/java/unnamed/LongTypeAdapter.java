/*
 * Gson adapter that reads a Long leniently: JSON null stays null, an empty string becomes 0, and
 * numeric text or numbers are parsed, falling back to BigDecimal for non-integer forms.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * 宽松读取 Long：支持数字、字符串（空串为 0）与 null
 */
public class LongTypeAdapter extends TypeAdapter<Long> {

    @Override
    public Long read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case NULL:
                reader.nextNull();
                return null;
            case STRING:
                final String s = reader.nextString();
                if (s == null || "".equals(s)) {
                    return 0L;
                }
                try {
                    return Long.parseLong(s);
                } catch (NumberFormatException e) {
                    // Handles decimal and exponent forms by truncating: "12.9" gives 12 and "1e3"
                    // gives 1000. Text that is not a number throws NumberFormatException.
                    return new BigDecimal(s).longValue();
                }
            case NUMBER:
                try {
                    return reader.nextLong();
                }catch (NumberFormatException e){
                    // When nextLong fails, for example on 1.5, the token stays buffered, so
                    // nextString reads that same value again.
                    return new BigDecimal(reader.nextString()).longValue();
                }
            default:
                reader.skipValue();
                // Booleans, arrays and objects are consumed first so the reader stays positioned,
                // and then rejected.
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void write(JsonWriter writer, Long value) throws IOException {
        writer.value(value);
    }

}
