package coroutines;

/** Name the code uses for a launched job that may still be pending (a kotlinx Job). */
public interface PendingJob extends kotlinx.coroutines.Job {
}
