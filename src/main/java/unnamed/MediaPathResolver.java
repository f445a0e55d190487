/*
 * Chooses a local media path: the primary source's path when MediaSource.isPathValid accepts it,
 * otherwise the fallback source's path unless the primary is disabled.
 */
package unnamed;

public class MediaPathResolver extends PathResolverBase {
    public final FallbackSource fallbackSource;
    public final MediaSource primarySource;

    @Override
    public String getCategoryName() {
        return "dajg";
    }

    @Override
    public String getTypeTag() {
        return "ma";
    }

    @Override
    public boolean isRemote() {
        return false;
    }

    public MediaPathResolver(MediaSource primarySource, FallbackSource fallbackSource) {
        this.primarySource = primarySource;
        this.fallbackSource = fallbackSource;
    }

    @Override
    public String resolvePath() {
        if (MediaSource.isPathValid(this.primarySource.getPath())) {
            return this.primarySource.getPath();
        }
        // A disabled primary also blocks the fallback, so callers must handle a null result.
        if (!this.primarySource.isDisabled()) {
            return this.fallbackSource.getPath();
        }
        return null;
    }
}
