package app.handlers;

import app.rollout.RolloutsState;

/** Receiver of Remote Config rollout state changes (Firebase's RolloutsStateSubscriber). */
public interface TaskHandler {
    void execute(RolloutsState state);
}
