/*
 * Abstract contract for media path lookup: subclasses supply a category name, a type tag, a remote
 * flag and the resolved path.
 */
package unnamed;

/**
 * Finds the path of a piece of media; a subclass names its category and type and says whether the
 * path is remote.
 */
public abstract class PathResolverBase {

    public abstract String getCategoryName();

    public abstract String getTypeTag();

    public abstract boolean isRemote();

    public abstract String resolvePath();
}
