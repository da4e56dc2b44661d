package coroutines;

/**
 * Name the code uses for kotlinx.coroutines' Job; the jobs the code's launch helpers return
 * ({@link StandaloneJob}) implement it.
 */
public interface JobHandle extends kotlinx.coroutines.Job {
}
