/*
 * Provider that builds a new LogService on each get, taking a context and two TimeSource values
 * from its three Lazy2 fields. create wraps the lazies, and newInstance builds a service directly
 * from values that are already resolved.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements Provider2<LogService> {
  public final Lazy2<Context> contextProvider;
  public final Lazy2<TimeSource> configProvider;
  public final Lazy2<TimeSource> dataProvider;

  public ServiceFactory(
      Lazy2<Context> contextProvider,
      Lazy2<TimeSource> configProvider,
      Lazy2<TimeSource> dataProvider
  ) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public LogService get() {
    // Whether repeated calls reuse the same context and TimeSource objects depends on Lazy2.get.
    return newInstance(contextProvider.get(), configProvider.get(), dataProvider.get());
  }

  public static ServiceFactory create(
      Lazy2<Context> contextProvider,
      Lazy2<TimeSource> configProvider,
      Lazy2<TimeSource> dataProvider
  ) {
    return new ServiceFactory(contextProvider, configProvider, dataProvider);
  }

  public static LogService newInstance(
      Context context,
      TimeSource config,
      TimeSource data
  ) {
    return new LogService(context, config, data);
  }
}
