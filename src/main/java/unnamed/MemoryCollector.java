/*
 * Each collect call adds one MemoryData sample pairing the current wall-clock time with used heap,
 * the runtime's total minus free memory; close has nothing to release.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

@ApiStatus.Internal
public final class MemoryCollector implements SnapshotCollector {

  public final @NotNull Runtime runtime = Runtime.getRuntime();

  public MemoryCollector() {}

  @Override
  public void collect(final @NotNull PerformanceSnapshot performanceCollectionData) {
    final long timestamp = System.currentTimeMillis();
    final long usedMemory = runtime.totalMemory() - runtime.freeMemory();
    performanceCollectionData.addMemoryData(new MemoryData(timestamp, usedMemory));
  }

  @Override
  public void close() {}
}
