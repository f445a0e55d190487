package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SessionConfig {
  public abstract Context getContext();

  public abstract TimeSource getFirst();

  public abstract TimeSource getSecond();

  @NonNull public abstract String getKey();

  public static SessionConfig create(Context context, TimeSource httpClient, TimeSource imageService, String traceId) {
    // The arguments map in order to getContext, getFirst, getSecond and getKey.
    return new AutoValueSessionConfig(context, httpClient, imageService, traceId);
  }

}
