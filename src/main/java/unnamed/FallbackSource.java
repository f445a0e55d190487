/*
 * Immutable holder for one substitute path. The path is set once at construction and read through
 * getPath().
 */
package unnamed;

/**
 * The path used when a MediaSource's own path is not valid.
 */
public class FallbackSource {

    private final String path;

    public FallbackSource(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
