/*
 * Reads and writes a string by key; how it is stored is up to the implementer.
 */
package unnamed;

/**
 * A string value kept under a key.
 */
public interface ValueCache {
    String getValue(String key);

    void setValue(String key, String value);
}
