package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

/**
 * A list that also gives access to its items as ByteStrings or Objects.
 */
public interface LazyStringList extends List {

    /**
     * Returns the underlying elements, each of which is either a {@code
     * String} or a {@code ByteString}.
     */
    List<?> getUnderlyingElements();

    /** Returns the element at the given position in this list. */
    Object getByteString(int index);

    /** Adds the given ByteString element to this list. */
    void addByteString(ByteString element);

    /**
     * Returns an immutable version of this LazyStringList.
     */
    LazyStringList makeImmutable();
}
