/*
 * Assembles the transport runtime's object graph by hand. initialize creates one Lazy2 provider
 * per dependency, each from providers assigned before it, and the two getters pull finished
 * objects from them. Builder takes the application context, checks it and constructs the
 * component, which runs initialize at once. Five providers are wrapped in DoubleCheckProvider; the
 * rest come straight from their factories.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.concurrent.Executor;

public final class TransportRuntimeComponent extends TransportComponent {
  public Lazy2 creationContextFactory;
  public Lazy2<Context> contextProvider;
  public Lazy2<String> packageNameProvider;
  public Lazy2 eventStoreProvider;
  public Lazy2 schedulingConfigProvider;
  public Lazy2<EventStore> clockProvider;
  public Lazy2<SchedulerConfig> schedulerConfigProvider;
  public Lazy2<EventStoreFactory> eventStoreFactoryProvider;
  public Lazy2<WorkerFactory> workerFactoryProvider;
  public Lazy2<Executor> executorProvider;
  public Lazy2<Uploader> uploaderProvider;
  public Lazy2<WorkSchedulerFactory> workSchedulerProvider;
  public Lazy2<TransportRuntime> transportRuntimeProvider;

  public static TransportComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every provider field is assigned here, before the constructor returns.
   */
  public TransportRuntimeComponent(Context applicationContextParam) {
    initialize( applicationContextParam);
  }

  /**
   * Returns the object made by clockProvider, which initialize builds from EventStoreModule.
   */
  @Override
  public WorkScheduler getWorkScheduler() {
    return  clockProvider.get();
  }

  @Override
  public TransportRuntime getTransportRuntime() {
    return  transportRuntimeProvider.get();
  }

  /**
   * Order matters: each factory receives fields assigned above it, and a field read before its
   * assignment would pass null. The casts rely on the concrete types the create methods return, so
   * changing a factory can break them at run time with ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public final void initialize( Context applicationContextParam) {
    executorProvider = (Lazy2<Executor>) DoubleCheckProvider.create(ExecutorProvider.create());

    contextProvider = (Lazy2<Context>) ContextFactory.create( applicationContextParam);
    creationContextFactory =
        (Lazy2) ServiceFactory.create(
            contextProvider,
            ClockProvider.create(),
            UptimeClockProvider.create());

    eventStoreProvider =
        (Lazy2) DoubleCheckProvider.create(
                EventStoreFactoryModule.create(
                    contextProvider,
                    (ServiceFactory) creationContextFactory));
    schedulingConfigProvider =
        (Lazy2) SchedulingConfigModule.create(
                contextProvider,
                ClockModule.create(),
                ClockModule2.create());

    packageNameProvider =
        (Lazy2<String>) DoubleCheckProvider.create(PackageNameModule.create(contextProvider));

    // This one provider is passed into several slots of the uploader, worker and scheduler
    // factories below.
    clockProvider =
        (Lazy2<EventStore>) DoubleCheckProvider.create(
                EventStoreModule.create(
                    ClockProvider.create(),
                    UptimeClockProvider.create(),
                    ConfigModule.create(),
                    schedulingConfigProvider,
                    packageNameProvider));
    schedulerConfigProvider = (Lazy2) SchedulerConfigModule.create(ClockProvider.create());

    eventStoreFactoryProvider =
        (Lazy2<EventStoreFactory>) UploaderModule.create(
                  contextProvider,
                (Lazy2) clockProvider,
                  (SchedulerConfigModule) schedulerConfigProvider,
                  UptimeClockProvider.create());

    workerFactoryProvider =
        (Lazy2<WorkerFactory>) WorkerFactoryModule.create(
                  executorProvider,
                  eventStoreProvider,
                  (UploaderModule) eventStoreFactoryProvider,
                  (Lazy2) clockProvider,
                  (Lazy2) clockProvider);
    uploaderProvider =
        UploaderFactory.create(
            contextProvider,
            eventStoreProvider,
            (Lazy2) clockProvider,
            eventStoreFactoryProvider,
            executorProvider,
            (Lazy2) clockProvider,
            ClockProvider.create(),
            UptimeClockProvider.create(),
            (Lazy2) clockProvider);
    workSchedulerProvider =
        (Lazy2<WorkSchedulerFactory>) WorkSchedulerFactoryModule.create(
                  executorProvider,
                (Lazy2) clockProvider,
                eventStoreFactoryProvider,
                  (Lazy2) clockProvider);

    // Built last because it combines the worker, uploader and scheduler providers.
    transportRuntimeProvider =
        (Lazy2<TransportRuntime>) DoubleCheckProvider.create(
                TransportRuntimeFactory.create(
                    ClockProvider.create(),
                    UptimeClockProvider.create(),
                    (Lazy2) workerFactoryProvider,
                    uploaderProvider,
                    workSchedulerProvider));
  }

  public static final class Builder implements TransportComponent.Builder {
    public  Context context;

    @Override
    public Builder setApplicationContext( Context context) {
      // The context goes through InstanceFactory.create before it is stored.
      this.context = InstanceFactory.create(context);
      return this;
    }

    @Override
    public TransportComponent build() {
      // The stored context is checked with InstanceFactory.checkBuilderRequirement before the
      // component is built, so setApplicationContext must come first.
      InstanceFactory.checkBuilderRequirement(this.context, Context.class);
      return new TransportRuntimeComponent( context);
    }
  }
}
