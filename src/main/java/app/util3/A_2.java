package app.util3;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

/**
 * Name the code uses for WorkManager's WorkRequest.Builder (its constructor is internal to
 * WorkManager): a builder of one-time requests for the worker class; a() builds the request.
 */
public class A_2 {
    private final OneTimeWorkRequest.Builder builder;

    public A_2(Class<? extends ListenableWorker> workerClass) {
        this.builder = new OneTimeWorkRequest.Builder(workerClass);
    }

    /** The data the worker reads as its input. */
    public A_2 setInputData(Data data) {
        builder.setInputData(data);
        return this;
    }

    public OneTimeWorkRequest a() {
        return builder.build();
    }
}
