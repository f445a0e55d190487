package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;

/**
 * Output context of a JSON writer, with an optional current value.
 * Context types: 0 root, 1 array, 2 object.
 *<p>
 * Child contexts are created lazily and reused, so only the root instance
 * is held by callers; the rest are reached through it.
 */
public class JsonWriteContext extends JsonContextBase
{
    /**
     * Parent context for this context; null for root context.
     */
    public final JsonWriteContext parent;

    /**
     * Detector of duplicate field names; null when not checked.
     */
    public DuplicateDetector writer;

    /**
     * Name of the field of which value is to be written; only
     * used for object contexts
     */
    public String currentName;

    /**
     * State flag used when name of an Object Entry has been
     * written, but not value.
     */
    public boolean nameWritten;

    /**
     * Current attached value, if any.
     */
    public Object currentValue;

    /**
     * Reused child context.
     */
    public JsonWriteContext child;

    public JsonWriteContext(int type, JsonWriteContext parent, DuplicateDetector writer)
    {
        super();
        this.type = type;
        this.parent = parent;
        this.writer = writer;
        // -1 means nothing written yet; writeFieldName and advance test index < 0 to spot the
        // first entry.
        index = -1;
    }

    public JsonWriteContext(int type, JsonWriteContext parent, DuplicateDetector writer, Object currentValue)
    {
        this.type = type;
        this.parent = parent;
        this.writer = writer;
        index = -1;
        this.currentValue = currentValue;
    }

    public static JsonWriteContext createRoot(DuplicateDetector writer) {
        return new JsonWriteContext(0, null, writer);
    }

    @Override
    public final JsonWriteContext getParent() {
        return parent;
    }

    /**
     * Name of the field last written in this context; only set for object contexts.
     */
    @Override
    public final String getCurrentName() {
        return currentName;
    }

    @Override
    public Object getCurrentValue() { return currentValue; }

    @Override
    public void setCurrentValue(Object value) { this.currentValue = value; }

    /**
     * Throws if the detector has already seen {@code fieldName}.
     */
    public final void checkDuplicateField(DuplicateDetector writer, String fieldName) throws JsonProcessingException
    {
        // This uses the writer parameter, which shadows the field.
        if (writer.isDup(fieldName)) {
            Object srcRef = writer.getSource();
            // The source is passed on only when it is a JsonGenerator; otherwise the exception has
            // none.
            throw new JsonGenerationException("Duplicate field '"+fieldName+"'",
                    (srcRef instanceof JsonGenerator) ? ((JsonGenerator) srcRef) : null);
        }
    }

    /**
     * Clears the current value and returns the parent context.
     */
    public JsonWriteContext pop() {
        // The child context stays attached for reuse; only the value is cleared.
        currentValue = null;
        return parent;
    }

    public JsonWriteContext startArray() {
        JsonWriteContext ctxt = child;
        if (ctxt == null) {
            // The child gets its own detector derived from this one, so each nesting level tracks
            // its own names.
            child = ctxt = new JsonWriteContext(1, this, writer == null ? null : writer.child());
            return ctxt;
        }
        // Only one child exists per level, so starting a new array or object resets it and any
        // earlier child reference now describes the new one.
        return ctxt.reset(1);
    }

    public JsonWriteContext startArrayWithValue(Object currentValue) {
        JsonWriteContext ctxt = child;
        if (ctxt == null) {
            child = ctxt = new JsonWriteContext(1, this, (writer == null) ? null : writer.child(), currentValue);
        } else {
            ctxt.resetWithValue(1, currentValue);
        }
        return ctxt;
    }

    public JsonWriteContext startObject() {
        JsonWriteContext ctxt = child;
        if (ctxt == null) {
            child = ctxt = new JsonWriteContext(2, this, writer == null ? null : writer.child());
            return ctxt;
        }
        return ctxt.reset(2);
    }

    public JsonWriteContext startObjectWithValue(Object currentValue) {
        JsonWriteContext ctxt = child;
        if (ctxt == null) {
            child = ctxt = new JsonWriteContext(2, this, (writer == null) ? null : writer.child(), currentValue);
        } else {
            ctxt.resetWithValue(2, currentValue);
        }
        return ctxt;
    }

    public DuplicateDetector getTokenWriter() { return writer; }

    /**
     * Clears the name state and the detector, so names from an earlier object are not reported as
     * duplicates.
     */
    public JsonWriteContext reset(int type)
    {
        this.type = type;
        index = -1;
        currentName = null;
        nameWritten = false;
        currentValue = null; // zero out current value
        if (writer != null) {
            writer.reset();
        }
        return this;
    }

    public JsonWriteContext resetWithValue(int type, Object currentValue)
    {
        this.type = type;
        index = -1;
        currentName = null;
        nameWritten = false;
        this.currentValue = currentValue;
        if (writer != null) {
            writer.reset();
        }
        return this;
    }

    /**
     * Replaces the detector without resetting it.
     */
    public JsonWriteContext setWriter(DuplicateDetector writer) {
        this.writer = writer;
        return this;
    }

    /**
     * Method that writer is to call before it writes a field name.
     *
     * @return 0 or 1 when the name is accepted (0 before the first entry),
     *   4 when no field name is expected
     */
    public int writeFieldName(String name) throws JsonProcessingException {
        // Returns 4 in arrays and at root, and when a name was written but its value was not.
        if (type != 2 || nameWritten) {
            return 4;
        }
        nameWritten = true;
        currentName = name;
        if (writer != null) {
            checkDuplicateField(writer, name);
        }
        // currentName is set before the duplicate check, so after a duplicate failure it holds the
        // rejected name.
        return (index < 0) ? 0 : 1;
    }

    /**
     * Moves to the next value and returns the status code for writing it.
     */
    public int advance()
    {
        switch (type) {
        case 1:
            // Post-increment: index moves from -1 to 0 and the first value gives 0; each later
            // value gives 1.
            int ix = index++;
            return (ix < 0) ?
                    0 : 1;
        case 2:
            if (!nameWritten) {
                // A value in an object with no name written gives 5 and leaves index unchanged.
                return 5;
            }
            // Clearing the flag lets the next field name be accepted.
            nameWritten = false;
            index++;
            return 2;

        default:
            ++index;
            // At root the first value gives 0 and every later one 3.
            return (index == 0) ? 0 : 3;
        }
    }
}
