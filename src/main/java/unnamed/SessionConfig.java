/*
 * Immutable AutoValue holder for a context, two clocks and a non-null key, with equals and
 * hashCode generated over all four.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SessionConfig {
  public abstract Context getContext();

  public abstract Clock getFirst();

  public abstract Clock getSecond();

  @NonNull public abstract String getKey();

  /**
   * Arguments map by position: httpClient becomes getFirst, imageService becomes getSecond and
   * traceId becomes getKey.
   */
  public static SessionConfig create(Context context, Clock httpClient, Clock imageService, String traceId) {
    return new AutoValue_SessionConfig(context, httpClient, imageService, traceId);
  }

}
