/*
 * Presents the first length slots of a given Object array as an immutable list, keeping the array
 * reference itself rather than a copy. Reads are bounded by length, not by the array size, and a
 * null slot inside that range makes get throw.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

/**
 * Immutable array-based implementation of a list.
 */
public class ArrayImmutableList<E> extends ImmutableList<E> {
  public static final ImmutableList<Object> EMPTY = new ArrayImmutableList<>(new Object[0], 0);

  public final transient Object[] elements;

  public final transient int length;

  public ArrayImmutableList(Object[] elements, int length) {
    this.elements = elements;
    this.length = length;
  }

  @Override
  public int copyIntoArray(Object[] dst, int offset) {
    System.arraycopy(elements, 0, dst, offset, length);
    return offset + length;
  }

  @Override
  public int size() {
    return length;
  }

  @Override
  public boolean isPartialView() {
    return false;
  }

  @Override
  public E get(int index) {
    IndexChecks.checkIndex(index, length);
    Object element = elements[index];
    // requireNonNull raises NullPointerException for a null slot instead of returning null.
    return (E) Objects.requireNonNull(element);
  }

  @Override
  public Object[] internalArray() {
    return elements;
  }

  @Override
  public int internalArrayStart() {
    return 0;
  }

  @Override
  public int internalArrayEnd() {
    return length;
  }
}
