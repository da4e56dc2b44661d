package app.ranges;

import java.util.Iterator;

import app.shared.ViewBindings;
import markers.MappedMarker;

/**
 * The int progression of this copy of Kotlin's ranges (kotlin.ranges.IntProgression): first, the
 * last element actually reached from first in steps of step, and step (never 0). IntRange is
 * its step-1 form.
 */
public abstract class IntProgression implements Iterable, MappedMarker {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = first;
        this.last = ViewBindings.progressionLastElement(first, last, step);
        this.step = step;
    }

    /** True when the progression has no elements. */
    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
