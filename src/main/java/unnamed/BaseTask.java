package unnamed;

/** The task type that ExecutableTask extends. */
public interface BaseTask {
}
