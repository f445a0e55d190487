/*
 * Accumulates the parts of an identifier (prefix, name, version and suffix) through chainable
 * setters and builds an immutable Id whose id string is their concatenation. The setters are
 * synchronized and, when StringNullCheck.isNotNull rejects the input, they return without writing,
 * keeping the previous value. getId and build are not synchronized.
 */
package unnamed;

import android.text.TextUtils;

public class IdBuilder {

    /**
     * The only part with a non-empty default; no setter here changes suffix.
     */
    public String prefix = "00";

    public String name = "";

    public String version = "";

    public String suffix = "";

    public static IdBuilder create() {
        return new IdBuilder();
    }

    public String getId() {
        // Plain concatenation with no separator: prefix "01", name "ab" and version "2" give
        // "01ab2" followed by the suffix.
        return this.prefix + this.name + this.version + this.suffix;
    }

    public Id build() {
        // Takes a snapshot of the current parts; Id has no separate suffix field, but the suffix
        // is still included in its id string.
        return new Id(this.prefix, this.name, this.version, getId());
    }

    public synchronized IdBuilder clearVersion() {
        this.version = "";
        return this;
    }

    public String getVersion() {
        return this.version;
    }

    public synchronized IdBuilder setVersionIfDifferent(String str) {
        // A rejected value returns early, so it never overwrites the stored version.
        if (!StringNullCheck.isNotNull(str)) {
            return this;
        }
        // An equal version also returns early; the outcome matches setVersion, except that no
        // write happens.
        if (str.equals(this.version)) {
            return this;
        }
        this.version = str;
        return this;
    }

    public synchronized IdBuilder setName(String str) {
        if (!StringNullCheck.isNotNull(str)) {
            return this;
        }
        this.name = str;
        return this;
    }

    public synchronized IdBuilder setVersion(String str) {
        if (!StringNullCheck.isNotNull(str)) {
            return this;
        }
        this.version = str;
        return this;
    }

    /**
     * Behaves exactly like setName.
     */
    public synchronized IdBuilder setNameIfValid(String str) {
        if (!StringNullCheck.isNotNull(str)) {
            return this;
        }
        this.name = str;
        return this;
    }

    public synchronized IdBuilder setPrefix(String str) {
        if (!StringNullCheck.isNotNull(str)) {
            return this;
        }
        this.prefix = str;
        return this;
    }

    public static class Id {

        public final String prefix;

        public final String name;

        public final String version;

        public final String id;

        public Id(String str, String str2, String str3, String str4) {
            this.prefix = str;
            this.name = str2;
            this.version = str3;
            this.id = str4;
        }

        public String getId() {
            return this.id;
        }

        public String format(String str) {
            // Falls back to the stored version when the argument is null or empty, then passes
            // that value and the id to String.format.
            return String.format("", TextUtils.isEmpty(str) ? this.version : str, getId());
        }
    }
}
