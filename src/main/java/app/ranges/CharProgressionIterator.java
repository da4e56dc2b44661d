package app.ranges;

import markers.MappedMarker;

import internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharProgressionIterator implements Iterator, MappedMarker {

    public final int step;
    public final int finalElement;
    public boolean hasMore;

    public int nextValue;

    public CharProgressionIterator(char first, char last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean hasMore = true;
        // The iterator is empty when the step is positive and first > last, or when the step is
        // not positive and first < last.
        if (step <= 0 ? Intrinsics.compare(first, last) < 0 : Intrinsics.compare(first, last) > 0) {
            hasMore = false;
        }
        this.hasMore = hasMore;
        // When empty, nextValue starts at last, equal to finalElement, so the first next() throws
        // NoSuchElementException.
        this.nextValue = !hasMore ? last : first;
    }

    public final Object nextChar() {
        int value = this.nextValue;
        // The step is added only before reaching finalElement, so 'a'..'c' yields a, b, c and no
        // value past last is ever computed.
        if (value != this.finalElement) {
            this.nextValue = this.step + value;
        } else {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        }
        return (char) value;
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
        return nextChar();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throwReadOnly();
        throw null;
    }
}
