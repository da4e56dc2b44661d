package app.random;

import java.util.Random;

/**
 * The random source of this copy of Kotlin's platform random (RandomProviders.impl): gives the
 * java.util.Random to draw from on the calling thread.
 */
public abstract class RandomProvider {
    public abstract Random getRandom();

    public int nextInt(int bound) {
        return getRandom().nextInt(bound);
    }
}
