/*
 * Wraps one call of TaskHandler.execute with a stored RolloutsState so the call can be handed
 * around and run later as a Runnable.
 */
package app.tasks;

import app.handlers.TaskHandler;
import app.rollout.RolloutsState;

public final class ActionRunnable implements Runnable {
    public final int variant;
    public final TaskHandler handler;
    public final RolloutsState state;

    public ActionRunnable(TaskHandler taskHandler, RolloutsState rolloutsState, int variant) {
        this.variant = variant;
        this.handler = taskHandler;
        this.state = rolloutsState;
    }

    @Override
    public final void run() {
        // Every variant value, 0 or otherwise, makes the same execute call with the stored state.
        switch (this.variant) {
            case 0:
                this.handler.execute(this.state);
                break;
            default:
                this.handler.execute(this.state);
                break;
        }
    }
}
