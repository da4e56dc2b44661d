package coroutines;

/**
 * Name the code uses for a screen's loading job (a kotlinx.coroutines Job, read back as a
 * {@link CoroutineJob} or {@link JobHandle} to cancel it); {@link StandaloneJob} implements it.
 */
public interface LoadJob extends CoroutineJob, JobHandle {
}
