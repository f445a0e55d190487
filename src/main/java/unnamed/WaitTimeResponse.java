package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.Reader;

/** Wraps time to wait until the next write. */
@AutoValue
public abstract class WaitTimeResponse {
    /** Creates from the given nextRequestWaitMillis. */
    public static WaitTimeResponse fromWaitMillis(long nextRequestWaitMillis) {
        return new AutoValue_WaitTimeResponse(nextRequestWaitMillis);
    }

    /** Returns the time in millis to wait before trying writes. */
    public abstract long getNextRequestWaitMillis();

    /**
     * Reads only until the first nextRequestWaitMillis field and returns at once, so later fields
     * are never consumed; other fields before it are skipped.
     */
    @NonNull
    public static WaitTimeResponse parse(@NonNull Reader inputReader) throws IOException {
        JsonReader jsonReader = new JsonReader(inputReader);
        try {
            jsonReader.beginObject();

            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {

                    // The value may arrive as a string or as a number.
                    if(jsonReader.peek()==JsonToken.STRING)
                        return fromWaitMillis(Long.parseLong(jsonReader.nextString()));
                    else{
                        // A string value must hold a plain decimal long, or Long.parseLong throws
                        // NumberFormatException rather than IOException.
                        return fromWaitMillis(jsonReader.nextLong());
                    }

                } else {
                    jsonReader.skipValue();
                }
            }
            // Reached for an empty object or one lacking the field, so callers always get either a
            // value or an exception.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Closing the JsonReader also closes the caller's Reader on every path, including a
            // successful return.
            jsonReader.close();
        }
    }

}
