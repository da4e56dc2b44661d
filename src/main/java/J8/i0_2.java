package J8;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * Name the code uses for kotlinx.coroutines' {@link Job} (the job base the launch helpers' jobs
 * share); c = cancel(cause). {@link a0_2} and {@link p0_2} are its narrower names.
 */
public interface i0_2 extends Job {
    default void c(CancellationException cause) {
        cancel(cause);
    }
}
