package unnamed;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.Util;

/** Offsets, sizes, timestamps and flags of the entries of a track. */
public final class ChunkIndex {

  public final int length;
  public final int maximumSize;
  public final long[] offsets;
  public final int[] sizes;
  public final long[] timesUs;
  public final long durationUs;
  public final int[] flags;
  public final TrackGroup trackGroup;

  public ChunkIndex(TrackGroup trackGroup,
                    long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, long durationUs) {
    // All four arrays must have the same length, one element per entry.
    PreconditionUtil.checkArgument(sizes.length == timestamps.length);
    PreconditionUtil.checkArgument(offsets.length == timestamps.length);
    PreconditionUtil.checkArgument(flags.length == timestamps.length);
    this.trackGroup = trackGroup;
    this.offsets = offsets;
    this.sizes = sizes;
    this.maximumSize = maximumSize;
    this.timesUs = timestamps;
    this.flags = flags;
    this.durationUs = durationUs;
    length = offsets.length;

    // mark the last entry
    if (flags.length > 0) {
      // The flags array is stored without copying, so this bit is also set in the caller's array.
      this.flags[flags.length - 1] |= 0x20000000;
    }
  }

  /** Returns the index of the last key frame at or before {@code timeUs}, or -1 if there is none. */
  public int previousKeyframeIndex(long timeUs) {
    int index = Util.binarySearchFloor(timesUs, timeUs, true, false);
    // A negative index skips the loop and gives -1.
    for (int i = index; i >= 0; i--) {
      // Bit 1 of the flags marks a key frame.
      if ((flags[i] & 1) != 0) {
        return i;
      }
    }
    return -1;
  }

  /** Returns the index of the first key frame at or after {@code timeUs}, or -1 if there is none. */
  public int nextKeyframeIndex(long timeUs) {
    int index = Util.binarySearchCeil(timesUs, timeUs, true, false);
    // An index at or past the end skips the loop and gives -1.
    for (int i = index; i < timesUs.length; i++) {
      if ((flags[i] & 1) != 0) {
        return i;
      }
    }
    return -1;
  }
}
