package app.platformrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random.RandomProvider;

/** Random source backed by the platform's per-thread generator (ThreadLocalRandom). */
public final class PlatformRandom extends RandomProvider {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
