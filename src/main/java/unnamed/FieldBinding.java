package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * One field of a class that {@link ReflectiveTypeAdapter} reads from and writes to JSON under the
 * field's JSON name.
 */
public interface FieldBinding {

    /** The name of the field in JSON. */
    String getName();

    /** Whether the field takes its value from JSON. */
    boolean shouldRead();

    /** Whether the field of {@code value} is written to JSON. */
    boolean shouldWrite(Object value) throws IOException, IllegalAccessException;

    /** Reads the next JSON value into the field of {@code instance}. */
    void read(JsonReader in, Object instance) throws IOException, IllegalAccessException;

    /** Writes the field of {@code value} as the next JSON value. */
    void write(JsonWriter out, Object value) throws IOException, IllegalAccessException;
}
