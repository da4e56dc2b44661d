package s1;

import androidx.work.ListenableWorker;

/**
 * Name the code uses for WorkManager's OneTimeWorkRequest.Builder, a request builder
 * ({@link app.util3.A_2}) for one run of the worker class.
 */
public final class t_2 extends app.util3.A_2 {
    public t_2(Class<? extends ListenableWorker> workerClass) {
        super(workerClass);
    }
}
