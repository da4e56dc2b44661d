package app.ranges;

import markers.MappedMarker;

import java.util.Iterator;

public abstract class LongProgression implements Iterable, MappedMarker {

    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long first, long last) {
        // If first > last the range stays empty; the adjustment below only runs when first < last.
        this.first = first;
        // Snap the last element onto the step grid (always a no-op for step 1).
        if (first < last) {
            long lastMod = last % 1L;
            long lastRem = lastMod < 0L ? lastMod + 1L : lastMod;
            long firstMod = first % 1L;
            long diff = (lastRem - (firstMod < 0L ? firstMod + 1L : firstMod)) % 1L;
            last -= diff < 0L ? diff + 1L : diff;
        }
        this.last = last;
        this.step = 1L;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new LongProgressionIterator(this.first, this.last, this.step);
    }
}
