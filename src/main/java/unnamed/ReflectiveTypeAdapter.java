/*
 * Maps a JSON object onto an instance through a name-to-FieldBinding map. read builds the instance
 * with the ObjectConstructor and fills only fields whose JSON name has a binding that allows
 * reading. write emits each binding that allows writing, in the map's iteration order. Non-object
 * input is skipped and reported to JsonCodec, yielding null instead of an exception.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Type adapter that reads and writes an object through its bound fields.
 */
public class ReflectiveTypeAdapter<T> extends TypeAdapter<T> {
    public final ObjectConstructor<T> constructor;
    public final Map<String, FieldBinding> boundFields;
    public  String typeName;
    public   TypeToken<?> typeToken = null;

    public ReflectiveTypeAdapter(ObjectConstructor<T> constructor, Map<String, FieldBinding> boundFields) {

        this.constructor = constructor;
        this.boundFields = boundFields;
    }
    public void setTypeAndName(TypeToken<?> typeToken,  String name) {
        this.typeToken = typeToken;
        this.typeName = name;
    }

    @Override public T read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        if (jsonToken == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (jsonToken != JsonToken.BEGIN_OBJECT) {
            // skipValue consumes the whole mismatched value, array or primitive, so the reader
            // stays positioned for whatever encloses it.
            in.skipValue();
            JsonCodec.reportMismatch();
            return null;
        }

        T instance = constructor.construct();

        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            FieldBinding field = boundFields.get(name);
            // Unknown names and bindings that refuse reading are skipped, so extra JSON keys are
            // ignored.
            if (field == null || !field.shouldRead()) {
                in.skipValue();
            } else {
                in.peek();
                try {
                    // A token the field cannot take comes from the reader as IllegalStateException
                    // and is rethrown as JsonSyntaxException. An IllegalArgumentException is only
                    // reported, and the loop goes on with that field left as constructed.
                    field.read(in, instance);
                } catch (IllegalStateException e) {
                    throw new JsonSyntaxException(e);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                } catch (IllegalArgumentException e) {
                    JsonCodec.reportMismatch();
                }
            }
        }

        in.endObject();
        return instance;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        try {
            for (FieldBinding boundField : boundFields.values()) {
                // The name is written only together with its value, so skipped fields leave no
                // dangling key.
                if (boundField.shouldWrite(value)) {
                    out.name(boundField.getName());
                    boundField.write(out, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);

        }
        out.endObject();
    }
}
