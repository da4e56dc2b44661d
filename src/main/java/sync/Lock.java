package sync;

import java.util.concurrent.locks.ReentrantLock;

/** The lock the code shares between the attribution lookups (one instance, made by LockFactory). */
public final class Lock extends ReentrantLock {
    public Lock() {
        super();
    }
}
