package app.ranges;

import markers.MappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongProgressionIterator implements Iterator, MappedMarker {

    public final long step;
    public final long finalElement;
    public boolean hasMore;

    public long nextValue;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.finalElement = last;
        boolean hasMore = true;
        // Empty when the step is positive and first > last, or when the step is not positive and
        // first < last.
        if (step <= 0 ? first < last : first > last) {
            hasMore = false;
        }
        this.hasMore = hasMore;
        // When empty, nextValue starts at finalElement, so the first next() throws
        // NoSuchElementException.
        this.nextValue = !hasMore ? last : first;
    }

    public final Object nextLong() {
        long value = this.nextValue;
        // Stopping on equality means no step is added after last, so a last of Long.MAX_VALUE does
        // not overflow.
        if (value != this.finalElement) {
            this.nextValue = this.step + value;
        } else {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        }
        // Each value is returned boxed as a Long.
        return Long.valueOf(value);
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return nextLong();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Always throws, because the progression is read-only.
        throwReadOnly();
        throw null;
    }
}
