package unnamed;

import java.util.ListIterator;

import com.google.common.collect.UnmodifiableIterator;

/**
 * A base class for a ListIterator that does not support mutation.
 */
public abstract class ReadOnlyListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E> {
   /**
    * Mutation not supported.
    */
   @Deprecated
   @Override
   public final void add(E obj) {
      // Always throws, and final keeps subclasses from enabling it, so the iterator is
      // traverse-only.
      throw new UnsupportedOperationException();
   }

   /**
    * Mutation not supported.
    */
   @Deprecated
   @Override
   public final void set(E obj) {
      throw new UnsupportedOperationException();
   }
}
