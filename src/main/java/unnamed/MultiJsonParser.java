package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Chains several parsers and returns their tokens as one stream, moving to the next parser when
 * one runs out.
 */
public class MultiJsonParser
        extends ParserDelegate
{
    public final boolean emitStartsFirst;
    public boolean pendingFirst;

    public final JsonParser[] parsers;

    /**
     * Index of parser <b>after</b> current parser; initially
     * index of the next parser, but updated after switching
     * to an active parser.
     */
    public int currentIndex;

    public MultiJsonParser(boolean emitDocStartFirst, JsonParser[] parsers) {
        // parsers[0] becomes the first delegate, so an empty array throws
        // ArrayIndexOutOfBoundsException.
        super(parsers[0]);
        emitStartsFirst = emitDocStartFirst;
        // When set, the first q0() returns the first parser's i() instead of advancing it.
        pendingFirst = emitStartsFirst && delegate.f0();
        this.parsers = parsers;
        // Starts at 1 because parsers[0] is already the delegate.
        currentIndex = 1;
    }

    /**
     * Nested chains are flattened. For example, concat(a, concat(b, c)) yields parsers [a, b, c].
     */
    public static MultiJsonParser concat(boolean emitStartsFirst, JsonParser first, JsonParser second) {
        // Flatten nested sequences to avoid a deep stack
        if ((first instanceof MultiJsonParser) || (second instanceof MultiJsonParser)) {
            List<JsonParser> parsers = new ArrayList<>();
            if (first instanceof MultiJsonParser) {
                ((MultiJsonParser) first).collectParsers(parsers);
            } else {
                parsers.add(first);
            }
            if (second instanceof MultiJsonParser) {
                ((MultiJsonParser) second).collectParsers(parsers);
            } else {
                parsers.add(second);
            }
            return new MultiJsonParser(emitStartsFirst, parsers.toArray(new JsonParser[parsers.size()]));
        }
        return new MultiJsonParser(emitStartsFirst, new JsonParser[] { first, second });
    }

    public void collectParsers(List<JsonParser> parsers) {
        // starts with the currently active parser; nested sequences are flattened
        for (int i = currentIndex-1, end = this.parsers.length; i < end; ++i) {
            JsonParser p = this.parsers[i];
            if (p instanceof MultiJsonParser) {
                ((MultiJsonParser) p).collectParsers(parsers);
            } else {
                parsers.add(p);
            }
        }
    }

    public JsonToken nextParserToken() throws IOException {
        JsonToken t;

        do {
            if (currentIndex >= parsers.length) {
                return null;
            }
            // Delegate switches before its tokens are read, and currentIndex then points past it.
            delegate = parsers[currentIndex++];
            // expose the current token of the new sub-parser as its own event
            if (emitStartsFirst && delegate.f0()) {
                // Returns the new parser's E() without advancing it.
                return delegate.E();
            }
            t = delegate.q0();
        } while (t == null);
        return t;
    }

    /**
     * Moves to the next parser without reading from it. Returns false when already on the last
     * one.
     */
    public boolean advanceParser() {
        if (currentIndex < parsers.length) {
            currentIndex++;
            delegate = parsers[currentIndex-1];
            return true;
        }
        return false;
    }

    /*
    /**********************************************************************
    /* Overridden Public API, extended
    /**********************************************************************
     */

    @Override
    public void close() throws IOException {
        // Closes the active parser and every one after it, leaving the last one as delegate.
        do {
            delegate.close();
        } while (advanceParser());
    }

    /**
     * Returns the next token, moving on to the following sub-parser
     * when the current one has no more tokens.
     */
    @Override
    public JsonToken q0() throws IOException
    {
        if (delegate == null) {
            return null;
        }
        // pending first?
        if (pendingFirst) {
            pendingFirst = false;
            // Flag is cleared first so the pending token is returned once only.
            return delegate.i();
        }
        JsonToken t = delegate.q0();
        if (t == null) {
            return nextParserToken();
        }
        return t;
    }

    /**
     * Skips the children of the current structure across all sub-parsers.
     */
    @Override
    public JsonParser skipChildren() throws IOException
    {
        // Only a START_OBJECT or START_ARRAY has children to skip.
        if ((delegate.i() != JsonToken.START_OBJECT)
            && (delegate.i() != JsonToken.START_ARRAY)) {
            return this;
        }
        int open = 1;

        /* Since proper matching of start/end markers is handled
         * by q0(), we'll just count nesting levels here
         */
        while (true) {
            JsonToken t = q0();
            // End of all input ends the skip even if nesting is still open.
            if (t == null) {
                return this;
            }
            // Counts through q0() so a structure that spans parsers is still matched.
            if (t.isStructStart()) {
                ++open;
                continue;
            }
            if (t.isStructEnd()) {
                if (--open == 0) {
                    return this;
                }
            }
        }
    }
}
