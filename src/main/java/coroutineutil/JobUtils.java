package coroutineutil;

import kotlinx.coroutines.Job;

/** Job helpers under the name the home code calls them by. */
public final class JobUtils {
    private JobUtils() {
    }

    /** Cancels the job (with no cause); a finished job stays as it is. */
    public static void cancel(Job job) {
        job.cancel(null);
    }
}
