package app.util2;

/**
 * Name the code uses for the deferred actions of {@link TaskRunnable} (the same R8-merged
 * class): the same (argument, kind, target) triple; kind 3 starts the camera once the camera
 * provider is ready.
 */
public final class m_2 implements Runnable {
    private final TaskRunnable task;

    public m_2(int argument, int kind, Object target) {
        this.task = new TaskRunnable(argument, kind, target);
    }

    @Override
    public void run() {
        task.run();
    }
}
