package app.common;

import java.util.Random;

/**
 * A thread-local value made on first use in each thread; index picks what is made. 9 (the only
 * index the code uses, PerThreadRandom) is a new Random per thread.
 */
public final class IndexedThreadLocal extends ThreadLocal<Object> {
    public final int index;

    public IndexedThreadLocal(int index) {
        this.index = index;
    }

    @Override
    protected Object initialValue() {
        switch (index) {
            case 9:
                return new Random();
            default:
                throw new IllegalStateException("No thread-local value for index " + index);
        }
    }
}
