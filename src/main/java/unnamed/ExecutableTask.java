package unnamed;

public interface ExecutableTask extends BaseTask, Runnable{
}
