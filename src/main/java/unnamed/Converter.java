/*
 * Declares a generic one-method conversion from F values to T values.
 */
package unnamed;

/**
 * Converts objects of one type to another.
 */
public interface Converter<F, T> {
  T apply(F from);

  @Override
  boolean equals(Object object);

}
