package app.ranges;

import markers.MappedMarker;

import app.shared.ViewBindings;

import java.util.Iterator;

public abstract class CharProgression implements Iterable, MappedMarker {

    public final char first;
    public final char last;
    public final int step;

    /**
     * The step is fixed at 1. If first is greater than last, the progression is empty and its
     * iterator yields nothing.
     */
    public CharProgression(char first, char last) {
        this.first = first;
        this.last = (char) ViewBindings.progressionLastElement(first, last, 1);
        this.step = 1;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }
}
