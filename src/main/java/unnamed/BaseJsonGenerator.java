package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.StreamWriteCapability;
import com.fasterxml.jackson.core.io.CharacterEscapes;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;

import java.io.IOException;

/**
 * Base class for JSON generators that keeps the character escaping,
 * root value separator and field name quoting settings and writes
 * the pretty-printer separators.
 */
public abstract class BaseJsonGenerator extends GeneratorBase
{
    /**
     * Shared default escape table; escapeCodes starts with it and setCharacterEscapes(null)
     * switches back to it.
     */
    public final static int[] ASCII_ESCAPES = CharTypes.get7BitOutputEscapes();

    /*
    /**********************************************************************
    /* Basic output state
    /**********************************************************************
     */

    /**
     * I/O context of this generator.
     */
    public final IOContext ioContext;

    /*
    /**********************************************************************
    /* Outbound output state
    /**********************************************************************
     */

    /**
     * Separator to use, if any, between root-level values.
     */
    public SeparatorSpec rootValueSeparator = DefaultPrettyPrinter.DEFAULT_ROOT_VALUE_SEPARATOR;

    /*
    /**********************************************************************
    /* Output state: character escaping
    /**********************************************************************
     */

    /**
     * Currently active set of output escape code definitions (whether
     * and how to escape or not)
     */
    public int[] escapeCodes = ASCII_ESCAPES;

    /**
     * Custom character escapes, if any. If null, the standard escapes
     * are used.
     */
    public CharacterEscapes characterEscapes;

    /**
     * Highest character code written without escaping; set to 127 when
     * non-ASCII escaping is enabled.
     */
    public int maxNonEscaped;

    /**
     * Whether field names are written without quotes.
     */
    public boolean fieldNamesUnquoted;

    /*
    /**********************************************************************
    /* Configuration
    /**********************************************************************
     */

    /**
     * Write capabilities of JSON generators.
     */
    public static final CapabilityKey<StreamWriteCapability> WRITE_CAPABILITIES = JsonGenerator.d;

    /*
    /**********************************************************************
    /* Construction, initialization
    /**********************************************************************
     */

    public BaseJsonGenerator(IOContext ctxt, int features, StreamContext context)  {
        // maxNonEscaped is left at 0 unless ESCAPE_NON_ASCII is on, which caps unescaped output at
        // 127, the 7-bit range.
        super(features, context);
        ioContext = ctxt;
        if (JsonGenerator.Feature.ESCAPE_NON_ASCII.enabledIn(features)) {
            maxNonEscaped = 127;
        }
        // Cached inverse of QUOTE_FIELD_NAMES. onStdFeaturesChanged and disable must keep it in
        // step with the feature bits.
        fieldNamesUnquoted = !JsonGenerator.Feature.QUOTE_FIELD_NAMES.enabledIn(features);
    }

    @Override
    public JsonGenerator setCharacterEscapes(CharacterEscapes esc) {
        characterEscapes = esc;
        if (esc == null) {
            // revert to standard escapes
            escapeCodes = ASCII_ESCAPES;
        } else {
            // Escape table from the custom escapes replaces the ASCII table. characterEscapes
            // keeps the object itself.
            escapeCodes = esc.getEscapeCodesForAscii();
        }
        return this;
    }

    @Override
    public void onStdFeaturesChanged(int features, int changed)
    {
        super.onStdFeaturesChanged(features, changed);
        // Recomputed after every standard feature change so the cached flag never lags the feature
        // bits.
        fieldNamesUnquoted = !JsonGenerator.Feature.QUOTE_FIELD_NAMES.enabledIn(features);
    }

    @Override
    public JsonGenerator setHighestNonEscapedChar(int charCode) {
        // Negative codes clamp to 0, so -5 is stored as 0.
        maxNonEscaped = (charCode < 0) ? 0 : charCode;
        return this;
    }

    @Override
    public JsonGenerator setRootValueSeparator(SeparatorSpec sep) {
        rootValueSeparator = sep;
        return this;
    }

    /*
    /**********************************************************************
    /* JsonGenerator implementation
    /**********************************************************************
     */

    public void reportCantWriteValueExpectingName(String typeMsg)
            throws IOException {
        // For typeMsg "write a number" the message reads "Can not write a number, expecting field
        // name (context: ...)".
        _reportError(String.format(
                "Can not %s, expecting field name (context: %s)",
                typeMsg, _writeContext.typeDesc()));
    }

    /*
    /**********************************************************************
    /* Internal methods
    /**********************************************************************
     */

    /**
     * Helper method called to prepare separator generation for a specified
     * type
     */
    public void writeSeparator(String transition, int sepExpectedType)
            throws IOException {
        // Codes: 0 is the first entry of an array or object, 1 is between array values, 2 is
        // between a field name and its value, 3 is between root values, 5 is a value where a field
        // name is expected. Any other code goes to _throwInternal.
        switch (sepExpectedType) {
            case 0:
                // At root level neither branch runs, so nothing is written for code 0.
                if(_writeContext.inArray()) {
                    _cfgPrettyPrinter.beforeArrayValues(this);
                } else if (_writeContext.inObject()) {
                    _cfgPrettyPrinter.beforeObjectEntries(this);
                }
                return;
            case 2:
                _cfgPrettyPrinter.writeObjectFieldValueSeparator(this);
                return;
            case 1:
                _cfgPrettyPrinter.writeArrayValueSeparator(this);
                return;
            case 5:
                reportCantWriteValueExpectingName(transition);
                return;
            case 3:
                _cfgPrettyPrinter.writeRootValueSeparator(this);
                return;
            default:
                _throwInternal();
        }
    }

    @Override
    public JsonGenerator disable(JsonGenerator.Feature f) {
        super.disable(f);
        // Only QUOTE_FIELD_NAMES touches the cached flag. Other features are left to the
        // superclass.
        if (f == JsonGenerator.Feature.QUOTE_FIELD_NAMES) {
            fieldNamesUnquoted = true;
        }
        return this;
    }
}
