package t1;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Name the code uses for WorkManager's WorkManagerImpl: D = getInstance(context); B enqueues the
 * requests as unique work under the name, keeping work of that name that is already queued or
 * running (ExistingWorkPolicy.KEEP), so the same audio is not preloaded twice.
 */
public final class F_2 {
    public final WorkManager workManager;

    private F_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static F_2 D(Context context) {
        return new F_2(WorkManager.getInstance(context));
    }

    /** requests must hold OneTimeWorkRequests. */
    public void B(String uniqueWorkName, List<?> requests) {
        List<OneTimeWorkRequest> work = new ArrayList<>(requests.size());
        for (Object request : requests) {
            if (!(request instanceof OneTimeWorkRequest)) {
                throw new IllegalArgumentException("not a one-time work request: " + request);
            }
            work.add((OneTimeWorkRequest) request);
        }
        workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.KEEP, work);
    }
}
