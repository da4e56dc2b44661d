package app.ranges;

import java.util.NoSuchElementException;

import collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {

    public final int step;
    public final int finalElement;
    public boolean hasMore;

    public int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean hasMore = false;
        // For example, (1, 3, 1) gives 1, 2, 3 and (3, 1, 1) is empty.
        if (step > 0 ? first <= last : first >= last) {
            hasMore = true;
        }
        this.hasMore = hasMore;
        this.nextValue = hasMore ? first : last;
    }

    @Override
    public final int nextInt() {
        int value = this.nextValue;
        // Stopping on equality means no step is added after last, so a last of Integer.MAX_VALUE
        // does not overflow.
        if (value != this.finalElement) {
            this.nextValue = this.step + value;
        } else {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        }
        return value;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }
}
