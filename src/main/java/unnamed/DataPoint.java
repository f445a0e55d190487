/*
 * Immutable pair of a timestamp and a double value, marked internal; both final fields are public
 * and also have getters.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class DataPoint {
  public final long timestamp;
  public final double value;

  public DataPoint(final long timestamp, final double value) {
    this.timestamp = timestamp;
    this.value = value;
  }

  public double getValue() {
    return value;
  }

  public long getTimestamp() {
    return timestamp;
  }
}
