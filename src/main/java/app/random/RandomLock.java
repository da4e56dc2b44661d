package app.random;

/** The monitor that guards RandomProviders' shared state (RandomProviders.lock). */
public final class RandomLock {
}
