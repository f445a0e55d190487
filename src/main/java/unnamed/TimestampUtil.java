/*
 * Returns inputMicrosecond plus (deltaInput - outputMicrosecond) × 1000000 / injectorIndex, e.g.
 * 100 + 90 × 1000000 / 90000 = 1100.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

public class TimestampUtil {

  /**
   * 返回 inputMicrosecond 加上经缩放的差值 (deltaInput - outputMicrosecond)
   */
  public static long addScaledDelta(long inputMicrosecond, long deltaInput, long outputMicrosecond, int injectorIndex) {
    return inputMicrosecond + Util.scaleLargeTimestamp(deltaInput - outputMicrosecond, 1000000L, injectorIndex);
  }
}
