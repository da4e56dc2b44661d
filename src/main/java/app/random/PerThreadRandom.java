/*
 * Returns a Random held in a thread-local holder, so each thread reads its own value.
 */
package app.random;

import app.common.IndexedThreadLocal;

import java.util.Random;

public final class PerThreadRandom extends RandomProvider {
    public final IndexedThreadLocal randoms = new IndexedThreadLocal(9);

    @Override
    public final Random getRandom() {
        Object obj = this.randoms.get();
        return (Random) obj;
    }
}
