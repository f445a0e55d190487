/*
 * Static guards that throw unchecked exceptions when a check fails: IllegalArgumentException for
 * arguments, IndexOutOfBoundsException for indices, NullPointerException for null references and
 * IllegalStateException for state. The WithMessage variants build the message with String.valueOf,
 * so a null message becomes "null". The returning variants give back the checked value for inline
 * use.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Simple static methods to be called at the start of your own methods to verify correct arguments
 * and state.
 */
public final class PreconditionUtil {

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgumentWithMessage( boolean expression,  Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }


  /**
   * Accepts the half-open range [start, end): with 0 and 3, indices 0 to 2 pass and 3 throws.
   */
  public static int checkElementIndex(int index, int start, int end) {
    if (index < start || index >= end) {
      throw new IndexOutOfBoundsException();
    }
    return index;
  }

  /**
   * TextUtils.isEmpty is true for null and "", so a whitespace-only string passes.
   */
  public static  String checkNotEmpty(@Nullable String string) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException();
    }
    return string;
  }

  public static  <T> T requireNonNull(@Nullable T t) {
    if (t == null) {
      throw new NullPointerException();
    }
    return t;
  }

  public static  <T> T requireNonNullWithMessage(
       @Nullable T obj,  Object toStringable) {
    if (obj == null) {
      throw new NullPointerException(String.valueOf(toStringable));
    }
    return obj;
  }


  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }


  public static void checkStateWithMessage( boolean expression,  Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  /**
   * Like requireNonNull, but a null is reported as broken state rather than as a bad argument.
   */
  public static  <T> T checkStateNotNull(@Nullable T pointer) {
    if (pointer == null) {
      throw new IllegalStateException();
    }
    return pointer;
  }

  public static  <T> T checkStateNotNullWithMessage(
       @Nullable T pointer,  Object errorMessage) {
    if (pointer == null) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
    return pointer;
  }
}
